/*
 * A Dagger members injector for PresenterManagerDetail, built from the APresenter injector and one
 * provider per injected field. injectMembers first lets the supertype injector fill the inherited
 * members, then calls get() on each provider in turn and stores the result in the presenter's
 * field of the same name. Whether get() builds a new object or returns a shared one is decided by
 * how each provider was bound, not here. The constructor and create() take the same twelve
 * arguments in the same order, and a presenter must pass through injectMembers before it uses any
 * of these fields.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

/**
 * Fills the presenter's injected fields after the APresenter members.
 */
public final class PresenterManagerDetail_MembersInjector implements MembersInjector<PresenterManagerDetail> {
  /**
   * Applied first, so the members declared on APresenter are set before the ones below.
   */
  private final MembersInjector<APresenter> supertypeInjector;
  /**
   * One provider per presenter field, and each is named after the field it fills, e.g.
   * mEventBusProvider fills mEventBus.
   */
  private final Provider<MessageUiUtils> mMessageUtilProvider;
  private final Provider<EventBus> mEventBusProvider;
  private final Provider<ConfJsonUrl> mConfJsonUrlProvider;
  private final Provider<ConfFeatureApp> mConfFeatureAppProvider;
  private final Provider<FeatureApi> mFeatureApiProvider;
  private final Provider<BioApi> mBioApiProvider;
  private final Provider<ParseConfigApi> mParseConfigApiProvider;
  private final Provider<LanguageManager> mLanguageManagerProvider;
  private final Provider<LanguageValidateCancel> mLanguageValidateCancelProvider;
  private final Provider<LanguageArtiste> mLanguageArtisteProvider;
  private final Provider<SBLogic> mSBLogicProvider;

  public PresenterManagerDetail_MembersInjector(
      MembersInjector<APresenter> supertypeInjector,
      Provider<MessageUiUtils> mMessageUtilProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ConfJsonUrl> mConfJsonUrlProvider,
      Provider<ConfFeatureApp> mConfFeatureAppProvider,
      Provider<FeatureApi> mFeatureApiProvider,
      Provider<BioApi> mBioApiProvider,
      Provider<ParseConfigApi> mParseConfigApiProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider,
      Provider<LanguageArtiste> mLanguageArtisteProvider,
      Provider<SBLogic> mSBLogicProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is stored
    // as is and fails later, with a NullPointerException, when injectMembers calls get() on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMessageUtilProvider != null;
    this.mMessageUtilProvider = mMessageUtilProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mConfJsonUrlProvider != null;
    this.mConfJsonUrlProvider = mConfJsonUrlProvider;
    assert mConfFeatureAppProvider != null;
    this.mConfFeatureAppProvider = mConfFeatureAppProvider;
    assert mFeatureApiProvider != null;
    this.mFeatureApiProvider = mFeatureApiProvider;
    assert mBioApiProvider != null;
    this.mBioApiProvider = mBioApiProvider;
    assert mParseConfigApiProvider != null;
    this.mParseConfigApiProvider = mParseConfigApiProvider;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    assert mLanguageValidateCancelProvider != null;
    this.mLanguageValidateCancelProvider = mLanguageValidateCancelProvider;
    assert mLanguageArtisteProvider != null;
    this.mLanguageArtisteProvider = mLanguageArtisteProvider;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
  }

  @Override
  public void injectMembers(PresenterManagerDetail instance) {
    // Rejects a null instance at once, with a message, before the supertype injector or any
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited members come first, so any presenter field that overlaps with them ends with
    // the value set below.
    supertypeInjector.injectMembers(instance);
    // Fields are filled one by one in declaration order, so if a provider throws, the fields after
    // it stay unset.
    instance.mMessageUtil = mMessageUtilProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mConfJsonUrl = mConfJsonUrlProvider.get();
    instance.mConfFeatureApp = mConfFeatureAppProvider.get();
    instance.mFeatureApi = mFeatureApiProvider.get();
    instance.mBioApi = mBioApiProvider.get();
    instance.mParseConfigApi = mParseConfigApiProvider.get();
    instance.mLanguageManager = mLanguageManagerProvider.get();
    instance.mLanguageValidateCancel = mLanguageValidateCancelProvider.get();
    instance.mLanguageArtiste = mLanguageArtisteProvider.get();
    instance.mSBLogic = mSBLogicProvider.get();
  }

  /**
   * Same parameters, in the same order, as the constructor, which it calls directly. Swapping two
   * providers of different types fails to compile, but the order must still follow this list.
   */
  public static MembersInjector<PresenterManagerDetail> create(
      MembersInjector<APresenter> supertypeInjector,
      Provider<MessageUiUtils> mMessageUtilProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ConfJsonUrl> mConfJsonUrlProvider,
      Provider<ConfFeatureApp> mConfFeatureAppProvider,
      Provider<FeatureApi> mFeatureApiProvider,
      Provider<BioApi> mBioApiProvider,
      Provider<ParseConfigApi> mParseConfigApiProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider,
      Provider<LanguageArtiste> mLanguageArtisteProvider,
      Provider<SBLogic> mSBLogicProvider) {
    return new PresenterManagerDetail_MembersInjector(supertypeInjector, mMessageUtilProvider,
        mEventBusProvider, mConfJsonUrlProvider, mConfFeatureAppProvider, mFeatureApiProvider,
        mBioApiProvider, mParseConfigApiProvider, mLanguageManagerProvider,
        mLanguageValidateCancelProvider, mLanguageArtisteProvider, mSBLogicProvider);
  }
}
