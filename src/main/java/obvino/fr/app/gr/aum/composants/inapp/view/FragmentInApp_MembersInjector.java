/*
 * Fills FragmentInApp's injected field. The NewAFragment injector runs first for the inherited
 * members, then mFragmentHome is taken from its provider. create is the factory for this class,
 * and the constructor's asserts check both arguments only when assertions are enabled.
 */
package obvino.fr.app.gr.aum.composants.inapp.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;

public final class FragmentInApp_MembersInjector implements MembersInjector<FragmentInApp> {
  private final MembersInjector<NewAFragment> supertypeInjector;
  private final Provider<AFragmentHome> mFragmentHomeProvider;

  public FragmentInApp_MembersInjector(
      MembersInjector<NewAFragment> supertypeInjector, Provider<AFragmentHome> mFragmentHomeProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFragmentHomeProvider != null;
    this.mFragmentHomeProvider = mFragmentHomeProvider;
  }

  @Override
  public void injectMembers(FragmentInApp instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass's members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection; whether it returns the same home each time depends on
    // the provider.
    instance.mFragmentHome = mFragmentHomeProvider.get();
  }

  public static MembersInjector<FragmentInApp> create(
      MembersInjector<NewAFragment> supertypeInjector, Provider<AFragmentHome> mFragmentHomeProvider) {
    return new FragmentInApp_MembersInjector(supertypeInjector, mFragmentHomeProvider);
  }
}
