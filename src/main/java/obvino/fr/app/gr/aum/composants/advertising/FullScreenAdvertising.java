package obvino.fr.app.gr.aum.composants.advertising;

import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMException;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.RequestListener;
import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.util.Date;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

/**
 * Shows an interstitial at most once per configured interval. The time of the last display is kept
 * in the first MyFlags row, so the interval carries over across launches.
 */
public class FullScreenAdvertising extends Advertising {


    private long mTimerAdvertisingFullScreen;

    @Inject
    SBLogic mSBLogic;

    /**
     * Constructor
     */
    public FullScreenAdvertising() {
        // Dagger injecte
        InjectorHelper.getGlobalComponent().inject(this);
        // Type : millisecondes
        Timber.d("AdsUtil() called with: ");
        // The config gives seconds and the timer is compared in milliseconds, e.g. 120 becomes
        // 120000.
        mTimerAdvertisingFullScreen = mConfPub.getPubFullScreenTimer() * 1000;
        Timber.d("mTimerAdvertisingFullScreen = " + mTimerAdvertisingFullScreen);
    }

    /**
     * Manages displaying and timer for full screen advertising on differents pages
     *
     * @param pPage page we want to display ads
     * @param pId   apid to request ads
     */
    public void manageInterstitial(ADS_PAGES pPage, String pId) {
        Timber.d("manageInterstitial() called with: pPage = [" + pPage + "], pId = [" + pId + "]");
        // Every check must pass. The timer is stamped only when a request is about to be made.
        if (isAdvertisingDisplayable(pPage, pId)) {
            // Yes, display Interstitial
            displayInterstitialAndSetTimmer(pId);
        }
    }


    /**
     * Shows interstitial ads and sets timer [to now]
     *
     * @param pId apid to request ads
     */
    private void displayInterstitialAndSetTimmer(String pId) {
        Timber.d("displayInterstitialAndSetTimmer() called with: pId = [" + pId + "]");
        // Set timer to now
        setInterstitialTimerToNow();
        showInterstitial(pId);

    }

    private void showInterstitial(String pId) {
        Timber.d("showInterstitial() called with: pId = [" + pId + "]");
        // Uses the application context because no activity is passed in.
        final MMInterstitial interstitial = new MMInterstitial(MyApplication.sContext);

        interstitial.setMMRequest(new MMRequest());
        interstitial.setApid(pId);
        interstitial.setListener(new RequestListener.RequestListenerImpl() {
            @Override
            public void requestCompleted(MMAd mmAd) {
                // Displayed as soon as it loads. Nothing else triggers display.
                interstitial.display();
                Timber.i("MMSDK Interstitial", mmAd.getApid() + " : RequestCompleted");
            }

            @Override
            public void requestFailed(MMAd mmAd, MMException exception) {
                super.requestFailed(mmAd, exception);
                Timber.d("MMSDK Interstitial", mmAd.getApid() + " : RequestFailed : " + exception);
            }

        });
        // The result is reported only through the listener above.
        interstitial.fetch();
    }


    private void setInterstitialTimerToNow() {
        Timber.d("setInterstitialTimerToNow() called with: ");
        // Only the first MyFlags row is used. One is created on the first display if none exists.
        if (SugarRecord.find(MyFlags.class, null).size() != 0) {
            Timber.d("There're flags in database, updating timer");
            // There is Flags in db, take it
            MyFlags myFlagsFromBD = SugarRecord.find(MyFlags.class, null).get(0);
            // Set timmer to now
            myFlagsFromBD.setmLastDateAdvertisingDisplayed(new Date());
            // Save
            SugarRecord.save(myFlagsFromBD);

        } else {
            Timber.d("No flag found in database, creating timer");
            // There is no Flags in db, probably first time,
            MyFlags myFlags = new MyFlags();
            // Set timmer to now
            myFlags.setmLastDateAdvertisingDisplayed(new Date());
            // Save
            SugarRecord.save(myFlags);
        }
    }


    /**
     * Checks whether it's possible to display ads
     *
     * @param pPage page we want to display ads
     * @param pId   apid to request ads
     * @return true if ads are displayable, false if not
     */
    private boolean isAdvertisingDisplayable(ADS_PAGES pPage, String pId) {
        Timber.d("isAdvertisingDisplayable() called with: pPage = [" + pPage + "], pId = [" + pId + "]");
        boolean b;
        // Short-circuits left to right. The role check runs first and the database-backed timer
        // check runs only if the earlier checks pass.
        b = isRoleUserCanSeeAdvertising() && isAdvertisingDisplayableOnThisPage(pPage) && isTimerAllowsAdvertising() && !MUser.isManagerPro();
        Timber.d("isAdvertisingDisplayable() returns " + b);
        return b;
    }

    /**
     * Checks whether time is gone of interstitial ads display
     *
     * @return true if time is gone and ads can be displayed, false if not
     */
    private boolean isTimerAllowsAdvertising() {
        Timber.d("isTimerAllowsAdvertising() called with: ");
        boolean b = true;
        if (SugarRecord.find(MyFlags.class, null).size() != 0) {
            Timber.d("There're flags in database");
            MyFlags myFlagsFromBD = SugarRecord.find(MyFlags.class, null).get(0);
            if (myFlagsFromBD.getmLastDateAdvertisingDisplayed() != null) {
                // Adv already displayed
                long timeSinceLastAdvertising = new Date().getTime() - myFlagsFromBD.getmLastDateAdvertisingDisplayed().getTime();
                Timber.d("mTimerAdvertisingFullScreen = " + mTimerAdvertisingFullScreen);
                Timber.d("myFlagsFromBD.getmLastDateAdvertisingDisplayed().getTime() = " + myFlagsFromBD.getmLastDateAdvertisingDisplayed().getTime());
                Timber.d("new Date().getTime() = " + new Date().getTime());
                Timber.d("timeSinceLastAdvertising = " + timeSinceLastAdvertising);

                if (timeSinceLastAdvertising > mTimerAdvertisingFullScreen) {
                    // Display Adv
                    Timber.d("Adv timer > 2 min");
                    Timber.d("isTimerAllowsAdvertising() returns true");
                    b = true;
                } else {
                    // Otherwise, do not display Adv
                    Timber.d("Adv timer < 2 min");
                    Timber.d("isTimerAllowsAdvertising() returns false");
                    b = false;
                }
            } else {
                // Adv not displayed yet
                Timber.d("There's not yet adv timer in databse");
                Timber.d("isTimerAllowsAdvertising() returns true");
                b = true;
            }
        } else {
            // First time, display Adv
            Timber.d("There's not yet adv timer in databse");
            Timber.d("isTimerAllowsAdvertising() returns true");
            b = true;
        }
        return b;
    }


    /**
     * Verifies that the current user's role allows advertising
     *
     * @return true if user is allwed to see ads or false if not
     */
    private boolean isRoleUserCanSeeAdvertising() {
        Timber.d("isRoleUserCanSeeAdvertising() called with: ");
        boolean b;
        // Signed-out users never get interstitials.
        if (mSBLogic.isUserConnected()) {
            // user is logged
            Timber.d("User is connected");
            // user is admin
            if (mSBLogic.isCurrentUserManager()) {
                // Load conf app
                boolean isPro;
                if (SugarRecord.find(ParseConfig.class, null).size() != 0) {
                    ParseConfig parseConfig = SugarRecord.find(ParseConfig.class, null).get(0);
                    // Is this app managed by pro version
                    isPro = parseConfig.ismProManager();
                } else {
                    // No conf in db, app is not pro
                    isPro = false;
                }
                b = !isPro;
            } else {
                // User is not admin
                if (ParseUser.getCurrentUser().getString("accountPremium") != null) {
                    // user has an account type
                    if (!mSBLogic.isCurrentUserFanPremium()) {
                        // Standard account, advertising allowed
                        Timber.d("User has a standard account. Advertising could be displayed");
                        Timber.d("isRoleUserCanSeeAdvertising() returns true");
                        b = true;
                    } else {
                        // No advertising for premium accounts
                        Timber.d("User has a pro / premium account. Advertising could not be displayed");
                        Timber.d("isRoleUserCanSeeAdvertising() returns false");
                        b = false;
                    }
                } else {
                    // user is not premium
                    Timber.d("isRoleUserCanSeeAdvertising() returns false");
                    b = true;
                }
            }
        } else {
            // user is not logged
            Timber.d("User is not connected yet.");
            Timber.d("isRoleUserCanSeeAdvertising() returns false");
            b = false;
        }
        return b;
    }


}
