/*
 * Opens ActivitySocial the way the app does and checks which page each WebView loads and how back
 * behaves. Before each test, the local JSON files are stored and ParseConfig is fetched and
 * awaited, since the social pages come from it. open calls navigateToWV from a plain caller, takes
 * the intent it started and builds ActivitySocial from it. shownWeb finds the pager's current
 * fragment and its WebView, and the tests read the shadow's last loaded URL.
 */
package obvino.fr.app.gr.aum.composants.social;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.orm.SugarRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;

import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Against the local Parse Server of server/start.sh (the seeded AppConfig's social pages). */
@RunWith(RobolectricTestRunner.class)
public class ActivitySocialTest {

    @Before
    public void storeParseConfig() throws Exception {
        new UtilJson().manageLocalJsons(RuntimeEnvironment.getApplication());
        new ParseConfigApi().fetch();
        // Waits until exactly one ParseConfig row is stored before any activity is built.
        waitFor("ParseConfig", () -> SugarRecord.count(ParseConfig.class) == 1);
    }

    private static ActivitySocial open(String type) throws Exception {
        // navigateToWV needs a calling activity; its started intent is taken from the shadow and
        // used to build the real ActivitySocial.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivitySocial.navigateToWV(caller, type);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ActivitySocial activity = Robolectric.buildActivity(ActivitySocial.class, intent).setup().get();
        // The pager's fragment builds its view after setup, so the first page can be missing at
        // first; the wait polls until its WebView exists.
        waitFor("the first page", () -> shownWeb(activity) != null);
        return activity;
    }

    private static WebView shownWeb(ActivitySocial activity) {
        // Uses the tag that FragmentPagerAdapter gives each page, "android:switcher:" + pager id +
        // ":" + position, to reach the fragment at the current item; it returns null while that
        // fragment has no view.
        View page = activity.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.viewpager_container + ":" + activity.mPager.getCurrentItem()).getView();
        return page == null ? null : (WebView) page.findViewById(R.id.fragment_social_wv);
    }

    @Test
    public void newsShowsFacebookThenTwitterAndBackLeaves() throws Exception {
        ActivitySocial activity = open("NEWS");
        // NEWS opens on its first page, the Facebook page seeded in the local config.
        assertEquals("http://127.0.0.1:8090/social/facebook.html", shadowOf(shownWeb(activity)).getLastLoadedUrl());

        // The next arrow moves the pager to page 1, which loads the Twitter page.
        activity.findViewById(R.id.fragment_social_iv_next).performClick();
        assertEquals(1, activity.mPager.getCurrentItem());
        assertEquals("http://127.0.0.1:8090/social/twitter.html", shadowOf(shownWeb(activity)).getLastLoadedUrl());

        // Back from page 1 returns to page 0 and keeps the activity open; back from page 0
        // finishes it.
        activity.onBackPressed();
        assertEquals(0, activity.mPager.getCurrentItem());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aUrlShowsThatPageAndBackWalksItsHistoryFirst() throws Exception {
        // A URL passed as the type is loaded as it is, in a single page, with the next arrow
        // hidden.
        ActivitySocial activity = open("http://127.0.0.1:8090/shop/aum.html");
        WebView web = shownWeb(activity);
        assertEquals("http://127.0.0.1:8090/shop/aum.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_social_iv_next).getVisibility());

        // the user follows a link
        ShadowWebView shadow = shadowOf(web);
        // Two history entries let the WebView go back once.
        shadow.pushEntryToHistory("http://127.0.0.1:8090/shop/aum.html");
        shadow.pushEntryToHistory("http://127.0.0.1:8090/shop/index.html");
        // The first back calls goBack and keeps the activity; after it the history has nothing
        // behind, so the second back finishes the activity.
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
