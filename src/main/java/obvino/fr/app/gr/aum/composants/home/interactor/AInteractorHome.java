/*
 * Supplies the home screen's shared logic: it decides whether a feature may be opened, keeps a
 * stored countdown that says when to prompt for rating and sharing, refreshes the Parse user and
 * shows an interstitial on resume. Its collaborators are injected in the constructor. Premium
 * gating relies on the subclass's getFeaturesFanZone. onResume hands off to the subclass's
 * startRepeatingDownloads, which a subclass stops in onPause.
 */
package obvino.fr.app.gr.aum.composants.home.interactor;

import com.orm.SugarRecord;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.advertising.Advertising;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

public abstract class AInteractorHome implements IInteractorHome {

    /**
     * Result codes of isFeatureClickable; the internet check runs first, so an offline user on a
     * premium feature gets ERROR_NO_INTERNET, not ERROR_NO_PREMIUM.
     */
    public static final int SUCCES = 0;
    public static final int ERROR_NO_INTERNET = 1;
    public static final int ERROR_NO_PREMIUM = 2;

    /**
     * Package-private so the injector in this package can assign the field directly; each stays
     * null until the constructor's injection runs.
     */
    @Inject
    LanguageWarning mLanguageWarning;
    @Inject
    NetworkManager mNetworkManager;
    @Inject
    ConfParse mConfParse;
    @Inject
    SBLogic mSBLogic;
    @Inject
    ParseConfig mParseConfig;
    @Inject
    FullScreenAdvertising mFullScreenAdvertising;
    @Inject
    ConfPub mConfPub;


    public AInteractorHome() {
        // Runs before any subclass constructor body, so subclasses can already read these fields
        // there.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public void notRememberShareRate() {
        // Needs at least one stored MyFlags row; with none, get(0) throws
        // IndexOutOfBoundsException. Setting 40 means the next prompt comes on the fortieth
        // following manageRateShare call.
        MyFlags flag = SugarRecord.find(MyFlags.class, null).get(0);
        flag.setmRateAndShareIn(40);
        SugarRecord.save(flag);
    }

    @Override
    public void updateParseUser() {
        if (ParseUser.getCurrentUser() != null) {
            // The fetch is asynchronous; the callback only logs the outcome or error code, and
            // this method returns without waiting for it.
            ParseUser.getCurrentUser().fetchInBackground(
                    new GetCallback<ParseObject>() {

                        public void done(ParseObject object, ParseException e) {

                            if (e == null) {
                                Timber.d("mise a jour parse user ok");

                            } else {
                                Timber.d("erreur mise a jour parse user");
                                Timber.d("erreur e : " + e);
                                Timber.d("erreur message : " + e.getMessage());
                                Timber.d("erreur code : " + e.getCode());
                            }
                        }
                    });

        }

        downloadImageUserIfNeeded();
    }


    // si le temps est écoulé return true
    @Override
    public boolean manageRateShare() {

        // True only on the call that takes the counter to zero; by then the stored value has
        // already been reset to 20.
        return (decreaseTimerRateShare() == 0 ? true : false);
    }

    @Override
    public boolean isNewVMAvailable() {
        throw new UnsupportedOperationException("notification vm not used");

    }

    @Override
    public void manageInterstitial() {
        Timber.i("manageInterstitial: ");
        mFullScreenAdvertising.manageInterstitial(Advertising.ADS_PAGES.FEATURES, mConfPub.getIdFeature());
    }

    @Override
    public void onResume() {
        Timber.i("onResume: ");
        manageInterstitial();
        startRepeatingDownloads();
    }

    /**
     * Decrements the first stored counter, saves it and returns the new value. Example: with no
     * row it creates one at 10 and returns 10 with no decrement; later calls return 9, 8 down to
     * 1, and the call that reaches 0 saves 20 and returns 0.
     */
    private int decreaseTimerRateShare() {
        MyFlags flag = null;

        if (SugarRecord.find(MyFlags.class, null).size() != 0) {
            flag = SugarRecord.find(MyFlags.class, null).get(0);

            flag.setmRateAndShareIn(flag.getmRateAndShareIn() - 1);
            if (flag.getmRateAndShareIn() == 0) {
                // timer écoulé : on relance un nouveau cycle et on signale la fin
                flag.setmRateAndShareIn(20);
                SugarRecord.save(flag);
                return 0;
            }
            SugarRecord.save(flag);
        } else {
            flag = new MyFlags();
            flag.setmRateAndShareIn(10);
            SugarRecord.save(flag);
        }
        return flag.getmRateAndShareIn();
    }


    private void downloadImageUserIfNeeded() {
    }


    @Override
    public boolean isFeatureNeedsInternet(String pIdFeature) {
        // Exact, case-sensitive match against fixed ids; a null id throws NullPointerException.
        return pIdFeature.equals("NEWS") || pIdFeature.equals("MEDIA") || pIdFeature.equals("STREAM") || pIdFeature.equals("SHOP") || pIdFeature.equals("CROWDFUNDING") || pIdFeature.equals("CONTEST") || pIdFeature.equals("NEWSLETTER") || pIdFeature.equals("WEBSITE");
    }

    @Override
    public int isFeatureClickable(String pIdFeature) {

        if (isFeatureNeedsInternet(pIdFeature) && !mNetworkManager.isConnected()) {
            return ERROR_NO_INTERNET;
        }
        // Managers, premium users and apps in free fan-zone mode all skip the premium block;
        // otherwise only fan-zone features need premium.
        if (!mSBLogic.isCurrentUserManager() && !isUserPremium() && isFeatureNeedsPremiumAcces(pIdFeature) && !isAppInFreeFanZone()) {
            return ERROR_NO_PREMIUM;
        }
        return SUCCES;
    }

    private boolean isAppInFreeFanZone() {
        return mParseConfig.ismFreeFanZone();
    }

    @Override
    public boolean isFeatureNeedsPremiumAcces(String pIdFeature) {

        // A feature needs premium exactly when its id appears in the subclass's fan-zone list, so
        // that list alone decides gating.
        for (Feature feature : getFeaturesFanZone()) {
            if (feature.getmFeatureId().equals(pIdFeature)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String getNoInternetMessage() {
        return mLanguageWarning.getDefNoInternet();
    }

    @Override
    public String getAccountPremiumNeededMessage() {
        return mLanguageWarning.getDefPremiumVersionNeeded();
    }


    public abstract void startRepeatingDownloads();

}
