/*
 * Fills the injected ConfPub field of an Advertising instance from a Provider. create builds the
 * injector.
 */
package obvino.fr.app.gr.aum.composants.advertising;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.core.appconf.ConfPub;

public final class Advertising_MembersInjector implements MembersInjector<Advertising> {
  private final Provider<ConfPub> mConfPubProvider;

  public Advertising_MembersInjector(Provider<ConfPub> mConfPubProvider) {  
    // The assert runs only when assertions are enabled, so otherwise a null provider fails later,
    // in injectMembers.
    assert mConfPubProvider != null;
    this.mConfPubProvider = mConfPubProvider;
  }

  @Override
  public void injectMembers(Advertising instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances share one ConfPub depends on the
    // provider.
    instance.mConfPub = mConfPubProvider.get();
  }

  public static MembersInjector<Advertising> create(Provider<ConfPub> mConfPubProvider) {  
      return new Advertising_MembersInjector(mConfPubProvider);
  }
}
