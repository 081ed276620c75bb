/*
 * Runs the splash screen against the local servers and checks where it leads and what it stores.
 * launch builds SplashActivity, waits until it has started an activity, checks that it finishes,
 * and returns that intent. The test expects MainActivity with INITIAL_PAGE, then waits for the
 * Top, BitConcert, Exclu, Filtre and Feature data, and checks ParseConfig and the two languages. A
 * second launch must take the same path without the first-boot import.
 */
package obvino.fr.app.gr.aum.composants.splashscreen.view;

import android.content.Context;
import android.content.Intent;

import com.orm.SugarRecord;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;
import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.photolab.Filtre;
import obvino.fr.app.gr.aum.composants.top.model.Top;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Against the local Parse Server and container of server/start.sh. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    private final List<String> mSnackbars = new ArrayList<>();

    @Subscribe
    public void onSnackbar(SnackbarToShowEvent event) {
        mSnackbars.add(event.getMessage());
    }

    @After
    public void restoreNetwork() {
        // Clears the proxy properties after each test, so none stays set for the next test in the
        // same JVM.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("http.nonProxyHosts");
    }

    private Intent launch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts its next activity only when its loading is done, so this polls for it
        // before reading it.
        waitFor("the initial page", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        // getNextStartedActivity consumes the intent, so each launch reads its own.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void freshInstallReachesMainActivityWithTheServersData() throws Exception {
        Intent next = launch();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("INITIAL_PAGE", next.getStringExtra("NAVIGATION_TO"));
        // Counts the rows that the container and Parse provide, and needs the TOUR feature's image
        // to have a local path, which shows the file was downloaded.
        waitFor("the container's and Parse's data", () -> SugarRecord.count(Top.class) == 3
                && SugarRecord.count(BitConcert.class) == 3 && SugarRecord.count(Exclu.class) == 3
                && SugarRecord.count(Filtre.class) == 2
                && SugarRecord.find(Feature.class, "featureid = ?", "TOUR").get(0).getmLocalPathImg() != null);
        assertEquals("#CC3333", SugarRecord.first(ParseConfig.class).getmCouleurApp());
        assertEquals(2, SugarRecord.count(Language.class));

        // a later start goes the same way, without the first-boot import
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("fr.obvino.aum", Context.MODE_PRIVATE).getBoolean("firstboot", true));
        assertEquals("INITIAL_PAGE", launch().getStringExtra("NAVIGATION_TO"));
        // Still two languages after the second launch, so the first-boot import has not added them
        // again.
        assertEquals(2, SugarRecord.count(Language.class));
    }
}
