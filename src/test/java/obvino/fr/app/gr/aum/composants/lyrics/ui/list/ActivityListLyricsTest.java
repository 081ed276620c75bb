/*
 * Runs the lyrics list and detail screens against lyrics fetched from the Parse server.
 * fetchFromTheServer imports the local JSON, starts the splash interactor's download, and polls
 * until at least three lyrics and a ParseConfig are stored. openDetail taps a title, checks the
 * detail intent's position and manager flag and that the list is finishing, then builds the detail
 * from that intent. The first test follows a plain user, who gets no edit button and whose back
 * leads home. The second logs in the seeded manager and goes from the home's LYRICS feature
 * through the list and detail to the editor in MainActivity.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.ActivityDetailLyric;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditLyric;
import obvino.fr.app.gr.aum.composants.splashscreen.view.InteractorSplashActivity;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static obvino.fr.app.gr.aum.TestSupport.importLocalJsons;
import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Against the local Parse Server and its seeded lyrics (Morning Tide, Autumn Roads, Lanterns). */
@RunWith(RobolectricTestRunner.class)
public class ActivityListLyricsTest {

    @After
    public void logOut() {
        // Ends any session so the manager login of one test does not reach the next.
        ParseUser.logOut();
    }

    private static void fetchFromTheServer() throws Exception {
        importLocalJsons();
        new InteractorSplashActivity().dlParseDatas();
        // The list may hold more than the three seeded lyrics, so the wait asks for at least
        // three, and the title check below keeps only the seeded ones.
        waitFor("the lyrics and AppConfig", () -> SugarRecord.count(Lyric.class) >= 3 && SugarRecord.first(ParseConfig.class) != null);
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The list adapter's items are the title strings themselves.
            titles.add((String) list.getAdapter().getItem(i));
        }
        return titles;
    }

    /** Taps the lyric in the list and returns the started detail, checked. */
    private static Activity openDetail(ActivityListLyrics listLyrics, String title, boolean manager) {
        ListView list = (ListView) listLyrics.findViewById(R.id.lyrics_list_lv);
        // The title's index in the adapter is the POS_LYRIC the detail must receive.
        int position = titles(list).indexOf(title);
        list.performItemClick(null, position, position);
        Intent intent = shadowOf(listLyrics).getNextStartedActivity();
        assertEquals(ActivityDetailLyric.class.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getIntExtra("POS_LYRIC", -1));
        // The default is the opposite of manager, so a missing extra fails the check whichever
        // flag is expected.
        assertEquals(manager, intent.getBooleanExtra("IS_MANAGER", !manager));
        assertTrue(listLyrics.isFinishing());
        // The detail is built from the exact intent the list started.
        return Robolectric.buildActivity(ActivityDetailLyric.class, intent).setup().get();
    }

    private static String shown(Activity detail, int id) {
        // Idles first so the pager's pages have their views before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void theFetchedLyricsAreListedByTitleAndATapOpensThatPage() throws Exception {
        fetchFromTheServer();
        ActivityListLyrics listLyrics = Robolectric.buildActivity(ActivityListLyrics.class).setup().get();

        assertEquals("Lyrics", ((TextView) listLyrics.findViewById(R.id.lyrics_list_tv_title)).getText().toString());
        List<String> titles = titles((ListView) listLyrics.findViewById(R.id.lyrics_list_lv));
        List<String> seeded = new ArrayList<>(titles);
        // retainAll keeps the list's order, so matching the alphabetical list shows the titles are
        // sorted even with other lyrics present.
        seeded.retainAll(Arrays.asList("Morning Tide", "Autumn Roads", "Lanterns"));
        assertEquals(Arrays.asList("Autumn Roads", "Lanterns", "Morning Tide"), seeded);

        // A plain user, so the manager flag must be false.
        Activity detail = openDetail(listLyrics, "Lanterns", false);
        assertEquals("Lanterns", shown(detail, R.id.detail_lyrics_title));
        assertTrue(shown(detail, R.id.detail_lyrics_content).startsWith("Hang the lanterns on the wall"));
        assertEquals("Lyrics", shown(detail, R.id.fragment_timeline_tv_toolbar));
        // The edit button is hidden for a non-manager.
        assertFalse(detail.findViewById(R.id.detail_lyrics_fab_edit).isShown());

        // A new list, because the first one is finishing after the tap.
        ActivityListLyrics again = Robolectric.buildActivity(ActivityListLyrics.class).setup().get();
        again.onBackPressed();
        Intent home = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("HOME", home.getStringExtra("NAVIGATION_TO"));
    }

    /** The home's LYRICS feature, for the seeded manager, down to the editor holding the lyric. */
    @Test
    public void aManagerGoesFromTheHomeToTheEditorOfTheLyricShown() throws Exception {
        fetchFromTheServer();
        // The seeded manager's session, closed again by @After.
        ParseUser.logIn("manager", "manager-pass");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("NAVIGATION_TO", "HOME")).setup().get();
        GridView fanZone = (GridView) main.findViewById(R.id.fragment_home_gv_fanzone);
        // Clicks the LYRICS entry wherever it sits in the grid; the item click needs no view here.
        for (int i = 0; i < fanZone.getAdapter().getCount(); i++) {
            if ("LYRICS".equals(((Feature) fanZone.getAdapter().getItem(i)).getmFeatureId())) {
                fanZone.performItemClick(null, i, i);
            }
        }
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityListLyrics.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getBooleanExtra("IS_MANAGER", false));

        // The list is built from the home's intent, so IS_MANAGER true carries through to the
        // detail.
        Activity detail = openDetail(Robolectric.buildActivity(ActivityListLyrics.class, list).setup().get(), "Lanterns", true);
        // Called only for its looper idle, so the edit button's visibility is settled before it is
        // checked.
        shown(detail, R.id.detail_lyrics_title);
        assertTrue(detail.findViewById(R.id.detail_lyrics_fab_edit).isShown());
        detail.findViewById(R.id.detail_lyrics_fab_edit).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        // The edit button sends MainActivity to the manager lyric editor through NAVIGATION_TO and
        // finishes the detail.
        assertEquals("LYRICS_AS_MANAGER", edit.getStringExtra("NAVIGATION_TO"));
        assertTrue(detail.isFinishing());

        MainActivity editor = Robolectric.buildActivity(MainActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.getFragmentManager().findFragmentById(R.id.main_fl_container) instanceof FragmentAddEditLyric);
        // The editor's two fields hold the title and the content of the lyric that was shown.
        assertEquals("Lanterns", ((EditText) editor.findViewById(R.id.manager_sociaux_et1)).getText().toString());
        assertTrue(((EditText) editor.findViewById(R.id.manager_sociaux_et2)).getText().toString().startsWith("Hang the lanterns"));
    }
}
