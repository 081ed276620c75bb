/*
 * Fills the two @Inject fields of UtilJson from Dagger providers. create builds the injector from
 * a provider for each field. Each injectMembers call takes a value from each provider and assigns
 * mSBLogic, then mEventBus.
 */
package obvino.fr.app.gr.aum.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.SBLogic;

/**
 * Injects dependencies into fields of {@link UtilJson}
 */
public final class UtilJson_MembersInjector implements MembersInjector<UtilJson> {
  private final Provider<SBLogic> mSBLogicProvider;
  private final Provider<EventBus> mEventBusProvider;

  public UtilJson_MembersInjector(
      Provider<SBLogic> mSBLogicProvider, Provider<EventBus> mEventBusProvider) {
    // These asserts only run when Java assertions are enabled, so a null provider may otherwise
    // pass unnoticed here.
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(UtilJson instance) {
    // A null instance throws NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  public static MembersInjector<UtilJson> create(
      Provider<SBLogic> mSBLogicProvider, Provider<EventBus> mEventBusProvider) {
    return new UtilJson_MembersInjector(mSBLogicProvider, mEventBusProvider);
  }
}
