/*
 * Fills the seven injected fields of FragmentAddEditFilterPhotolab: the three language objects,
 * the configuration, the filter API, the event bus and the message helper. It runs the
 * NewAFragment injector first, then takes each field from its own provider. The constructor only
 * stores the supertype injector and the providers. create is the factory that builds this
 * injector.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.photolab.FiltrePhotolabApi;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

/**
 * Fills the injected fields of FragmentAddEditFilterPhotolab after the NewAFragment members.
 */
public final class FragmentAddEditFilterPhotolab_MembersInjector implements MembersInjector<FragmentAddEditFilterPhotolab> {
  /**
   * Fills the members declared on NewAFragment, which this class does not set itself.
   */
  private final MembersInjector<NewAFragment> supertypeInjector;
  private final Provider<LanguageManager> mLanguageManagerProvider;
  private final Provider<LanguageWarning> mLanguageWarningProvider;
  private final Provider<LanguageValidateCancel> mLanguageValidateCancelProvider;
  private final Provider<ConfDivers> mConfDiversProvider;
  private final Provider<FiltrePhotolabApi> mFiltreApiProvider;
  private final Provider<EventBus> mEventBusProvider;
  private final Provider<MessageUiUtils> mMessageUtilProvider;

  public FragmentAddEditFilterPhotolab_MembersInjector(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider,
      Provider<ConfDivers> mConfDiversProvider,
      Provider<FiltrePhotolabApi> mFiltreApiProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<MessageUiUtils> mMessageUtilProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is first
    // noticed at its get() call in injectMembers, as a NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    assert mLanguageWarningProvider != null;
    this.mLanguageWarningProvider = mLanguageWarningProvider;
    assert mLanguageValidateCancelProvider != null;
    this.mLanguageValidateCancelProvider = mLanguageValidateCancelProvider;
    assert mConfDiversProvider != null;
    this.mConfDiversProvider = mConfDiversProvider;
    assert mFiltreApiProvider != null;
    this.mFiltreApiProvider = mFiltreApiProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mMessageUtilProvider != null;
    this.mMessageUtilProvider = mMessageUtilProvider;
  }

  @Override
  public void injectMembers(FragmentAddEditFilterPhotolab instance) {
    // A null fragment is rejected before anything is filled, so no partial injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members are filled before the fragment's own fields.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether two fragments share one object depends on the
    // provider's scope.
    instance.mLanguageManager = mLanguageManagerProvider.get();
    instance.mLanguageWarning = mLanguageWarningProvider.get();
    instance.mLanguageValidateCancel = mLanguageValidateCancelProvider.get();
    instance.mConfDivers = mConfDiversProvider.get();
    instance.mFiltreApi = mFiltreApiProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mMessageUtil = mMessageUtilProvider.get();
  }

  /**
   * Takes the same arguments as the constructor, in the same order, and returns the new injector
   * as a MembersInjector.
   */
  public static MembersInjector<FragmentAddEditFilterPhotolab> create(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider,
      Provider<ConfDivers> mConfDiversProvider,
      Provider<FiltrePhotolabApi> mFiltreApiProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<MessageUiUtils> mMessageUtilProvider) {
    return new FragmentAddEditFilterPhotolab_MembersInjector(supertypeInjector, mLanguageManagerProvider,
        mLanguageWarningProvider, mLanguageValidateCancelProvider, mConfDiversProvider,
        mFiltreApiProvider, mEventBusProvider, mMessageUtilProvider);
  }
}
