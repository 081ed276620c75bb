/*
 * Sets the Typeface field that NewAFragment declares for injection, from the Provider fixed when
 * the injector is built; the constructor and the static create build the same injector.
 */
package obvino.fr.app.gr.aum.common;

import android.graphics.Typeface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAFragment_MembersInjector implements MembersInjector<NewAFragment> {
  private final Provider<Typeface> mTypefaceProvider;

  public NewAFragment_MembersInjector(Provider<Typeface> mTypefaceProvider) {
    // Java asserts only check when assertions are enabled; otherwise a null provider is kept and
    // first fails at injectMembers.
    assert mTypefaceProvider != null;
    this.mTypefaceProvider = mTypefaceProvider;
  }

  @Override
  public void injectMembers(NewAFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTypeface = mTypefaceProvider.get();
  }

  public static MembersInjector<NewAFragment> create(Provider<Typeface> mTypefaceProvider) {
    return new NewAFragment_MembersInjector(mTypefaceProvider);
  }
}
