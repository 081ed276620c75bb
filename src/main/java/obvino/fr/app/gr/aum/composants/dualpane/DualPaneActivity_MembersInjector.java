/*
 * Fills DualPaneActivity's injected fields from one provider each, after first running the
 * injector for its AppCompatActivity supertype. The constructor stores the four collaborators, and
 * its asserts check for nulls only when assertions are enabled. create is the static factory for
 * this injector.
 */
package obvino.fr.app.gr.aum.composants.dualpane;

import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;

public final class DualPaneActivity_MembersInjector implements MembersInjector<DualPaneActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<ConfDivers> mConfDiversProvider;
  private final Provider<Typeface> typefaceProvider;
  private final Provider<ConfPolicePerso> confPolicePersoProvider;

  public DualPaneActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<ConfDivers> mConfDiversProvider,
      Provider<Typeface> typefaceProvider,
      Provider<ConfPolicePerso> confPolicePersoProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mConfDiversProvider != null;
    this.mConfDiversProvider = mConfDiversProvider;
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
    assert confPolicePersoProvider != null;
    this.confPolicePersoProvider = confPolicePersoProvider;
  }

  @Override
  public void injectMembers(DualPaneActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, so they are already set before the subclass fields are
    // filled.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() on the provider; whether a new instance comes back depends on how
    // that provider is scoped.
    instance.mConfDivers = mConfDiversProvider.get();
    instance.typeface = typefaceProvider.get();
    instance.confPolicePerso = confPolicePersoProvider.get();
  }

  public static MembersInjector<DualPaneActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<ConfDivers> mConfDiversProvider,
      Provider<Typeface> typefaceProvider,
      Provider<ConfPolicePerso> confPolicePersoProvider) {
    return new DualPaneActivity_MembersInjector(
        supertypeInjector, mConfDiversProvider, typefaceProvider, confPolicePersoProvider);
  }
}
