/*
 * Fills the @Inject fields of an InteractorDetailManager from thirteen providers, as Dagger's
 * MembersInjector for that class. The providers are handed over once, through create or the
 * constructor, and kept in final fields. Each injectMembers call then asks every provider for a
 * value and writes it straight into the target's package-private fields. The constructor and
 * create share one parameter order, with ParseConfig first, which differs from the field order, so
 * providers must be passed positionally in exactly that sequence.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.interactor;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMedia;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNews;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * The class holds no state beyond its providers, so one injector can fill any number of
 * interactors.
 */
public final class InteractorDetailManager_MembersInjector implements MembersInjector<InteractorDetailManager> {
  private final Provider<LanguageArtiste> mLanguageArtisteProvider;
  private final Provider<LanguageManager> mLanguageManagerProvider;
  private final Provider<LanguageWarning> mLanguageWarningProvider;
  private final Provider<LanguageNews> mLanguageNewsProvider;
  private final Provider<LanguageMedia> mLanguageMediaProvider;
  private final Provider<LanguageLyrics> mLanguageLyricsProvider;
  private final Provider<ConfFeatureApp> mConfFeatureAppProvider;
  private final Provider<NetworkManager> mNetworkManagerProvider;
  private final Provider<LanguageValidateCancel> mlanguageValidateCancelProvider;
  private final Provider<ConfDivers> mConfDiversProvider;
  private final Provider<LanguageDescriptionFeature> mLanguageDescriptionFeatureProvider;
  private final Provider<LanguageApi> mLanguageApiProvider;
  private final Provider<ParseConfig> mParseConfigProvider;

  /**
   * Each provider is checked with assert before it is stored. These checks run only when
   * assertions are enabled in the JVM. Otherwise a null provider is accepted here and fails only
   * later, when injectMembers calls get on it.
   */
  public InteractorDetailManager_MembersInjector(
      Provider<ParseConfig> mParseConfigProvider,
      Provider<LanguageArtiste> mLanguageArtisteProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageNews> mLanguageNewsProvider,
      Provider<LanguageMedia> mLanguageMediaProvider,
      Provider<LanguageLyrics> mLanguageLyricsProvider,
      Provider<ConfFeatureApp> mConfFeatureAppProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageValidateCancel> mlanguageValidateCancelProvider,
      Provider<ConfDivers> mConfDiversProvider,
      Provider<LanguageDescriptionFeature> mLanguageDescriptionFeatureProvider,
      Provider<LanguageApi> mLanguageApiProvider) {
    assert mLanguageArtisteProvider != null;
    this.mLanguageArtisteProvider = mLanguageArtisteProvider;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    assert mLanguageWarningProvider != null;
    this.mLanguageWarningProvider = mLanguageWarningProvider;
    assert mLanguageNewsProvider != null;
    this.mLanguageNewsProvider = mLanguageNewsProvider;
    assert mLanguageMediaProvider != null;
    this.mLanguageMediaProvider = mLanguageMediaProvider;
    assert mLanguageLyricsProvider != null;
    this.mLanguageLyricsProvider = mLanguageLyricsProvider;
    assert mConfFeatureAppProvider != null;
    this.mConfFeatureAppProvider = mConfFeatureAppProvider;
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    assert mlanguageValidateCancelProvider != null;
    this.mlanguageValidateCancelProvider = mlanguageValidateCancelProvider;
    assert mConfDiversProvider != null;
    this.mConfDiversProvider = mConfDiversProvider;
    assert mLanguageDescriptionFeatureProvider != null;
    this.mLanguageDescriptionFeatureProvider = mLanguageDescriptionFeatureProvider;
    assert mLanguageApiProvider != null;
    this.mLanguageApiProvider = mLanguageApiProvider;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
  }

  @Override
  public void injectMembers(InteractorDetailManager instance) {
    // A null target is rejected with an explicit NullPointerException and message, before any
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field gets a fresh get() call on each injection. Whether two interactors share the
    // same dependency object therefore depends on how each provider is scoped.
    instance.mParseConfig = mParseConfigProvider.get();
    instance.mLanguageArtiste = mLanguageArtisteProvider.get();
    instance.mLanguageManager = mLanguageManagerProvider.get();
    instance.mLanguageWarning = mLanguageWarningProvider.get();
    instance.mLanguageNews = mLanguageNewsProvider.get();
    instance.mLanguageMedia = mLanguageMediaProvider.get();
    instance.mLanguageLyrics = mLanguageLyricsProvider.get();
    instance.mConfFeatureApp = mConfFeatureAppProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mlanguageValidateCancel = mlanguageValidateCancelProvider.get();
    instance.mConfDivers = mConfDiversProvider.get();
    instance.mLanguageDescriptionFeature = mLanguageDescriptionFeatureProvider.get();
    instance.mLanguageApi = mLanguageApiProvider.get();
  }

  /**
   * Static factory with the same parameter order as the constructor. It adds no checks of its own
   * and returns a new injector on every call.
   */
  public static MembersInjector<InteractorDetailManager> create(
      Provider<ParseConfig> mParseConfigProvider,
      Provider<LanguageArtiste> mLanguageArtisteProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageNews> mLanguageNewsProvider,
      Provider<LanguageMedia> mLanguageMediaProvider,
      Provider<LanguageLyrics> mLanguageLyricsProvider,
      Provider<ConfFeatureApp> mConfFeatureAppProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageValidateCancel> mlanguageValidateCancelProvider,
      Provider<ConfDivers> mConfDiversProvider,
      Provider<LanguageDescriptionFeature> mLanguageDescriptionFeatureProvider,
      Provider<LanguageApi> mLanguageApiProvider) {  
      return new InteractorDetailManager_MembersInjector(
          mParseConfigProvider,
          mLanguageArtisteProvider, 
          mLanguageManagerProvider, 
          mLanguageWarningProvider, 
          mLanguageNewsProvider, 
          mLanguageMediaProvider, 
          mLanguageLyricsProvider, 
          mConfFeatureAppProvider, 
          mNetworkManagerProvider, 
          mlanguageValidateCancelProvider, 
          mConfDiversProvider, 
          mLanguageDescriptionFeatureProvider, 
          mLanguageApiProvider);
  }
}
