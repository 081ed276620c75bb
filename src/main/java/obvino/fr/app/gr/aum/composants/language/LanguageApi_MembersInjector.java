/*
 * Sets the seven dependencies of LanguageApi by hand. It keeps one Provider per injected field
 * and, in injectMembers, takes a value from each and assigns it to the matching field. This works
 * because those fields are package-private and this class sits in the same package.
 */
package obvino.fr.app.gr.aum.composants.language;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.network.NetworkManager;

public final class LanguageApi_MembersInjector implements MembersInjector<LanguageApi> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ConfJsonUrl> mConfJsonUrlProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<SBLogic> mSbLogicProvider;

  private final Provider<LanguageDescriptionFeature> mLanguageDescriptionFeatureProvider;

  private final Provider<LanguageChosen> mLanguageChosenProvider;

  public LanguageApi_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ConfJsonUrl> mConfJsonUrlProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<SBLogic> mSbLogicProvider,
      Provider<LanguageDescriptionFeature> mLanguageDescriptionFeatureProvider,
      Provider<LanguageChosen> mLanguageChosenProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later in injectMembers.
    assert mGsonProvider != null;
    this.mGsonProvider = mGsonProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mConfJsonUrlProvider != null;
    this.mConfJsonUrlProvider = mConfJsonUrlProvider;
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    assert mSbLogicProvider != null;
    this.mSbLogicProvider = mSbLogicProvider;
    assert mLanguageDescriptionFeatureProvider != null;
    this.mLanguageDescriptionFeatureProvider = mLanguageDescriptionFeatureProvider;
    assert mLanguageChosenProvider != null;
    this.mLanguageChosenProvider = mLanguageChosenProvider;
  }

  @Override
  public void injectMembers(LanguageApi instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances are new or shared depends on each
    // binding's scope.
    instance.mGson = mGsonProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mConfJsonUrl = mConfJsonUrlProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mSbLogic = mSbLogicProvider.get();
    instance.mLanguageDescriptionFeature = mLanguageDescriptionFeatureProvider.get();
    instance.mLanguageChosen = mLanguageChosenProvider.get();
  }

  /**
   * Static factory equal to the constructor; arguments must follow this order, which differs from
   * the field order in LanguageApi.
   */
  public static MembersInjector<LanguageApi> create(Provider<Gson> mGsonProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ConfJsonUrl> mConfJsonUrlProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<SBLogic> mSbLogicProvider,
      Provider<LanguageDescriptionFeature> mLanguageDescriptionFeatureProvider,
      Provider<LanguageChosen> mLanguageChosenProvider) {
    return new LanguageApi_MembersInjector(mGsonProvider, mEventBusProvider, mConfJsonUrlProvider, mNetworkManagerProvider, mSbLogicProvider, mLanguageDescriptionFeatureProvider, mLanguageChosenProvider);
  }
}
