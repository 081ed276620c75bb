/*
 * Fills an injected FullScreenAdvertising in two steps: first the fields its superclass
 * Advertising declares, through the supertype injector it is built with, then its own SBLogic from
 * a Provider. The provider is asked again at each injectMembers call, so whether several instances
 * share one SBLogic rests on that provider.
 */
package obvino.fr.app.gr.aum.composants.advertising;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;

public final class FullScreenAdvertising_MembersInjector implements MembersInjector<FullScreenAdvertising> {
  private final MembersInjector<Advertising> supertypeInjector;
  private final Provider<SBLogic> mSBLogicProvider;

  public FullScreenAdvertising_MembersInjector(
      MembersInjector<Advertising> supertypeInjector, Provider<SBLogic> mSBLogicProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
  }

  @Override
  public void injectMembers(FullScreenAdvertising instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields go first, so the subclass assignment always comes last.
    supertypeInjector.injectMembers(instance);
    instance.mSBLogic = mSBLogicProvider.get();
  }

  public static MembersInjector<FullScreenAdvertising> create(
      MembersInjector<Advertising> supertypeInjector, Provider<SBLogic> mSBLogicProvider) {
    return new FullScreenAdvertising_MembersInjector(supertypeInjector, mSBLogicProvider);
  }
}
