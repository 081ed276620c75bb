/*
 * Completes injection of an InteractorHomeArtists: injectMembers first hands the instance to the
 * base-class injector for the seven inherited fields, then sets mUserApi and mConfFeatureApp,
 * asking their providers again on each call. create is a static factory that matches the
 * constructor.
 */
package obvino.fr.app.gr.aum.composants.home.interactor;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.profil.model.User;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;

public final class InteractorHomeArtists_MembersInjector implements MembersInjector<InteractorHomeArtists> {
  private final MembersInjector<AInteractorHome> supertypeInjector;
  private final Provider<User> mUserApiProvider;

  private final Provider<ConfFeatureApp> mConfFeatureAppProvider;

  public InteractorHomeArtists_MembersInjector(
      MembersInjector<AInteractorHome> supertypeInjector,
      Provider<User> mUserApiProvider,
      Provider<ConfFeatureApp> mConfFeatureAppProvider) {
    // Checked only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserApiProvider != null;
    this.mUserApiProvider = mUserApiProvider;
    assert mConfFeatureAppProvider != null;
    this.mConfFeatureAppProvider = mConfFeatureAppProvider;
  }

  @Override
  public void injectMembers(InteractorHomeArtists instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own, so if a base provider throws, the two
    // subclass fields stay unset.
    supertypeInjector.injectMembers(instance);
    instance.mUserApi = mUserApiProvider.get();
    instance.mConfFeatureApp = mConfFeatureAppProvider.get();
  }

  public static MembersInjector<InteractorHomeArtists> create(
      MembersInjector<AInteractorHome> supertypeInjector,
      Provider<User> mUserApiProvider,
      Provider<ConfFeatureApp> mConfFeatureAppProvider) {
    return new InteractorHomeArtists_MembersInjector(
        supertypeInjector, mUserApiProvider, mConfFeatureAppProvider);
  }
}
