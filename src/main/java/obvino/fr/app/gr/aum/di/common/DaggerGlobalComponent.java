/*
 * Builds every provider and members injector once, in initialize(), then serves each inject call
 * with them. Stateless objects come from DoubleCheck providers, one object per component. Stored
 * values come from unscoped lambdas that go through jsonPropertiesModule(), parseConfigModule() or
 * languagesModule(). Each of these builds its module from the Sugar tables on first use and then
 * keeps it. Every inject method clears the three modules before running its injector, so rows are
 * read again for each injection. The other providers used during that injection share what was
 * read.
 */
package obvino.fr.app.gr.aum.di.common;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.orm.SugarRecord;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import obvino.fr.app.gr.aum.AchievementReceiver;
import obvino.fr.app.gr.aum.AchievementReceiver_MembersInjector;
import obvino.fr.app.gr.aum.Team;
import obvino.fr.app.gr.aum.WorkaroundTypeParameter;
import obvino.fr.app.gr.aum.WorkaroundTypeParameter_MembersInjector;
import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.MainActivity_MembersInjector;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.common.NewAFragment_MembersInjector;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.advertising.Advertising;
import obvino.fr.app.gr.aum.composants.advertising.Advertising_MembersInjector;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising_MembersInjector;
import obvino.fr.app.gr.aum.composants.artiste.detail.FragmentArtisteDetail;
import obvino.fr.app.gr.aum.composants.artiste.detail.FragmentArtisteDetail_MembersInjector;
import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList;
import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList_MembersInjector;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.dualpane.DualPaneActivity;
import obvino.fr.app.gr.aum.composants.dualpane.DualPaneActivity_MembersInjector;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail_MembersInjector;
import obvino.fr.app.gr.aum.composants.home.interactor.AInteractorHome;
import obvino.fr.app.gr.aum.composants.home.interactor.AInteractorHome_MembersInjector;
import obvino.fr.app.gr.aum.composants.home.interactor.InteractorHomeArtists;
import obvino.fr.app.gr.aum.composants.home.interactor.InteractorHomeArtists_MembersInjector;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp_MembersInjector;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.LanguageApi_MembersInjector;
import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageCredits;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMail;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMedia;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNews;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNewsletter;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguagePhotolab;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageShare;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageStatistiques;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSupport;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.manager.changebackground.FragmentChangeBackground;
import obvino.fr.app.gr.aum.composants.manager.changebackground.FragmentChangeBackground_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.changebackground.PresenterChangeBackground;
import obvino.fr.app.gr.aum.composants.manager.changebackground.PresenterChangeBackground_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.detail.interactor.InteractorDetailManager;
import obvino.fr.app.gr.aum.composants.manager.detail.interactor.InteractorDetailManager_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.detail.presenter.PresenterManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.detail.presenter.PresenterManagerDetail_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.list.view.AdapterListFeatures$FeaturesViewHolder_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.list.view.AdapterListFeatures;
import obvino.fr.app.gr.aum.composants.manager.list.view.AdapterListFeatures_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditFilterPhotolab;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditFilterPhotolab_MembersInjector;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.FragmentDetailLyrics;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.FragmentDetailLyrics_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditLyric;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditLyric_MembersInjector;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentFreeFanZone;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentFreeFanZone_MembersInjector;
import obvino.fr.app.gr.aum.composants.photolab.FiltrePhotolabApi;
import obvino.fr.app.gr.aum.composants.profil.model.User;
import obvino.fr.app.gr.aum.composants.profil.model.User_MembersInjector;
import obvino.fr.app.gr.aum.composants.splashscreen.view.InteractorSplashActivity;
import obvino.fr.app.gr.aum.composants.splashscreen.view.InteractorSplashActivity_MembersInjector;
import obvino.fr.app.gr.aum.composants.splashscreen.view.PresenterSplashActivity;
import obvino.fr.app.gr.aum.composants.splashscreen.view.PresenterSplashActivity_MembersInjector;
import obvino.fr.app.gr.aum.composants.timeline.ActivityTimeline;
import obvino.fr.app.gr.aum.composants.timeline.ActivityTimeline_MembersInjector;
import obvino.fr.app.gr.aum.composants.top.model.Top;
import obvino.fr.app.gr.aum.composants.top.model.Top_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.detail.FragmentTourDetail;
import obvino.fr.app.gr.aum.composants.tour.detail.FragmentTourDetail_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.TaskGetJsonResponse;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.TaskGetJsonResponse_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.list.AdapterTourList$ToursViewHolder_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.list.AdapterTourList;
import obvino.fr.app.gr.aum.composants.tour.list.AdapterTourList_MembersInjector;
import obvino.fr.app.gr.aum.composants.tour.list.FragmentTourList;
import obvino.fr.app.gr.aum.composants.tour.list.FragmentTourList_MembersInjector;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.UtilJson_MembersInjector;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfInterfaceCommun;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.appconf.ConfPoliceCommun;
import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.modules.AAEModule;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule;
import obvino.fr.app.gr.aum.di.modules.AdapterTourAgendaModule_ProvidesAdapterFactory;
import obvino.fr.app.gr.aum.di.modules.AdvertisingModule;
import obvino.fr.app.gr.aum.di.modules.AllApiModule;
import obvino.fr.app.gr.aum.di.modules.AllApiModule_ProvidesLyricApiFactory;
import obvino.fr.app.gr.aum.di.modules.AllApiModule_ProvidesTeamApiFactory;
import obvino.fr.app.gr.aum.di.modules.EventBusModule;
import obvino.fr.app.gr.aum.di.modules.FragmentHomeModule;
import obvino.fr.app.gr.aum.di.modules.FragmentModule;
import obvino.fr.app.gr.aum.di.modules.JsonPropertiesModule;
import obvino.fr.app.gr.aum.di.modules.LanguagesModule;
import obvino.fr.app.gr.aum.di.modules.NetworkManagerModule;
import obvino.fr.app.gr.aum.di.modules.ParseConfigApiModule;
import obvino.fr.app.gr.aum.di.modules.ParseConfigModule;
import obvino.fr.app.gr.aum.di.modules.RetrofitModule;
import obvino.fr.app.gr.aum.di.modules.SBLogicModule;
import obvino.fr.app.gr.aum.di.modules.TypefaceModule;
import obvino.fr.app.gr.aum.di.modules.TypefaceModule_ProvidesFactory;
import obvino.fr.app.gr.aum.di.modules.UtilsModule;
import obvino.fr.app.gr.aum.photolab.CameraManager;
import obvino.fr.app.gr.aum.photolab.CameraManager_MembersInjector;
import obvino.fr.app.gr.aum.photolab.MLiveCameraActivity;
import obvino.fr.app.gr.aum.photolab.MLiveCameraActivity_MembersInjector;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

/**
 * The component, written by hand in the style Dagger generates. The modules that hand out stored
 * values (JsonPropertiesModule, ParseConfigModule, LanguagesModule) are built again from the Sugar
 * rows at each inject, so an object holds the rows stored when it was injected; an empty table
 * gives a fresh instance. Only the providers of stateless objects are scoped.
 */
public final class DaggerGlobalComponent implements GlobalComponent {
  /**
   * These four modules live as long as the component. Lambdas call their provides methods on each
   * get(), so whether a call makes a new object depends on the module.
   */
  private final AAEModule aAEModule = new AAEModule();
  private final AllApiModule allApiModule = new AllApiModule();
  private final ParseConfigApiModule parseConfigApiModule = new ParseConfigApiModule();
  private final RetrofitModule retrofitModule = new RetrofitModule();
  /**
   * Each of these is null until an accessor builds it from the rows, and null again after
   * readStoredModules. Null means the next accessor call queries Sugar.
   */
  private JsonPropertiesModule jsonPropertiesModule;
  private ParseConfigModule parseConfigModule;
  private LanguagesModule languagesModule;

  /**
   * All five are assigned as DoubleCheck providers in initialize(), so each hands out a single
   * object for the whole component.
   */
  private Provider<EventBus> eventBusProvider;
  private Provider<NetworkManager> networkManagerProvider;
  private Provider<SBLogic> sBLogicProvider;
  private Provider<Gson> gsonProvider;
  private Provider<UtilJson> utilJsonProvider;

  /**
   * There is one injector per inject method. Each is built once in initialize() and reused for
   * every target of its type.
   */
  private MembersInjector<WorkaroundTypeParameter> workaroundTypeParameterMembersInjector;
  private MembersInjector<UtilJson> utilJsonMembersInjector;
  private MembersInjector<LanguageApi> languageApiMembersInjector;
  private MembersInjector<Top> topMembersInjector;
  private MembersInjector<User> userMembersInjector;
  private MembersInjector<InteractorSplashActivity> interactorSplashActivityMembersInjector;
  private MembersInjector<PresenterSplashActivity> presenterSplashActivityMembersInjector;
  private MembersInjector<TaskGetJsonResponse> taskGetJsonResponseMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<NewAFragment> newAFragmentMembersInjector;
  private MembersInjector<AInteractorHome> aInteractorHomeMembersInjector;
  private MembersInjector<InteractorHomeArtists> interactorHomeArtistsMembersInjector;
  private MembersInjector<Advertising> advertisingMembersInjector;
  private MembersInjector<FullScreenAdvertising> fullScreenAdvertisingMembersInjector;
  private MembersInjector<FragmentInApp> fragmentInAppMembersInjector;
  private MembersInjector<DualPaneActivity> dualPaneActivityMembersInjector;
  private MembersInjector<ActivityTimeline> activityTimelineMembersInjector;
  private MembersInjector<CameraManager> cameraManagerMembersInjector;
  private MembersInjector<MLiveCameraActivity> mLiveCameraActivityMembersInjector;
  private MembersInjector<AchievementReceiver> achievementReceiverMembersInjector;
  private MembersInjector<ActivityListTour> activityListTourMembersInjector;
  private MembersInjector<FragmentTourList> fragmentTourListMembersInjector;
  private MembersInjector<AdapterTourList> adapterTourListMembersInjector;
  private MembersInjector<AdapterTourList.ToursViewHolder> toursViewHolderMembersInjector;
  private MembersInjector<FragmentTourDetail> fragmentTourDetailMembersInjector;
  private MembersInjector<FragmentArtisteList> fragmentArtisteListMembersInjector;
  private MembersInjector<FragmentArtisteDetail> fragmentArtisteDetailMembersInjector;
  private MembersInjector<FragmentExcluDetail> fragmentExcluDetailMembersInjector;
  private MembersInjector<FragmentFeaturesListManager> fragmentFeaturesListManagerMembersInjector;
  private MembersInjector<AdapterListFeatures> adapterListFeaturesMembersInjector;
  private MembersInjector<AdapterListFeatures.FeaturesViewHolder> adapterListFeaturesFeaturesViewHolderMembersInjector;
  private MembersInjector<FragmentChangeBackground> fragmentChangeBackgroundMembersInjector;
  private MembersInjector<PresenterChangeBackground> presenterChangeBackgroundMembersInjector;
  private MembersInjector<FragmentFreeFanZone> fragmentFreeFanZoneMembersInjector;
  private MembersInjector<FragmentAddEditLyric> fragmentAddEditLyricMembersInjector;
  private MembersInjector<FragmentAddEditFilterPhotolab> fragmentAddEditFilterPhotolabMembersInjector;
  private MembersInjector<InteractorDetailManager> interactorDetailManagerMembersInjector;
  private MembersInjector<PresenterManagerDetail> presenterManagerDetailMembersInjector;
  private MembersInjector<FragmentDetailLyrics> fragmentDetailLyricsMembersInjector;

  /**
   * Private, so instances come only from create(). initialize() runs here, so every injector field
   * is set before the first inject call.
   */
  private DaggerGlobalComponent() {
    initialize();
  }

  /**
   * Each call makes a separate component with its own scoped providers and its own cached modules.
   */
  public static GlobalComponent create() {
    return new DaggerGlobalComponent();
  }

  /**
   * Returns the first Sugar row of the type, or the given default when the table is empty. The
   * caller builds the default on every call, even when a row exists. Example: with no ParseConfig
   * row, parseConfigModule() gets a new ParseConfig whose four social links are empty strings.
   */
  private static <T> T stored(Class<T> type, T empty) {
    T row = SugarRecord.first(type);
    return row != null ? row : empty;
  }

  /**
   * Forgets the modules of stored values; each is built again from the rows stored when it is next
   * needed, so an injection reads only the tables its fields come from.
   */
  private void readStoredModules() {
    // Nothing is read here; the fields are only nulled. A row saved between two inject calls is
    // therefore seen by the second one.
    jsonPropertiesModule = null;
    parseConfigModule = null;
    languagesModule = null;
  }

  /**
   * On first use in an injection, reads all nine configuration tables together. This happens even
   * when the injector needs just one of them: a target asking only for ConfDivers still loads
   * ConfParse and the font settings.
   */
  private JsonPropertiesModule jsonPropertiesModule() {
    JsonPropertiesModule module = jsonPropertiesModule;
    if (module == null) {
      module = new JsonPropertiesModule(
          stored(ConfIdentificationAppli.class, new ConfIdentificationAppli()),
          stored(ConfParse.class, new ConfParse()),
          stored(ConfPolicePerso.class, new ConfPolicePerso()),
          stored(ConfFeatureApp.class, new ConfFeatureApp()),
          stored(ConfPub.class, new ConfPub()),
          stored(ConfDivers.class, new ConfDivers()),
          stored(ConfJsonUrl.class, new ConfJsonUrl()),
          stored(ConfPoliceCommun.class, new ConfPoliceCommun()),
          stored(ConfInterfaceCommun.class, new ConfInterfaceCommun()));
      // Kept so that the other providers reached during the same injection reuse these rows
      // instead of querying again.
      jsonPropertiesModule = module;
    }
    return module;
  }

  private ParseConfigModule parseConfigModule() {
    ParseConfigModule module = parseConfigModule;
    if (module == null) {
      // Takes only the first ParseConfig row, which fits the single-row ParseConfig table.
      module = new ParseConfigModule(stored(ParseConfig.class, new ParseConfig()));
      parseConfigModule = module;
    }
    return module;
  }

  private LanguagesModule languagesModule() {
    LanguagesModule module = languagesModule;
    if (module == null) {
      // Unlike the other language values, every stored Language row is passed, not just the first.
      List<Language> languages = SugarRecord.listAll(Language.class);
      module = new LanguagesModule(
          stored(LanguageChosen.class, new LanguageChosen()), languages,
          stored(LanguageArtiste.class, new LanguageArtiste()),
          stored(LanguageCredits.class, new LanguageCredits()),
          stored(LanguageDescriptionFeature.class, new LanguageDescriptionFeature()),
          stored(LanguageLoginSignup.class, new LanguageLoginSignup()),
          stored(LanguageLyrics.class, new LanguageLyrics()),
          stored(LanguageSettings.class, new LanguageSettings()),
          stored(LanguageWarning.class, new LanguageWarning()),
          stored(LanguageMail.class, new LanguageMail()),
          stored(LanguageManager.class, new LanguageManager()),
          stored(LanguageMedia.class, new LanguageMedia()),
          stored(LanguageNewsletter.class, new LanguageNewsletter()),
          stored(LanguageNews.class, new LanguageNews()),
          stored(LanguageShare.class, new LanguageShare()),
          stored(LanguagePhotolab.class, new LanguagePhotolab()),
          stored(LanguageSupport.class, new LanguageSupport()),
          stored(LanguageStatistiques.class, new LanguageStatistiques()),
          stored(LanguageValidateCancel.class, new LanguageValidateCancel()),
          stored(LanguageTour.class, new LanguageTour()));
      languagesModule = module;
    }
    return module;
  }

  /**
   * Order matters here. A provider or parent injector has to be assigned before the create call
   * that takes it, because create receives the reference as it is at that moment. A field still
   * null at that point would stay null inside the injector.
   */
  private void initialize() {
    // These modules are local; only the lambdas below keep them, so they live as long as those
    // providers.
    final EventBusModule eventBusModule = new EventBusModule();
    final NetworkManagerModule networkManagerModule = new NetworkManagerModule();
    final SBLogicModule sBLogicModule = new SBLogicModule();
    final UtilsModule utilsModule = new UtilsModule();

    // DoubleCheck runs the lambda on the first get() only and returns that same object to every
    // later caller.
    this.eventBusProvider = DoubleCheck.provider(() -> eventBusModule.provides());
    this.networkManagerProvider = DoubleCheck.provider(() -> networkManagerModule.provides());
    this.sBLogicProvider = DoubleCheck.provider(() -> sBLogicModule.provides());
    this.gsonProvider = DoubleCheck.provider(() -> retrofitModule.providesGson());
    this.utilJsonProvider = DoubleCheck.provider(() -> utilsModule.providesUtilJson());

    // Unscoped: each get() goes through jsonPropertiesModule(), so it sees the module of the
    // current injection rather than the one read at the first.
    Provider<ConfIdentificationAppli> confIdentificationAppliProvider =
        () -> jsonPropertiesModule().providesConfIdentificationAppli();
    Provider<ConfFeatureApp> confFeatureAppProvider = () -> jsonPropertiesModule().providesConfFeatureApp();
    Provider<ConfDivers> confDiversProvider = () -> jsonPropertiesModule().providesConfDivers();
    Provider<ConfJsonUrl> confJsonUrlProvider = () -> jsonPropertiesModule().providesConfJsonUrl();
    // Yields the first stored ParseConfig as read at its first use after the last clear, or a new
    // ParseConfig when the table is empty.
    Provider<ParseConfig> parseConfigProvider = () -> parseConfigModule().provides();
    Provider<LanguageManager> languageManagerProvider = () -> languagesModule().providesLanguageManager();

    this.workaroundTypeParameterMembersInjector = WorkaroundTypeParameter_MembersInjector.create(
        eventBusProvider, networkManagerProvider, languageManagerProvider);
    this.utilJsonMembersInjector = UtilJson_MembersInjector.create(sBLogicProvider, eventBusProvider);
    // The last two lambdas go through languagesModule(). An injected LanguageApi therefore reads
    // the language tables as well as ConfJsonUrl.
    this.languageApiMembersInjector = LanguageApi_MembersInjector.create(
        gsonProvider, eventBusProvider, confJsonUrlProvider, networkManagerProvider, sBLogicProvider,
        () -> languagesModule().providesLanguageDescriptionFeature(),
        () -> languagesModule().getLanguageCurrentChosen());
    this.topMembersInjector = Top_MembersInjector.create(networkManagerProvider);
    this.userMembersInjector = User_MembersInjector.create(networkManagerProvider);
    // The Retrofit lambda calls providesRetrofit again on each get(), with the ConfJsonUrl of the
    // current injection and the single Gson. The API lambdas are unscoped too, so each get() calls
    // its module method again.
    this.interactorSplashActivityMembersInjector = InteractorSplashActivity_MembersInjector.create(
        confJsonUrlProvider, sBLogicProvider,
        () -> retrofitModule.providesRetrofit(confJsonUrlProvider.get(), gsonProvider.get()),
        confIdentificationAppliProvider, eventBusProvider, networkManagerProvider,
        () -> parseConfigApiModule.provides(),
        () -> aAEModule.providesArtistParseApi(),
        () -> aAEModule.providesEventParseApi(),
        () -> aAEModule.providesAgendaParseApi(),
        AllApiModule_ProvidesTeamApiFactory.create(allApiModule),
        confDiversProvider,
        () -> allApiModule.providesExcluApi(),
        () -> allApiModule.providesFeatureApi(),
        () -> allApiModule.providesSponsorApi(),
        () -> allApiModule.providesFiltreApi(),
        () -> allApiModule.providesPartenaireApi(),
        () -> allApiModule.providesBioApi(),
        AllApiModule_ProvidesLyricApiFactory.create(allApiModule));
    // Takes the single UtilJson and SBLogic, so the splash presenter shares them with every other
    // user of those providers.
    this.presenterSplashActivityMembersInjector = PresenterSplashActivity_MembersInjector.create(
        eventBusProvider, utilJsonProvider, () -> allApiModule.providesLanguageApi(), sBLogicProvider);
    // The noOp injector stands for the AsyncTask superclass, so nothing is injected into that part
    // of the task.
    this.taskGetJsonResponseMembersInjector = TaskGetJsonResponse_MembersInjector.create(
        MembersInjectors.<AsyncTask<String, Void, Void>>noOp(), gsonProvider,
        confIdentificationAppliProvider, parseConfigProvider, confFeatureAppProvider, sBLogicProvider,
        eventBusProvider, networkManagerProvider);
    // providesFeatureHome is called on each get() with the single SBLogic. MainActivity,
    // FragmentInApp and FragmentArtisteList all use this module.
    final FragmentHomeModule fragmentHomeModule = new FragmentHomeModule();
    final AdvertisingModule advertisingModule = new AdvertisingModule();
    Provider<ConfPub> confPubProvider = () -> jsonPropertiesModule().providesConfPub();
    // Not wrapped in DoubleCheck. The font settings reach the factory through a lambda, so they
    // come from the module of the current injection.
    Provider<Typeface> typefaceProvider = TypefaceModule_ProvidesFactory.create(
        new TypefaceModule(), () -> jsonPropertiesModule().providesConfPolicePerso());
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(
        eventBusProvider, () -> fragmentHomeModule.provides(sBLogicProvider.get()),
        () -> parseConfigApiModule.provides());
    // Parent injector for every fragment below that passes it first; those fragments get the
    // Typeface through it.
    this.newAFragmentMembersInjector = NewAFragment_MembersInjector.create(typefaceProvider);
    // Assigned before the InteractorHomeArtists injector, which takes it as its parent and uses it
    // for the inherited fields.
    this.aInteractorHomeMembersInjector = AInteractorHome_MembersInjector.create(
        networkManagerProvider, sBLogicProvider, () -> jsonPropertiesModule().providesConfParse(),
        () -> advertisingModule.providesFullScreenAdvertising(),
        () -> languagesModule().providesLanguageWarning(), parseConfigProvider, confPubProvider);
    this.interactorHomeArtistsMembersInjector = InteractorHomeArtists_MembersInjector.create(
        aInteractorHomeMembersInjector, () -> allApiModule.providesUserApi(), confFeatureAppProvider);
    // Has to exist before the FullScreenAdvertising injector, which takes it as the injector of
    // its parent class.
    this.advertisingMembersInjector = Advertising_MembersInjector.create(confPubProvider);
    this.fullScreenAdvertisingMembersInjector = FullScreenAdvertising_MembersInjector.create(
        advertisingMembersInjector, sBLogicProvider);
    this.fragmentInAppMembersInjector = FragmentInApp_MembersInjector.create(
        newAFragmentMembersInjector, () -> fragmentHomeModule.provides(sBLogicProvider.get()));
    // The parent is the framework activity, so noOp is passed. ConfDivers and the font settings
    // then come from the same JsonPropertiesModule within one injection.
    this.dualPaneActivityMembersInjector = DualPaneActivity_MembersInjector.create(
        MembersInjectors.<AppCompatActivity>noOp(), confDiversProvider, typefaceProvider,
        () -> jsonPropertiesModule().providesConfPolicePerso());
    // Scoped, and declared only here, so the injectors assigned above cannot take it.
    Provider<MessageUiUtils> messageUiUtilsProvider =
        DoubleCheck.provider(() -> utilsModule.providesMessageUiUtils());
    this.activityTimelineMembersInjector = ActivityTimeline_MembersInjector.create(
        MembersInjectors.<FragmentActivity>noOp(), messageUiUtilsProvider);
    this.cameraManagerMembersInjector = CameraManager_MembersInjector.create(eventBusProvider);
    // The camera screen gets ParseConfig as stored when it is injected.
    this.mLiveCameraActivityMembersInjector = MLiveCameraActivity_MembersInjector.create(
        MembersInjectors.<FragmentActivity>noOp(), parseConfigProvider);
    this.achievementReceiverMembersInjector = AchievementReceiver_MembersInjector.create(eventBusProvider);

    // The tour lists are read from the stored rows at each injection; the fragments and the
    // adapter are new for each screen.
    final AdapterTourAgendaModule adapterTourAgendaModule = new AdapterTourAgendaModule();
    final FragmentModule fragmentModule = new FragmentModule();
    Provider<List<ICConcert>> icConcertListProvider = () -> adapterTourAgendaModule.providesICConcertList();
    Provider<List<BitConcert>> bitConcertListProvider = () -> adapterTourAgendaModule.providesBitConcertList();
    Provider<List<AgendaParse>> agendaParseListProvider = () -> adapterTourAgendaModule.providesAgendaParseList();
    Provider<List<EventParse>> eventParseListProvider = () -> adapterTourAgendaModule.providesEventParseList();
    Provider<LanguageTour> languageTourProvider = () -> languagesModule().providesLanguageTour();
    // The list fragment is passed through a lambda, so each get() asks fragmentModule again.
    this.activityListTourMembersInjector = ActivityListTour_MembersInjector.create(
        () -> fragmentModule.providesFragmentTourList());
    // The adapter factory takes the single SBLogic along with the tour module.
    this.fragmentTourListMembersInjector = FragmentTourList_MembersInjector.create(
        AdapterTourAgendaModule_ProvidesAdapterFactory.create(adapterTourAgendaModule, sBLogicProvider),
        eventBusProvider);
    // The four concert and event lists are unscoped, so each injection of the adapter calls
    // adapterTourAgendaModule again.
    this.adapterTourListMembersInjector = AdapterTourList_MembersInjector.create(
        MembersInjectors.<RecyclerView.Adapter<AdapterTourList.ToursViewHolder>>noOp(),
        icConcertListProvider, bitConcertListProvider, sBLogicProvider, confIdentificationAppliProvider,
        parseConfigProvider, agendaParseListProvider, eventParseListProvider);
    // The view holder inherits nothing injectable from RecyclerView.ViewHolder and gets only
    // ParseConfig.
    this.toursViewHolderMembersInjector = AdapterTourList$ToursViewHolder_MembersInjector.create(
        MembersInjectors.<RecyclerView.ViewHolder>noOp(), parseConfigProvider);
    // Gets the same four list providers as the adapter, plus LanguageTour from languagesModule().
    this.fragmentTourDetailMembersInjector = FragmentTourDetail_MembersInjector.create(
        icConcertListProvider, bitConcertListProvider, agendaParseListProvider, eventParseListProvider,
        sBLogicProvider, confIdentificationAppliProvider, languageTourProvider);
    this.fragmentArtisteListMembersInjector = FragmentArtisteList_MembersInjector.create(
        newAFragmentMembersInjector, eventParseListProvider, () -> fragmentHomeModule.provides(sBLogicProvider.get()));
    this.fragmentArtisteDetailMembersInjector = FragmentArtisteDetail_MembersInjector.create(
        newAFragmentMembersInjector, parseConfigProvider, languageTourProvider);
    // These local providers are shared by several injectors below, yet each get() still reads
    // languagesModule() at that moment.
    Provider<LanguageWarning> languageWarningProvider = () -> languagesModule().providesLanguageWarning();
    Provider<LanguageValidateCancel> languageValidateCancelProvider =
        () -> languagesModule().providesLanguageValidateCancel();
    // Unscoped: each get() calls its module again. FeatureApi goes to the features view holder and
    // to the manager detail presenter.
    Provider<ParseConfigApi> parseConfigApiProvider = () -> parseConfigApiModule.provides();
    Provider<FeatureApi> featureApiProvider = () -> allApiModule.providesFeatureApi();
    this.fragmentExcluDetailMembersInjector = FragmentExcluDetail_MembersInjector.create(
        newAFragmentMembersInjector, confIdentificationAppliProvider, eventBusProvider);
    this.fragmentFeaturesListManagerMembersInjector = FragmentFeaturesListManager_MembersInjector.create(
        newAFragmentMembersInjector, languageManagerProvider);
    this.adapterListFeaturesMembersInjector = AdapterListFeatures_MembersInjector.create(
        MembersInjectors.<RecyclerView.Adapter<AdapterListFeatures.FeaturesViewHolder>>noOp(),
        parseConfigProvider, sBLogicProvider);
    // The features view holder gets FeatureApi, the LanguageManager and the Typeface. The latter
    // two both depend on the stored modules.
    this.adapterListFeaturesFeaturesViewHolderMembersInjector = AdapterListFeatures$FeaturesViewHolder_MembersInjector.create(
        MembersInjectors.<RecyclerView.ViewHolder>noOp(), sBLogicProvider, languageManagerProvider,
        typefaceProvider, featureApiProvider);
    this.fragmentChangeBackgroundMembersInjector = FragmentChangeBackground_MembersInjector.create(
        newAFragmentMembersInjector, languageManagerProvider);
    this.presenterChangeBackgroundMembersInjector = PresenterChangeBackground_MembersInjector.create(
        eventBusProvider, parseConfigApiProvider, typefaceProvider);
    // Gets ParseConfig with its API and three language values, so this injection reaches both
    // parseConfigModule() and languagesModule().
    this.fragmentFreeFanZoneMembersInjector = FragmentFreeFanZone_MembersInjector.create(
        newAFragmentMembersInjector, languageManagerProvider, parseConfigProvider, parseConfigApiProvider,
        languageWarningProvider, languageValidateCancelProvider, messageUiUtilsProvider);
    // The parent is the framework android.app.Fragment, not NewAFragment, so this fragment gets no
    // Typeface through newAFragmentMembersInjector.
    this.fragmentAddEditLyricMembersInjector = FragmentAddEditLyric_MembersInjector.create(
        MembersInjectors.<android.app.Fragment>noOp(), sBLogicProvider, networkManagerProvider,
        () -> languagesModule().providesLanguageLyrics(), languageValidateCancelProvider,
        languageWarningProvider, languageManagerProvider,
        AllApiModule_ProvidesLyricApiFactory.create(allApiModule), messageUiUtilsProvider);
    // Extends NewAFragment, so it gets the Typeface. It also gets ConfDivers and the filter API.
    this.fragmentAddEditFilterPhotolabMembersInjector = FragmentAddEditFilterPhotolab_MembersInjector.create(
        newAFragmentMembersInjector, languageManagerProvider, languageWarningProvider,
        languageValidateCancelProvider, confDiversProvider, () -> allApiModule.providesFiltreApi(),
        eventBusProvider, messageUiUtilsProvider);
    // Reaches all three stored modules: ParseConfig, several language tables, and ConfFeatureApp
    // with ConfDivers.
    this.interactorDetailManagerMembersInjector = InteractorDetailManager_MembersInjector.create(
        parseConfigProvider, () -> languagesModule().providesLanguageArtiste(), languageManagerProvider,
        languageWarningProvider, () -> languagesModule().providesLanguageNews(),
        () -> languagesModule().providesLanguageMedia(), () -> languagesModule().providesLanguageLyrics(),
        confFeatureAppProvider, networkManagerProvider, languageValidateCancelProvider, confDiversProvider,
        () -> languagesModule().providesLanguageDescriptionFeature(), () -> allApiModule.providesLanguageApi());
    // Gets ConfJsonUrl and ConfFeatureApp along with FeatureApi, BioApi and ParseConfigApi, each
    // of which its lambda calls anew.
    this.presenterManagerDetailMembersInjector = PresenterManagerDetail_MembersInjector.create(
        MembersInjectors.<APresenter>noOp(), messageUiUtilsProvider, eventBusProvider, confJsonUrlProvider,
        confFeatureAppProvider, featureApiProvider, () -> allApiModule.providesBioApi(),
        parseConfigApiProvider, languageManagerProvider, languageValidateCancelProvider,
        () -> languagesModule().providesLanguageArtiste(), sBLogicProvider);
    // The UiUtils provider is made inline, so its single object serves only FragmentDetailLyrics
    // targets. messageUiUtilsProvider, by contrast, is shared by several injectors.
    this.fragmentDetailLyricsMembersInjector = FragmentDetailLyrics_MembersInjector.create(
        MembersInjectors.<android.support.v4.app.Fragment>noOp(), typefaceProvider, sBLogicProvider,
        DoubleCheck.provider(() -> utilsModule.providesUiUtils()), parseConfigProvider);
  }

  @Override
  public void inject(WorkaroundTypeParameter target) {
    // Clears before injecting. Without the clear, the target would get rows read for an earlier
    // injection.
    readStoredModules();
    workaroundTypeParameterMembersInjector.injectMembers(target);
  }

  /**
   * Reaches no stored module. SBLogic and EventBus are single objects, so here the clear only
   * writes three fields.
   */
  @Override
  public void inject(UtilJson target) {
    readStoredModules();
    utilJsonMembersInjector.injectMembers(target);
  }

  /**
   * Reads ConfJsonUrl and the language tables again, so it sees the chosen language stored at this
   * call.
   */
  @Override
  public void inject(LanguageApi target) {
    readStoredModules();
    languageApiMembersInjector.injectMembers(target);
  }

  /**
   * Gets only the single NetworkManager, so the clear changes nothing it receives; the same holds
   * for User.
   */
  @Override
  public void inject(Top target) {
    readStoredModules();
    topMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(User target) {
    readStoredModules();
    userMembersInjector.injectMembers(target);
  }

  /**
   * ConfJsonUrl, ConfIdentificationAppli and ConfDivers all come from the one JsonPropertiesModule
   * built during this call.
   */
  @Override
  public void inject(InteractorSplashActivity target) {
    readStoredModules();
    interactorSplashActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PresenterSplashActivity target) {
    readStoredModules();
    presenterSplashActivityMembersInjector.injectMembers(target);
  }

  /**
   * ConfIdentificationAppli, ConfFeatureApp and ParseConfig are read as stored at this call.
   */
  @Override
  public void inject(TaskGetJsonResponse target) {
    readStoredModules();
    taskGetJsonResponseMembersInjector.injectMembers(target);
  }

  /**
   * Reaches no stored module. The FragmentHome and ParseConfigApi lambdas call their modules anew.
   */
  @Override
  public void inject(MainActivity target) {
    readStoredModules();
    mainActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(NewAFragment target) {
    readStoredModules();
    newAFragmentMembersInjector.injectMembers(target);
  }

  /**
   * Reaches all three stored modules, through ConfParse, ConfPub, ParseConfig and LanguageWarning.
   */
  @Override
  public void inject(AInteractorHome target) {
    readStoredModules();
    aInteractorHomeMembersInjector.injectMembers(target);
  }

  /**
   * Also runs the AInteractorHome injector as its parent, so one clear serves both sets of fields.
   */
  @Override
  public void inject(InteractorHomeArtists target) {
    readStoredModules();
    interactorHomeArtistsMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(Advertising target) {
    readStoredModules();
    advertisingMembersInjector.injectMembers(target);
  }

  /**
   * Runs the Advertising injector as its parent, so ConfPub is read in the same injection as the
   * single SBLogic.
   */
  @Override
  public void inject(FullScreenAdvertising target) {
    readStoredModules();
    fullScreenAdvertisingMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentInApp target) {
    readStoredModules();
    fragmentInAppMembersInjector.injectMembers(target);
  }

  /**
   * Gets the single MessageUiUtils; the parent activity has nothing injected.
   */
  @Override
  public void inject(ActivityTimeline target) {
    readStoredModules();
    activityTimelineMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CameraManager target) {
    readStoredModules();
    cameraManagerMembersInjector.injectMembers(target);
  }

  /**
   * ParseConfig is the only stored value it gets.
   */
  @Override
  public void inject(MLiveCameraActivity target) {
    readStoredModules();
    mLiveCameraActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AchievementReceiver target) {
    readStoredModules();
    achievementReceiverMembersInjector.injectMembers(target);
  }

  /**
   * Both the Typeface and the font settings come from one JsonPropertiesModule built during this
   * call.
   */
  @Override
  public void inject(DualPaneActivity target) {
    readStoredModules();
    dualPaneActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ActivityListTour target) {
    readStoredModules();
    activityListTourMembersInjector.injectMembers(target);
  }

  /**
   * No stored module is reached. The adapter comes from the factory, and EventBus is the single
   * instance.
   */
  @Override
  public void inject(FragmentTourList target) {
    readStoredModules();
    fragmentTourListMembersInjector.injectMembers(target);
  }

  /**
   * Queries the tour lists again and reads ConfIdentificationAppli and ParseConfig, as stored at
   * this call.
   */
  @Override
  public void inject(AdapterTourList target) {
    readStoredModules();
    adapterTourListMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AdapterTourList.ToursViewHolder target) {
    readStoredModules();
    toursViewHolderMembersInjector.injectMembers(target);
  }

  /**
   * Reads the four tour lists with ConfIdentificationAppli and LanguageTour.
   */
  @Override
  public void inject(FragmentTourDetail target) {
    readStoredModules();
    fragmentTourDetailMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentArtisteList target) {
    readStoredModules();
    fragmentArtisteListMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentArtisteDetail target) {
    readStoredModules();
    fragmentArtisteDetailMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentExcluDetail target) {
    readStoredModules();
    fragmentExcluDetailMembersInjector.injectMembers(target);
  }

  /**
   * Its parent injector adds the Typeface, and LanguageManager comes from the language module of
   * this call.
   */
  @Override
  public void inject(FragmentFeaturesListManager target) {
    readStoredModules();
    fragmentFeaturesListManagerMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AdapterListFeatures target) {
    readStoredModules();
    adapterListFeaturesMembersInjector.injectMembers(target);
  }

  /**
   * LanguageManager and the Typeface are read through the stored modules. FeatureApi is asked of
   * allApiModule again.
   */
  @Override
  public void inject(AdapterListFeatures.FeaturesViewHolder target) {
    readStoredModules();
    adapterListFeaturesFeaturesViewHolderMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentChangeBackground target) {
    readStoredModules();
    fragmentChangeBackgroundMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PresenterChangeBackground target) {
    readStoredModules();
    presenterChangeBackgroundMembersInjector.injectMembers(target);
  }

  /**
   * Reads ParseConfig and three language values at this call. ParseConfigApi and MessageUiUtils
   * come from their own providers.
   */
  @Override
  public void inject(FragmentFreeFanZone target) {
    readStoredModules();
    fragmentFreeFanZoneMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentAddEditLyric target) {
    readStoredModules();
    fragmentAddEditLyricMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FragmentAddEditFilterPhotolab target) {
    readStoredModules();
    fragmentAddEditFilterPhotolabMembersInjector.injectMembers(target);
  }

  /**
   * Touches all three stored modules in a single injection.
   */
  @Override
  public void inject(InteractorDetailManager target) {
    readStoredModules();
    interactorDetailManagerMembersInjector.injectMembers(target);
  }

  /**
   * ConfJsonUrl, ConfFeatureApp and the language values share the modules built during this call.
   */
  @Override
  public void inject(PresenterManagerDetail target) {
    readStoredModules();
    presenterManagerDetailMembersInjector.injectMembers(target);
  }

  /**
   * Clears first, like every other target, then gets ParseConfig, the Typeface and its own single
   * UiUtils.
   */
  @Override
  public void inject(FragmentDetailLyrics target) {
    readStoredModules();
    fragmentDetailLyricsMembersInjector.injectMembers(target);
  }
}
