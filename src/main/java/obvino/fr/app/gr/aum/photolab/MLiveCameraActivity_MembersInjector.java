/*
 * Fills MLiveCameraActivity's injected field. injectMembers rejects a null instance, runs the
 * FragmentActivity injector first, then sets mParseConfig from its provider. create is a static
 * factory for this injector.
 */
package obvino.fr.app.gr.aum.photolab;

import android.support.v4.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

public final class MLiveCameraActivity_MembersInjector implements MembersInjector<MLiveCameraActivity> {
  private final MembersInjector<FragmentActivity> supertypeInjector;
  private final Provider<ParseConfig> mParseConfigProvider;

  public MLiveCameraActivity_MembersInjector(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<ParseConfig> mParseConfigProvider) {
    // These asserts run only when assertions are enabled, so a null argument may otherwise surface
    // later as a NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
  }

  @Override
  public void injectMembers(MLiveCameraActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A value is fetched from the provider on each injection.
    instance.mParseConfig = mParseConfigProvider.get();
  }

  public static MembersInjector<MLiveCameraActivity> create(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<ParseConfig> mParseConfigProvider) {
      return new MLiveCameraActivity_MembersInjector(supertypeInjector, mParseConfigProvider);
  }
}
