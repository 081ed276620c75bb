/*
 * Tests FullScreenAdvertising's decision to show an interstitial, seen only through the
 * last-display date in the first stored MyFlags row. Each test starts from the local JSON import
 * and a default ParseConfig row. One test opens the home page, then calls manageInterstitial with
 * the stamp set ten seconds old and then at epoch zero. The other calls it for a page without ads
 * and for a premium user.
 */
package obvino.fr.app.gr.aum.composants.advertising;

import android.content.Intent;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static obvino.fr.app.gr.aum.TestSupport.importLocalJsons;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The interstitial is requested, and its timer stamped, only when the role, the page and the timer allow it. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdvertisingTest {

    @Before
    public void storeConfiguration() {
        importLocalJsons();
        // Stores a default ParseConfig row so that code reading the configuration finds one; its
        // fields are whatever the default constructor leaves.
        SugarRecord.save(new ParseConfig());
    }

    /**
     * Returns null both when no MyFlags row exists and when the row has no stamp, so assertNull
     * covers either case.
     */
    private static Date stamp() {
        MyFlags flags = SugarRecord.first(MyFlags.class);
        return flags == null ? null : flags.getmLastDateAdvertisingDisplayed();
    }

    @Test
    public void theHomeRequestsAnInterstitialForAFanThenWaitsForTheTimer() {
        // Opening the home as a non-premium user is expected to request an interstitial and write
        // the first stamp.
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("NAVIGATION_TO", "HOME")).setup();
        Date first = stamp();
        assertNotNull(first);

        MyFlags flags = SugarRecord.first(MyFlags.class);
        // A stamp ten seconds old is expected to be too recent, so the call must leave it
        // unchanged (checked within a one-second tolerance).
        flags.setmLastDateAdvertisingDisplayed(new Date(System.currentTimeMillis() - 10000));
        SugarRecord.save(flags);
        new FullScreenAdvertising().manageInterstitial(Advertising.ADS_PAGES.FEATURES, "id");
        assertEquals(System.currentTimeMillis() - 10000, stamp().getTime(), 1000);

        // Epoch zero is older than any interval, so the call is expected to show the ad and stamp
        // the current time.
        flags.setmLastDateAdvertisingDisplayed(new Date(0));
        SugarRecord.save(flags);
        new FullScreenAdvertising().manageInterstitial(Advertising.ADS_PAGES.FEATURES, "id");
        assertEquals(System.currentTimeMillis(), stamp().getTime(), 1000);
    }

    @Test
    public void noInterstitialOnAPageWithoutAdsNorForAPremiumFan() throws Exception {
        // NEWS is expected to be a page without interstitials, so no stamp appears.
        new FullScreenAdvertising().manageInterstitial(Advertising.ADS_PAGES.NEWS, "id");
        assertNull(stamp());

        // The premium flag is put as the string "true" on the current Parse user and set back to
        // "false" at the end, so later tests see a non-premium user.
        ParseUser.getCurrentUser().put("accountPremium", "true");
        new FullScreenAdvertising().manageInterstitial(Advertising.ADS_PAGES.FEATURES, "id");
        assertNull(stamp());
        ParseUser.getCurrentUser().put("accountPremium", "false");
    }
}
