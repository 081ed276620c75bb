/*
 * Sets the mNetworkManager field of an already built User from a Dagger provider. Each
 * injectMembers call asks the provider again, so whether Users share one NetworkManager depends on
 * how that provider is bound. A null User fails at once with NullPointerException.
 */
package obvino.fr.app.gr.aum.composants.profil.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.core.network.NetworkManager;

public final class User_MembersInjector implements MembersInjector<User> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  public User_MembersInjector(Provider<NetworkManager> mNetworkManagerProvider) {
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
  }

  @Override
  public void injectMembers(User instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetworkManager = mNetworkManagerProvider.get();
  }

  public static MembersInjector<User> create(Provider<NetworkManager> mNetworkManagerProvider) {
    return new User_MembersInjector(mNetworkManagerProvider);
  }
}
