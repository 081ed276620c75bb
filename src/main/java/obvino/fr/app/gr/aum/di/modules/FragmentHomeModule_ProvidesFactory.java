/*
 * Supplies the home fragment. get() pulls the current SBLogic from its provider and hands it to
 * FragmentHomeModule.provides, which picks the fragment variant from it. A null result is turned
 * into a NullPointerException. Each call repeats the pull and the module call, so the variant
 * follows whatever SBLogic the provider returns then.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;

public final class FragmentHomeModule_ProvidesFactory implements Factory<AFragmentHome> {
  private final FragmentHomeModule module;
  private final Provider<SBLogic> pSbLogicProvider;

  public FragmentHomeModule_ProvidesFactory(FragmentHomeModule module, Provider<SBLogic> pSbLogicProvider) {  
    assert module != null;
    this.module = module;
    assert pSbLogicProvider != null;
    this.pSbLogicProvider = pSbLogicProvider;
  }

  @Override
  public AFragmentHome get() {  
    AFragmentHome provided = module.provides(pSbLogicProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AFragmentHome> create(FragmentHomeModule module, Provider<SBLogic> pSbLogicProvider) {  
    return new FragmentHomeModule_ProvidesFactory(module, pSbLogicProvider);
  }
}
