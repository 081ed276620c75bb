/*
 * Splits the features stored locally into a fan zone with order above 5 and a standard zone whose
 * rules depend on the app type. It reads premium status from the current Parse user. While the
 * screen is resumed it polls for user updates through a self-rescheduling Runnable on a Handler:
 * the base onResume starts it and onPause removes it.
 */
package obvino.fr.app.gr.aum.composants.home.interactor;

import android.os.Handler;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.composants.profil.model.User;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

public class InteractorHomeArtists extends AInteractorHome {

    /**
     * Static, so all instances share one interval and each new instance overwrites it.
     */
    private static int sTimmerDownloads;

    @Inject
    ConfFeatureApp mConfFeatureApp;
    @Inject
    User mUserApi;


    /**
     * Created during construction, so it binds to the constructing thread's Looper; a thread
     * without one makes this throw.
     */
    private Handler mHandler = new Handler();


    public InteractorHomeArtists() {
        Timber.d("InteractorHomeArtists() called with: ");
        InjectorHelper.getGlobalComponent().inject(this);
        // Converts seconds to milliseconds, for example 60 becomes 60000; mConfParse is already
        // set by the base constructor.
        sTimmerDownloads = mConfParse.getTimmerCheck() * 1000;
        Timber.d("sTimmerDownloads = " + sTimmerDownloads);
    }

    @Override
    public List<Feature> getFeaturesFanZone() {
        List<Feature> featuresInDB = SugarRecord.find(Feature.class, null);
        List<Feature> listToBeReturned = new ArrayList<>();

        for (Feature feature : featuresInDB) {

            // Order 5 and below is left to the standard zone: an active, available feature of
            // order 6 is kept, one of order 5 never is.
            if (feature.getOrder() > 5) {

                Timber.i("false && false : false");
                if (feature.isActif() && feature.isAvailable()) {
                    listToBeReturned.add(feature);
                }

            }

        }

        return Feature.orderFeatureListByOrder(listToBeReturned);
    }

    @Override
    public List<Feature> getFeaturesStandardZone() {
        List<Feature> featuresInDB = SugarRecord.find(Feature.class, null);
        List<Feature> listToBeReturned = new ArrayList<>();

        // AECM is tested before AGM; AECM gets every active, available feature whatever its order,
        // while AGM skips the availability check but caps order at 5 and leaves out TIMELINE.
        if (mSBLogic.isAECMApp()) {

            for (Feature feature : featuresInDB) {
                Timber.i("getFeaturesStandardZone: feature : " + feature);

                if (feature.isActif() && feature.isAvailable()) { // si activée et disponible dans BDD
                    Timber.i("getFeaturesStandardZone: feature added : " + feature);
                    listToBeReturned.add(feature);
                }

            }

        } else if (mSBLogic.isAGMApp()) {

            for (Feature feature : featuresInDB) {

                if (feature.isActif() && feature.getOrder() <= 5 && !(feature.getmFeatureId().equals("TIMELINE"))) { // si activée et ordre inf dans BDD

                    // TOUR appears only if concert data from the source in use is stored,
                    // ICConcert rows when info-concert is on and BitConcert rows otherwise. Other
                    // features need a non-null destination other than noTop.
                    if (feature.getmFeatureId().equals("TOUR")) {

                        if (mConfFeatureApp.isEnableInfoConcert()) {
                            if (SugarRecord.find(ICConcert.class, null).size() != 0) {
                                listToBeReturned.add(feature);
                            }
                        } else {
                            if (SugarRecord.find(BitConcert.class, null).size() != 0) {
                                listToBeReturned.add(feature);
                            }
                        }

                    } else if (!feature.getmDestination().equals("noTop")) {
                        listToBeReturned.add(feature);
                    }

                }

            }
        } else {
            // Any app that is neither AECM nor AGM makes this method throw.
            throw new RuntimeException("Application pour l'instant destinée qu'aux EC ou GRoupes. ");
        }

        return Feature.orderFeatureListByOrder(listToBeReturned);
    }

    @Override
    public List<Feature> getFeaturesManagerStandard() {
        throw new RuntimeException("Utiliser cette methode");
    }

    @Override
    public void onPause() {
        stopRepeatingDownloads();
    }

    @Override
    public boolean isUserPremium() {
        // parseBoolean gives true only for "true" in any case, and false for a missing value; with
        // no logged-in user this throws NullPointerException.
        return Boolean.parseBoolean(ParseUser.getCurrentUser().getString("accountPremium"));
    }

    @Override
    public void startRepeatingDownloads() {
        // The first pass runs synchronously on the caller's thread. Each call starts another
        // chain, and removeCallbacks in onPause cancels every pending post of this Runnable.
        mHandlerDatasDownloader.run();
    }

    private void stopRepeatingDownloads() {
        mHandler.removeCallbacks(mHandlerDatasDownloader);
    }

    // met à jour l'utilisateur puis se replanifie après sTimmerDownloads ms
    private Runnable mHandlerDatasDownloader = new Runnable() {
        @Override
        public void run() {

            if (mNetworkManager.isConnected()) {
                Timber.d("NETWORK", "thread start download datas");

                updateParseUser();

            }

            // Reschedules even when offline, so polling goes on until onPause.
            mHandler.postDelayed(mHandlerDatasDownloader, sTimmerDownloads);
        }

    };

}
