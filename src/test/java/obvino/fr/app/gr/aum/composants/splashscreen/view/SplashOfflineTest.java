/*
 * Runs the splash screen with every request sent to a closed port and no active network, and with
 * nothing fetched yet. It expects the no-internet message, no next activity, and no ParseConfig
 * row. A Feature row must still be stored, since features are written without the network.
 */
package obvino.fr.app.gr.aum.composants.splashscreen.view;

import android.content.Context;
import android.net.ConnectivityManager;

import com.orm.SugarRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static obvino.fr.app.gr.aum.TestSupport.visibleTexts;
import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** With the local servers unreachable: every request goes to a closed port. */
@RunWith(RobolectricTestRunner.class)
public class SplashOfflineTest {

    @After
    public void restoreNetwork() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("http.nonProxyHosts");
    }

    @Test
    public void withTheServersUnreachableAndNothingStoredTheSplashStaysAndSaysSo() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        // The JDK's default nonProxyHosts skips the proxy for localhost and 127.*; clearing it
        // sends the local servers' requests to the dead proxy too.
        System.setProperty("http.nonProxyHosts", "");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the no-internet message", () -> visibleTexts(splash.getWindow().getDecorView()).contains("No internet please retry"));
        // The splash stays where it is: it starts no other activity.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertEquals(0, SugarRecord.count(ParseConfig.class));
        // At least one Feature exists although the network failed, so these rows are written
        // without a download.
        assertNotNull(SugarRecord.first(Feature.class));
    }
}
