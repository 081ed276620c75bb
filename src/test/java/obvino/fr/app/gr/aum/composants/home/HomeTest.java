/*
 * Robolectric tests of the home screens: the AGM home after the real splash, the tablet dual pane,
 * the share prompt counted over visits, the AECM home, and two refusals (no premium, no network).
 * Features are read from grid adapters as Feature items and tapped by feature id through tap,
 * which clicks the grid child at that id's adapter position. Setup differs by test. Some go
 * through TestSupport.launchToInitialPage and wait for the Parse config's free fan zone flag.
 * Others only import the local JSONs and store a default ParseConfig or the AECM configuration
 * before building MainActivity on the HOME route.
 */
package obvino.fr.app.gr.aum.composants.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.TextView;

import com.orm.SugarRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.dualpane.DualPaneActivity;
import obvino.fr.app.gr.aum.composants.home.interactor.InteractorHomeArtists;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageShare;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.social.FragmentSocial;
import obvino.fr.app.gr.aum.composants.timeline.FragmentTimeline;
import obvino.fr.app.gr.aum.composants.tour.list.FragmentTourList;
import obvino.fr.app.gr.aum.composants.tutorial.ActivityTutorial;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.FragmentHomeArtists;
import obvino.fr.app.gr.aum.composants.home.standardzone.FragmentHomeEC;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.photolab.MLiveCameraActivity;

import static obvino.fr.app.gr.aum.TestSupport.importLocalJsons;
import static obvino.fr.app.gr.aum.TestSupport.launchToInitialPage;
import static obvino.fr.app.gr.aum.TestSupport.storeAppconf;
import static obvino.fr.app.gr.aum.TestSupport.visibleTexts;
import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Reads every adapter item as a Feature, so it throws ClassCastException on an adapter holding
     * anything else.
     */
    private static List<String> featureIds(Adapter adapter) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ids.add(((Feature) adapter.getItem(i)).getmFeatureId());
        }
        return ids;
    }

    private static List<String> featureIds(GridView grid) {
        return featureIds(grid.getAdapter());
    }

    /**
     * A child index matches the adapter position only while the first tile is the first visible
     * child, as on a freshly built grid. A missing id gives position -1 and a null child, so the
     * click hits no real tile.
     */
    private static void tap(Activity activity, int gridId, String featureId) {
        GridView grid = (GridView) activity.findViewById(gridId);
        int position = featureIds(grid).indexOf(featureId);
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    private static MainActivity home(Intent intent) {
        // setup runs create, start and resume, so the home fragment and its grids exist when this
        // returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void afterTheSplashTheAgmHomeShowsTheFeaturesAndATapOpensOne() throws Exception {
        // Runs the splash to get the intent that opens the home. The free fan zone flag is then
        // awaited so the home is built on the updated configuration.
        Intent initialPage = launchToInitialPage();
        waitFor("the free fan zone", () -> SugarRecord.first(ParseConfig.class).ismFreeFanZone());
        MainActivity main = home(initialPage);

        assertTrue(main.getFragmentManager().findFragmentById(R.id.main_fl_container) instanceof FragmentHomeArtists);
        assertEquals(SugarRecord.findById(ConfDivers.class, 0).getTitleHomePage(),
                ((TextView) main.findViewById(R.id.main_tv_toolbar_title)).getText().toString());
        List<String> standard = featureIds((GridView) main.findViewById(R.id.fragment_home_gv_oblige));
        // NEWS and BIO must be standard features and TIMELINE must be absent; the fan zone must
        // hold LYRICS and EMAIL but not NEWS.
        assertTrue(standard.contains("NEWS") && standard.contains("BIO") && !standard.contains("TIMELINE"));
        List<String> fanZone = featureIds((GridView) main.findViewById(R.id.fragment_home_gv_fanzone));
        assertTrue(fanZone.contains("LYRICS") && fanZone.contains("EMAIL") && !fanZone.contains("NEWS"));

        // A first start is expected to open the tutorial. Reading it also removes it from the
        // queue, so the next check sees the NEWS intent.
        assertEquals(ActivityTutorial.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(main, R.id.fragment_home_gv_oblige, "NEWS");
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitySocial.class.getName(), news.getComponent().getClassName());
        // NEWS opens ActivitySocial with TYPE_WEB_VIEW set to NEWS, not a fragment inside the
        // home.
        assertEquals("NEWS", news.getStringExtra("TYPE_WEB_VIEW"));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletTheDualPaneListsTheHomeFeaturesAndOpensThem() throws Exception {
        Intent initialPage = launchToInitialPage();
        waitFor("the free fan zone", () -> SugarRecord.first(ParseConfig.class).ismFreeFanZone());
        MainActivity main = home(initialPage);

        Intent dualPane = shadowOf(main).getNextStartedActivity();
        assertEquals(DualPaneActivity.class.getName(), dualPane.getComponent().getClassName());
        DualPaneActivity pane = Robolectric.buildActivity(DualPaneActivity.class, dualPane).setup().get();
        assertEquals(SugarRecord.findById(ConfDivers.class, 0).getTitleHomePage(),
                ((TextView) pane.findViewById(R.id.fragment_home_toolbar_tv_title)).getText().toString());
        // Both grids of the pane must list the same feature ids, in the same order, as adapters
        // built straight from the interactor's standard and fan-zone lists.
        InteractorHomeArtists interactor = new InteractorHomeArtists();
        assertEquals(featureIds(new AdapterFeatures(interactor.getFeaturesStandardZone())),
                featureIds(((GridView) pane.findViewById(R.id.fragment_home_gv_oblige)).getAdapter()));
        assertEquals(featureIds(new AdapterFeatures(interactor.getFeaturesFanZone())),
                featureIds(((GridView) pane.findViewById(R.id.fragment_home_gv_fanzone)).getAdapter()));

        tap(pane, R.id.fragment_home_gv_oblige, "NEWS");
        shadowOf(Looper.getMainLooper()).idle();
        // On a tablet, NEWS opens FragmentSocial in the right pane instead of starting
        // ActivitySocial, and back then shows FragmentTimeline there.
        assertTrue(pane.getFragmentInRightContainer() instanceof FragmentSocial);
        pane.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pane.getFragmentInRightContainer() instanceof FragmentTimeline);
        tap(pane, R.id.fragment_home_gv_oblige, "TOUR");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pane.getFragmentInRightContainer() instanceof FragmentTourList);

        tap(pane, R.id.fragment_home_gv_fanzone, "PHOTOLAB");
        // PHOTOLAB still starts a separate activity, MLiveCameraActivity, even in the dual pane.
        assertEquals(MLiveCameraActivity.class.getName(), shadowOf(pane).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterAStartTheSharePromptShowsByTheEleventhVisitAndCancelPutsTheNextFortyVisitsAway() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, launchToInitialPage()).setup();
        // Each pause and resume counts as one visit; counting starts at 2 because setup was the
        // first. The loop stops at the first dialog or after visit 11.
        for (int visit = 2; visit <= 11 && ShadowAlertDialog.getLatestAlertDialog() == null; visit++) {
            home.pause().resume();
        }
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The message must equal the stored share text, so the dialog is the share prompt and not
        // another one.
        assertEquals(SugarRecord.first(LanguageShare.class).getDefShareApp(), shadowOf(prompt).getMessage().toString());

        // Cancel is the negative button; idling lets its effects run before visits resume.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Visits 1 to 39 after the cancel must show no new dialog, so the latest is still the
        // canceled one. The 40th visit, below, must show a new prompt.
        for (int visit = 1; visit < 40; visit++) {
            home.pause().resume();
        }
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        home.pause().resume();
        assertNotSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theAecmHomeHasOneGridOfItsFeatures() throws Exception {
        importLocalJsons();
        // The AECM configuration is stored before the home is built, so MainActivity is expected
        // to choose FragmentHomeEC.
        storeAppconf("AECM", false);

        MainActivity main = home(new Intent().putExtra("NAVIGATION_TO", "HOME"));

        assertTrue(main.getFragmentManager().findFragmentById(R.id.main_fl_container) instanceof FragmentHomeEC);
        assertTrue(featureIds((GridView) main.findViewById(R.id.fragment_home_gv_oblige)).contains("ARTISTES"));
        // The fan-zone grid is still in the layout, so findViewById returns it; what is checked is
        // that it is not shown.
        assertFalse(main.findViewById(R.id.fragment_home_gv_fanzone).isShown());
    }

    @Test
    public void aFanZoneTapWithoutPremiumShowsThePremiumMessageAndOpensNothing() throws Exception {
        importLocalJsons();
        // A default ParseConfig replaces the fetched one; with it, the fan-zone tap is expected to
        // be refused for lack of premium.
        SugarRecord.save(new ParseConfig());
        MainActivity main = home(new Intent().putExtra("NAVIGATION_TO", "HOME"));

        tap(main, R.id.fragment_home_gv_fanzone, "LYRICS");
        shadowOf(Looper.getMainLooper()).idle();

        // No activity must start, and the premium message from the stored LanguageWarning texts
        // must be visible.
        assertNull(shadowOf(main).getNextStartedActivity());
        String premiumNeeded = SugarRecord.first(LanguageWarning.class).getDefPremiumVersionNeeded();
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains(premiumNeeded));
    }

    @Test
    public void offlineAFeatureThatNeedsTheNetworkShowsTheNoInternetMessage() throws Exception {
        importLocalJsons();
        SugarRecord.save(new ParseConfig());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network leaves ConnectivityManager offline before the home is built.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = home(new Intent().putExtra("NAVIGATION_TO", "HOME"));

        tap(main, R.id.fragment_home_gv_oblige, "NEWS");
        shadowOf(Looper.getMainLooper()).idle();

        // NEWS needs the network, so offline it must start nothing and show the no-internet
        // warning instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains(SugarRecord.first(LanguageWarning.class).getDefNoInternet()));
    }
}
