package obvino.fr.app.gr.aum.composants.home;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.orm.SugarRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.dualpane.DualPaneActivity;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.tutorial.ActivityTutorial;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.FragmentHomeArtists;
import obvino.fr.app.gr.aum.composants.home.standardzone.FragmentHomeEC;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static obvino.fr.app.gr.aum.TestSupport.importLocalJsons;
import static obvino.fr.app.gr.aum.TestSupport.launchToInitialPage;
import static obvino.fr.app.gr.aum.TestSupport.storeAppconf;
import static obvino.fr.app.gr.aum.TestSupport.visibleTexts;
import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static List<String> featureIds(GridView grid) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            ids.add(((Feature) grid.getAdapter().getItem(i)).getmFeatureId());
        }
        return ids;
    }

    private static void tap(MainActivity main, int gridId, String featureId) {
        GridView grid = (GridView) main.findViewById(gridId);
        int position = featureIds(grid).indexOf(featureId);
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    private static MainActivity home(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void afterTheSplashTheAgmHomeShowsTheFeaturesAndATapOpensOne() throws Exception {
        Intent initialPage = launchToInitialPage();
        waitFor("the free fan zone", () -> SugarRecord.first(ParseConfig.class).ismFreeFanZone());
        MainActivity main = home(initialPage);

        assertTrue(main.getFragmentManager().findFragmentById(R.id.main_fl_container) instanceof FragmentHomeArtists);
        assertEquals(SugarRecord.findById(ConfDivers.class, 0).getTitleHomePage(),
                ((TextView) main.findViewById(R.id.main_tv_toolbar_title)).getText().toString());
        List<String> standard = featureIds((GridView) main.findViewById(R.id.fragment_home_gv_oblige));
        assertTrue(standard.contains("NEWS") && standard.contains("BIO") && !standard.contains("TIMELINE"));
        List<String> fanZone = featureIds((GridView) main.findViewById(R.id.fragment_home_gv_fanzone));
        assertTrue(fanZone.contains("LYRICS") && fanZone.contains("EMAIL") && !fanZone.contains("NEWS"));

        assertEquals(ActivityTutorial.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(main, R.id.fragment_home_gv_oblige, "NEWS");
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitySocial.class.getName(), news.getComponent().getClassName());
        assertEquals("NEWS", news.getStringExtra("TYPE_WEB_VIEW"));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletTheInitialPageIsTheDualPane() {
        importLocalJsons();
        MainActivity main = home(new Intent().putExtra("NAVIGATION_TO", "INITIAL_PAGE"));

        Intent dualPane = shadowOf(main).getNextStartedActivity();
        assertEquals(DualPaneActivity.class.getName(), dualPane.getComponent().getClassName());
        DualPaneActivity pane = Robolectric.buildActivity(DualPaneActivity.class, dualPane).setup().get();
        assertEquals(SugarRecord.findById(ConfDivers.class, 0).getTitleHomePage(),
                ((TextView) pane.findViewById(R.id.fragment_home_toolbar_tv_title)).getText().toString());
    }

    @Test
    public void theAecmHomeHasOneGridOfItsFeatures() throws Exception {
        importLocalJsons();
        storeAppconf("AECM", false);

        MainActivity main = home(new Intent().putExtra("NAVIGATION_TO", "HOME"));

        assertTrue(main.getFragmentManager().findFragmentById(R.id.main_fl_container) instanceof FragmentHomeEC);
        assertTrue(featureIds((GridView) main.findViewById(R.id.fragment_home_gv_oblige)).contains("ARTISTES"));
        assertFalse(main.findViewById(R.id.fragment_home_gv_fanzone).isShown());
    }

    @Test
    public void aFanZoneTapWithoutPremiumShowsThePremiumMessageAndOpensNothing() throws Exception {
        importLocalJsons();
        SugarRecord.save(new ParseConfig());
        MainActivity main = home(new Intent().putExtra("NAVIGATION_TO", "HOME"));

        tap(main, R.id.fragment_home_gv_fanzone, "LYRICS");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(main).getNextStartedActivity());
        String premiumNeeded = SugarRecord.first(LanguageWarning.class).getDefPremiumVersionNeeded();
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains(premiumNeeded));
    }

    @Test
    public void offlineAFeatureThatNeedsTheNetworkShowsTheNoInternetMessage() throws Exception {
        importLocalJsons();
        SugarRecord.save(new ParseConfig());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = home(new Intent().putExtra("NAVIGATION_TO", "HOME"));

        tap(main, R.id.fragment_home_gv_oblige, "NEWS");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains(SugarRecord.first(LanguageWarning.class).getDefNoInternet()));
    }
}
