/*
 * Opens ActivityDetailLyric over three lyrics stored in the Sugar tables. Each test checks which
 * page its ViewPager shows, what back starts, or what the bottom-right corner opens. The @Before
 * stores the imported configuration, a ParseConfig with an app colour, and the lyrics. Each test
 * then builds the activity through detail, which also idles the main looper. page picks the
 * attached fragment whose POSITION argument equals the pager's current item and joins its title
 * and content.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.detail;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.orm.SugarRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.lyrics.ui.list.ActivityListLyrics;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static obvino.fr.app.gr.aum.TestSupport.importLocalJsons;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityDetailLyricTest {

    @Before
    public void storeLyrics() {
        importLocalJsons();
        ParseConfig parseConfig = new ParseConfig();
        parseConfig.setmCouleurApp("#CC3333");
        SugarRecord.save(parseConfig);
        // Saved out of alphabetical order; the assertions show the pager orders by title: Anchor
        // 0, Bridges 1, Zephyr 2.
        for (String title : new String[]{"Zephyr", "Bridges", "Anchor"}) {
            Lyric lyric = new Lyric(title, title + " words");
            // Object ids are "id" plus the title, so the object-id test can ask for idAnchor.
            lyric.setObjectId("id" + title);
            SugarRecord.save(lyric);
        }
    }

    private static ActivityDetailLyric detail(Intent intent) {
        ActivityDetailLyric detail = Robolectric.buildActivity(ActivityDetailLyric.class, intent).setup().get();
        // Idles so the pager's page fragments are attached and have views before callers read
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /** The title and content of the page the pager shows. */
    private static String page(ActivityDetailLyric detail) {
        ViewPager pager = (ViewPager) detail.findViewById(R.id.viewpager_container);
        View page = null;
        // The pager can keep neighbouring pages attached, so the page is chosen by its POSITION
        // argument rather than taken as the only fragment.
        for (android.support.v4.app.Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("POSITION") == pager.getCurrentItem()) {
                page = fragment.getView();
            }
        }
        return ((TextView) page.findViewById(R.id.detail_lyrics_title)).getText() + ": "
                + ((TextView) page.findViewById(R.id.detail_lyrics_content)).getText();
    }

    @Test
    public void thePagesFollowTheTitlesAndBackReturnsToTheList() {
        ActivityDetailLyric detail = detail(new Intent().putExtra("POS_LYRIC", 1).putExtra("IS_MANAGER", true));
        ViewPager pager = (ViewPager) detail.findViewById(R.id.viewpager_container);
        // One page for each stored lyric.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Bridges: Bridges words", page(detail));

        // Position 2 is Zephyr, last in title order.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Zephyr: Zephyr words", page(detail));

        // Back must start the list and pass IS_MANAGER on, true as in the starting intent.
        detail.onBackPressed();
        Intent list = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActivityListLyrics.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getBooleanExtra("IS_MANAGER", false));
    }

    @Test
    public void anObjectIdOpensThatLyricsPage() {
        // OBJECT_ID takes precedence: POS_LYRIC 2 alone would show Zephyr, yet idAnchor shows
        // Anchor.
        ActivityDetailLyric detail = detail(new Intent().putExtra("POS_LYRIC", 2).putExtra("OBJECT_ID", "idAnchor"));
        assertEquals("Anchor: Anchor words", page(detail));
    }

    @Test
    public void theCornerOpensTheShop() {
        ActivityDetailLyric detail = detail(new Intent().putExtra("POS_LYRIC", 0));
        // The bottom-right corner starts ActivitySocial, with the stored ConfJsonUrl shop URL as
        // the TYPE_WEB_VIEW extra.
        detail.findViewById(R.id.squelette_iv_bas_droit).performClick();
        Intent shop = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActivitySocial.class.getName(), shop.getComponent().getClassName());
        assertEquals(SugarRecord.first(ConfJsonUrl.class).getDefObviNoShopUrl(), shop.getStringExtra("TYPE_WEB_VIEW"));
    }
}
