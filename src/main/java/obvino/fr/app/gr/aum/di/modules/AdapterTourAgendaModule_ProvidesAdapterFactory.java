/*
 * Produces the RecyclerView.Adapter: get() first takes an SBLogic from its provider, passes it to
 * AdapterTourAgendaModule.providesAdapter and returns the result. Each call repeats both steps,
 * since this class keeps no instance.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;

public final class AdapterTourAgendaModule_ProvidesAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final AdapterTourAgendaModule module;
  private final Provider<SBLogic> sbLogicProvider;

  public AdapterTourAgendaModule_ProvidesAdapterFactory(AdapterTourAgendaModule module, Provider<SBLogic> sbLogicProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null module fails
    // later, inside get().
    assert module != null;
    this.module = module;
    assert sbLogicProvider != null;
    this.sbLogicProvider = sbLogicProvider;
  }

  @Override
  public RecyclerView.Adapter get() {  
    RecyclerView.Adapter provided = module.providesAdapter(sbLogicProvider.get());
    // A null from the module becomes a NullPointerException here, so it never reaches an injection
    // site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RecyclerView.Adapter> create(AdapterTourAgendaModule module, Provider<SBLogic> sbLogicProvider) {  
    return new AdapterTourAgendaModule_ProvidesAdapterFactory(module, sbLogicProvider);
  }
}
