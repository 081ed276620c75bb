/*
 * Wraps AllApiModule.providesLyricApi as a Factory. Each get() calls the module method again, so
 * this class holds no instance. A null result becomes a NullPointerException rather than reaching
 * an injection site.
 */
package obvino.fr.app.gr.aum.di.modules;

import com.parse.ParseObject;

import dagger.internal.Factory;

import obvino.fr.app.gr.aum.common.IModelRemoteApi;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;

public final class AllApiModule_ProvidesLyricApiFactory implements Factory<IModelRemoteApi<Lyric, ParseObject>> {
  private final AllApiModule module;

  public AllApiModule_ProvidesLyricApiFactory(AllApiModule module) {  
    // Checked only when assertions are enabled; otherwise a null module fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IModelRemoteApi<Lyric, ParseObject> get() {  
    IModelRemoteApi<Lyric, ParseObject> provided = module.providesLyricApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IModelRemoteApi<Lyric, ParseObject>> create(AllApiModule module) {  
    return new AllApiModule_ProvidesLyricApiFactory(module);
  }
}
