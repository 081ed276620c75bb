/* Stand-in for the app store's in-app billing service (Google Play In-app Billing), which this build
 * cannot reach: the user owns no purchase. Tests that need a paying user replace the instance with
 * setInstance. */
package appstore.billing;

public class AppStoreBilling {
    private static AppStoreBilling sInstance = new AppStoreBilling();

    public static AppStoreBilling getInstance() {
        return sInstance;
    }

    /** Replaces the store answering the app, e.g. with one that owns a purchase. */
    public static void setInstance(AppStoreBilling instance) {
        sInstance = instance;
    }

    /** Whether the user owns the product with this id; nothing is ever owned. */
    public boolean isPurchased(String sku) {
        return false;
    }

    /** Asks the store to buy the product; this store refuses every purchase. */
    public boolean purchase(String sku) {
        return false;
    }
}
