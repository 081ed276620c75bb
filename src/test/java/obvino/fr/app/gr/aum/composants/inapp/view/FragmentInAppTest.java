/*
 * Drives the in-app purchase screen and the home fan zone inside a Robolectric MainActivity,
 * swapping AppStoreBilling through its static setInstance. The first test uses the default billing
 * to show the offers, then checks that a purchase is refused. The second installs a billing that
 * reports every SKU as purchased and waits for the premium account flag and the stored
 * ParseConfig. It then turns the free fan zone off and checks that opening the EMAIL feature
 * starts a chooser.
 */
package obvino.fr.app.gr.aum.composants.inapp.view;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import appstore.billing.AppStoreBilling;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MyMap;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static obvino.fr.app.gr.aum.TestSupport.importLocalJsons;
import static obvino.fr.app.gr.aum.TestSupport.launchToInitialPage;
import static obvino.fr.app.gr.aum.TestSupport.visibleTexts;
import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentInAppTest {

    @After
    public void unpaidStore() {
        // Puts a plain AppStoreBilling back after each test, because the second test installs a
        // subclass through the shared static instance, and that subclass would otherwise stay in
        // place for later tests.
        AppStoreBilling.setInstance(new AppStoreBilling());
    }

    @Test
    public void theOffersShowAndAPurchaseIsRefused() {
        importLocalJsons();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("NAVIGATION_TO", "HOME")).setup().get();

        main.navigateToFragment(new FragmentInApp());
        // Runs the posted main-looper tasks so the fragment and its views are in place before
        // their texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = visibleTexts(main.getWindow().getDecorView());
        // For each key, the value MyMap holds must be among the visible texts; the key is the
        // assertion message, so a failure names it.
        for (String key : new String[]{"defHeaderOneShot", "defDescriptionCompletePremium", "defHeaderSubscription", "defDescriptionCompletePro"}) {
            assertTrue(key, texts.contains(MyMap.getValueAtKey(key).getmValue()));
        }

        // The buy button inside the premium block; with the default billing this click ends in the
        // refused message checked below.
        main.findViewById(R.id.inapp_ll_premium).findViewById(R.id.inapp_btn_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains(MyMap.getValueAtKey("defPurchaseRefused").getmValue()));
    }

    @Test
    public void aFanWhoBoughtPremiumOpensTheFanZone() throws Exception {
        // Every SKU reads as purchased, so the app sees this user as having bought.
        AppStoreBilling.setInstance(new AppStoreBilling() {
            @Override
            public boolean isPurchased(String sku) {
                return true;
            }
        });
        launchToInitialPage();
        // Polls until the current Parse user's accountPremium string is "true" and the first
        // stored ParseConfig reports a free fan zone.
        waitFor("the premium fan", () -> "true".equals(ParseUser.getCurrentUser().getString("accountPremium"))
                && SugarRecord.first(ParseConfig.class).ismFreeFanZone());
        // Gives remaining background work time to finish, and runs posted tasks, before the stored
        // config is edited below.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        ParseConfig parseConfig = SugarRecord.first(ParseConfig.class);
        // Switches off the free fan zone in the stored config before MainActivity is built again.
        parseConfig.setmFreeFanZone(false);
        SugarRecord.save(parseConfig);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("NAVIGATION_TO", "HOME")).setup().get();
        GridView fanZone = (GridView) main.findViewById(R.id.fragment_home_gv_fanzone);
        int position = 0;
        // Walks the grid adapter to the position of the EMAIL feature.
        while (!((Feature) fanZone.getAdapter().getItem(position)).getmFeatureId().equals("EMAIL")) {
            position++;
        }
        fanZone.performItemClick(fanZone.getChildAt(position), position, position);

        // The click must start a chooser, read from the activity's shadow.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }
}
