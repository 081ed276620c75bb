/*
 * Decides when the splash screen may hand over to the main page by collecting completion signals
 * from startup downloads over the EventBus. manageSplashscreen runs first-boot local setup,
 * registers this presenter on the bus and starts the feature and app-configuration requests
 * through the interactor. Each @Subscribe handler runs on the main thread, sets its readiness flag
 * and then calls checkForInitialPage; the feature and app-configuration error handlers set their
 * flags too, so those failures do not block startup. That method navigates at most once, when
 * translations, remote app configuration, remote features, Parse configuration and sponsor data
 * are all marked done, and then records that the first boot is over.
 */
package obvino.fr.app.gr.aum.composants.splashscreen.view;

import android.content.Context;
import android.content.SharedPreferences;

import com.orm.SugarRecord;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.composants.sponsor.Sponsor;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.events.AppConfLocalReadEvent;
import obvino.fr.app.gr.aum.core.events.AppConfRemoteReadEvent;
import obvino.fr.app.gr.aum.core.events.EnglishJsonLocalReadEvent;
import obvino.fr.app.gr.aum.core.events.FeaturesJsonRemoteReadEvent;
import obvino.fr.app.gr.aum.core.events.JsonTranslationRemoteReadEvent;
import obvino.fr.app.gr.aum.core.events.RefreshErrorEvent;
import obvino.fr.app.gr.aum.core.events.RefreshEvent;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.events.error.AppConfRemoteErrorEvent;
import obvino.fr.app.gr.aum.core.events.error.FeaturesJsonRemoteErrorEvent;
import obvino.fr.app.gr.aum.core.network.TaskGetJsonFromRemoteContainer;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

public class PresenterSplashActivity {
    /**
     * This flag is static, so it is shared by every presenter and reset to false by each
     * constructor. It turns true when a Sponsor refresh event arrives, or at once when isAGMApp()
     * holds.
     */
    public static boolean isSponsorOk;
    /**
     * This preference key is read with a default of true, so a fresh install counts as a first
     * boot until updateSharedPrefs writes false.
     */
    private static String KEY_FIRST_BOOT = "firstboot";
    @Inject
    EventBus mEventBus;
    /**
     * Created in manageSplashscreen before the bus registration, so every handler that uses it
     * finds it set.
     */
    InteractorSplashActivity mInteractorSplashActivity;
    @Inject
    LanguageApi mLanguageApi;
    @Inject
    SBLogic mSbLogic;
    @Inject
    UtilJson mUtilJson;
    SharedPreferences mSharedPreferences;
    /**
     * Guards against navigating twice. Once set it stays true for this presenter, and both the
     * handlers and isNavigationInitialPagePossible check it.
     */
    private boolean isAlreadyNavigated;
    private SplashActivity mSplashActivity;
    /**
     * The readiness flags start false and are only ever moved from false to true, by events or by
     * the database fallbacks below.
     */
    private boolean isAppConfLocalRead;
    private boolean isAppConfRemoteRead;
    private boolean isEnglishJsonLocalRead;
    private boolean isFeaturesJsonLocalRead;
    private boolean isFeaturesJsonRemoteRead;
    private boolean isParseConfigRead;
    private boolean isJsonTranslationRemoteRead;

    /**
     * Expects the activity that will later receive navigateToInitialPage. The preferences are
     * opened from the application context, not from this activity.
     */
    public PresenterSplashActivity(SplashActivity pSplashActivity) {
        InjectorHelper.getGlobalComponent().inject(this);
        Timber.i("PresenterSplashActivity: ");
        mSplashActivity = pSplashActivity;
        mSharedPreferences = MyApplication.sContext.
                getSharedPreferences("fr.obvino.aum", Context.MODE_PRIVATE);
        isAlreadyNavigated = false;
        isAppConfLocalRead = false;
        isAppConfRemoteRead = false;
        isEnglishJsonLocalRead = false;
        isFeaturesJsonLocalRead = false;
        isFeaturesJsonRemoteRead = false;
        isParseConfigRead = false;
        isJsonTranslationRemoteRead = false;
        // Resetting the static flag means each new presenter waits for sponsor data again, even if
        // an earlier presenter had already received it.
        isSponsorOk = false;
        Timber.i("PresenterSplashActivity: mUtilJson : " + mUtilJson);
        Timber.i("PresenterSplashActivity: mLanguageApi : " + mLanguageApi);
    }

    /**
     * Permet de gérer l'affichage du splashscreen
     */
    public void manageSplashscreen() {
        Timber.i("manageSplashscreen: mSharedPreferences.getBoolean(KEY_FIRST_BOOT : " + mSharedPreferences.getBoolean(KEY_FIRST_BOOT, true));
        // This branch runs only on a first boot, and always before the bus registration and the
        // remote requests below.
        if (mSharedPreferences.getBoolean(KEY_FIRST_BOOT, true)) {
            mUtilJson.manageLocalJsons(MyApplication.sContext);
            mLanguageApi.readAndStockLocalJson(MyApplication.sContext);
            mLanguageApi.chooseLanguageFirstBoot(MyApplication.sContext);
            // Injected again so that the language api holds the configuration stored just now.
            InjectorHelper.getGlobalComponent().inject(this);
        }

        mInteractorSplashActivity = new InteractorSplashActivity();

        // Registering before the requests start means a fast completion event cannot be posted
        // before this presenter listens for it.
        mEventBus.register(this);

        mInteractorSplashActivity.retrofitFeatures();

        mInteractorSplashActivity.retrofitAppConf();

        // AGM apps do not wait for sponsor data; setting the flag here lets the sponsor condition
        // of the gate pass immediately.
        if (mSbLogic.isAGMApp()) {
            isSponsorOk = true;
        }
    }

    public void updateSharedPrefs() {
        // Called only after navigation, so a first boot interrupted before that point runs the
        // first-boot setup again on the next launch.
        mSharedPreferences.edit().putBoolean(KEY_FIRST_BOOT, false).commit();
    }

    public void onPause() {
        // Pairs with the register call in manageSplashscreen; SplashActivity calls this from its
        // own onPause.
        mEventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAppConfLocalRead(AppConfLocalReadEvent event) {
        Timber.i("onEvent: AppConfLocalReadEvent");
        Timber.i("AppConfLocalReadEvent isEnglishJsonLocalRead : " + isEnglishJsonLocalRead);
        isAppConfLocalRead = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAppConfRemoteRead(AppConfRemoteReadEvent event) {
        Timber.i("onEvent: AppConfRemoteReadEvent");
        isAppConfRemoteRead = true;
        new TaskGetJsonFromRemoteContainer().execute("TOP");

        mInteractorSplashActivity.updateFreeFanZoneAndIsPro();

        //LanguageLogic
        if (mInteractorSplashActivity.isTimerAllowsDownloadLanguages()) {
            mInteractorSplashActivity.setDownloadLanguageDataTimerToNow();
            mLanguageApi.getLastLanguagesJson();
            mLanguageApi.getLastLanguageChosen();
        }

        // Parse data Download
        mInteractorSplashActivity.dlParseDatas();

        if (!isAlreadyNavigated) {
            checkForInitialPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEnglishJsonRead(EnglishJsonLocalReadEvent event) {
        Timber.i("onEvent: EnglishJsonLocalReadEvent");
        isEnglishJsonLocalRead = true;
        isJsonTranslationRemoteRead = true;
        if (!isAlreadyNavigated) {
            checkForInitialPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventParseConfigRead(RefreshEvent<ParseConfig> event) {
        if (event.getModel() != ParseConfig.class) {
            return;
        }
        Timber.i("onEvent: ParseConfigReadEvent");
        isParseConfigRead = true;
        // The tour, agenda and artist downloads start only once a Parse configuration is
        // available, either here or from the database in onParseConfigError.
        mInteractorSplashActivity.dlTourAgendaArtistes();
        if (!isAlreadyNavigated) {
            checkForInitialPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRemoteTranslationRead(JsonTranslationRemoteReadEvent event) {
        Timber.i("onEvent: JsonTranslationRemoteReadEvent");
        isJsonTranslationRemoteRead = true;
        if (!isAlreadyNavigated) {
            checkForInitialPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSponsorOk(RefreshEvent<Sponsor> event) {
        if (event.getModel() != Sponsor.class) {
            return;
        }
        Timber.i("onEventSponsorOk: ");
        isSponsorOk = true;
        if (!isAlreadyNavigated) {
            checkForInitialPage();
        }
    }

    /**
     * Returns true only when navigation has not happened yet and all five conditions hold. A Parse
     * configuration stored by an earlier run also counts. For example, with the other four flags
     * true, isParseConfigRead false and one ParseConfig row in the database, the flag becomes true
     * and the method returns true.
     */
    public boolean isNavigationInitialPagePossible() {
        Timber.i("isFirstBootNavigationInitialPagePossible isAlreadyNavigated: " + isAlreadyNavigated);
        Timber.i("isFirstBootNavigationInitialPagePossible isJsonTranslationRemoteRead: " + isJsonTranslationRemoteRead);
        Timber.i("isFirstBootNavigationInitialPagePossible isAppConfRemoteRead: " + isAppConfRemoteRead);
        Timber.i("isFirstBootNavigationInitialPagePossible isFeaturesJsonRemoteRead: " + isFeaturesJsonRemoteRead);
        Timber.i("isFirstBootNavigationInitialPagePossible isParseConfigRead: " + isParseConfigRead);
        Timber.i("isFirstBootNavigationInitialPagePossible isSponsorOk: " + isSponsorOk);
        boolean retour = false;

        if (!isParseConfigRead) {
            // Side effect: a positive database check is stored in the flag, so the database is
            // only queried until it finds a row.
            isParseConfigRead = isParseConfigAlreadyInDB();
        }

        if (!isAlreadyNavigated &&
                isJsonTranslationRemoteRead &&
                isAppConfRemoteRead &&
                isFeaturesJsonRemoteRead &&
                isParseConfigRead &&
                isSponsorOk) {
            retour = true;
        } else {
            retour = false;
        }
        Timber.i("isFirstBootNavigationInitialPagePossible: retour : " + retour);
        return retour;
    }

    public void checkForInitialPage() {
        // When no translation event has arrived, language tables filled by an earlier run are
        // enough to mark translations as done.
        if (!isJsonTranslationRemoteRead) {
            checkAllLanguagesExist();
        }
        if (isNavigationInitialPagePossible()) {
            // Set before navigating so that any event delivered during navigation skips the check.
            isAlreadyNavigated = true;
            updateSharedPrefs();
            mSplashActivity.navigateToInitialPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorFeatureRemote(FeaturesJsonRemoteErrorEvent event) {
        isFeaturesJsonRemoteRead = true;
        if (!isAlreadyNavigated) {
            checkForInitialPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorAppConfRemote(AppConfRemoteErrorEvent event) {
        Timber.i("onErrorAppConfRemote: ");
        isAppConfRemoteRead = true;
        // The Parse downloads also start when app configuration fails; without this, only
        // onEventAppConfRemoteRead starts them.
        mInteractorSplashActivity.dlParseDatas();
        if (!isAlreadyNavigated) {
            checkForInitialPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeaturesRemoteOk(FeaturesJsonRemoteReadEvent event) {
        isFeaturesJsonRemoteRead = true;
        if (!isAlreadyNavigated) {
            checkForInitialPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onParseConfigError(RefreshErrorEvent<ParseConfig> event) {
        if (event.getModel() != ParseConfig.class) {
            return;
        }
        Timber.i("onParseConfigError: " + event.toString());
        // With no stored ParseConfig row there is nothing to fall back on. A snackbar asks the
        // user to retry and isParseConfigRead stays false, so navigation keeps waiting.
        List<ParseConfig> parseConfigList = SugarRecord.find(ParseConfig.class, null);
        if (parseConfigList.size() == 0) {
            mEventBus.post(new SnackbarToShowEvent("No internet please retry"));
        } else {
            mInteractorSplashActivity.dlTourAgendaArtistes();
            isParseConfigRead = true;

            if (!isAlreadyNavigated) {
                checkForInitialPage();
            }
        }
    }


    /**
     * Marks translations done only when all three language tables hold at least one row. The
     * tables are checked in order, and the first empty one ends the check. For example, 3
     * LanguageLoginSignup rows and 0 LanguageSettings rows return early, and the flag stays false.
     */
    private void checkAllLanguagesExist() {
        List<LanguageLoginSignup> loginSignupRows = SugarRecord.find(LanguageLoginSignup.class, null);
        if (loginSignupRows.size() == 0) {
            return;
        }
        List<LanguageSettings> settingsRows = SugarRecord.find(LanguageSettings.class, null);
        if (settingsRows.size() == 0) {
            return;
        }
        List<LanguageManager> managerRows = SugarRecord.find(LanguageManager.class, null);
        if (managerRows.size() == 0) {
            return;
        } else {
            isJsonTranslationRemoteRead = true;
            return;
        }

    }

    /**
     * Any stored ParseConfig row counts, whatever its content.
     */
    public boolean isParseConfigAlreadyInDB() {
        List<ParseConfig> parseConfigList = SugarRecord.find(ParseConfig.class, null);

        boolean retour = (parseConfigList.size() != 0);
        Timber.i("isParseConfigAlreadyInDB: " + retour);
        return retour;
    }
}
