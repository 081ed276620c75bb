package obvino.fr.app.gr.aum.composants.inapp.service;

import com.orm.SugarRecord;

import appstore.billing.AppStoreBilling;
import obvino.fr.app.gr.aum.common.MyFlags;

import timber.log.Timber;

/**
 * The fan's purchases, as the app store reports them.
 */
public class BillingManager {

    /**
     * Product id of the premium fan account.
     */
    public static final String SKU_PREMIUM = "premium";

    /**
     * Product id of the pro manager subscription.
     */
    public static final String SKU_PRO = "pro";

    private static BillingManager sInstance;

    private BillingManager() {
    }

    public static synchronized BillingManager getInstance() {
        if (sInstance == null) {
            sInstance = new BillingManager();
        }
        return sInstance;
    }

    /**
     * True when the store reports the premium product as owned. That is also remembered in the
     * first MyFlags row (wasPremium), so that a later cancellation can be noticed.
     */
    public boolean isPremium() {
        boolean premium = AppStoreBilling.getInstance().isPurchased(SKU_PREMIUM);
        Timber.i("isPremium: " + premium);
        if (premium) {
            MyFlags myFlags = SugarRecord.first(MyFlags.class);
            if (myFlags == null) {
                myFlags = new MyFlags();
            }
            myFlags.setWasPremium(true);
            SugarRecord.save(myFlags);
        }
        return premium;
    }

    /**
     * Buys the product through the store; true when the store accepted the purchase.
     */
    public boolean purchase(String pSku) {
        boolean bought = AppStoreBilling.getInstance().purchase(pSku);
        Timber.i("purchase " + pSku + ": " + bought);
        return bought;
    }
}
