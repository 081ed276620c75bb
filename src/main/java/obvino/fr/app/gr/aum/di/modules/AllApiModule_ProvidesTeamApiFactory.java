/*
 * Adapts AllApiModule.providesTeamApi to Dagger's Factory interface. Every get() runs the module
 * method anew and rejects a null with NullPointerException. create is only a static shortcut for
 * the constructor.
 */
package obvino.fr.app.gr.aum.di.modules;

import com.parse.ParseObject;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.Team;
import obvino.fr.app.gr.aum.common.IModelRemoteApi;

public final class AllApiModule_ProvidesTeamApiFactory implements Factory<IModelRemoteApi<Team, ParseObject>> {
  private final AllApiModule module;

  public AllApiModule_ProvidesTeamApiFactory(AllApiModule module) {  
    // This assert is skipped unless the JVM enables assertions.
    assert module != null;
    this.module = module;
  }

  @Override
  public IModelRemoteApi<Team, ParseObject> get() {  
    IModelRemoteApi<Team, ParseObject> provided = module.providesTeamApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IModelRemoteApi<Team, ParseObject>> create(AllApiModule module) {  
    return new AllApiModule_ProvidesTeamApiFactory(module);
  }
}
