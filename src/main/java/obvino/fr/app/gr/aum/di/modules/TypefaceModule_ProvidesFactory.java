/*
 * Supplies a Typeface by reading a ConfPolicePerso from its provider and passing it to
 * TypefaceModule.provides.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.graphics.Typeface;

import dagger.internal.Factory;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;

public final class TypefaceModule_ProvidesFactory implements Factory<Typeface> {
  private final TypefaceModule module;
  private final Provider<ConfPolicePerso> pConfPolicePersoProvider;

  public TypefaceModule_ProvidesFactory(
      TypefaceModule module, Provider<ConfPolicePerso> pConfPolicePersoProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null reaches get and
    // fails there.
    assert module != null;
    this.module = module;
    assert pConfPolicePersoProvider != null;
    this.pConfPolicePersoProvider = pConfPolicePersoProvider;
  }

  /**
   * Nothing is cached here: each call reads the provider again and loads the font again.
   */
  @Override
  public Typeface get() {
    Typeface provided = module.provides(pConfPolicePersoProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that wraps the same constructor.
   */
  public static Factory<Typeface> create(
      TypefaceModule module, Provider<ConfPolicePerso> pConfPolicePersoProvider) {
    return new TypefaceModule_ProvidesFactory(module, pConfPolicePersoProvider);
  }
}
