/*
 * Fills the event bus, network manager and language manager fields of a WorkaroundTypeParameter
 * from three providers. The providers are given once, to create or to the constructor. Each
 * injectMembers call then asks every provider again, so whether instances are shared depends on
 * how each provider is bound.
 */
package obvino.fr.app.gr.aum;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.network.NetworkManager;

public final class WorkaroundTypeParameter_MembersInjector implements MembersInjector<WorkaroundTypeParameter> {
  private final Provider<EventBus> mEventBusProvider;
  private final Provider<NetworkManager> mNetworkManagerProvider;
  private final Provider<LanguageManager> mLanguageManagerProvider;

  public WorkaroundTypeParameter_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider) {
    // These null checks are Java asserts, so they only run when assertions are enabled.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
  }

  @Override
  public void injectMembers(WorkaroundTypeParameter instance) {
    // A null target is refused with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mLanguageManager = mLanguageManagerProvider.get();
  }

  public static MembersInjector<WorkaroundTypeParameter> create(
      Provider<EventBus> mEventBusProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider) {
    return new WorkaroundTypeParameter_MembersInjector(
        mEventBusProvider, mNetworkManagerProvider, mLanguageManagerProvider);
  }
}
