/*
 * Sets the mNetworkManager field of a built Top from a Dagger provider. Each injection calls the
 * provider anew, so sharing depends on the provider's binding. A null Top raises
 * NullPointerException, and create simply wraps the constructor.
 */
package obvino.fr.app.gr.aum.composants.top.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.core.network.NetworkManager;

public final class Top_MembersInjector implements MembersInjector<Top> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  public Top_MembersInjector(Provider<NetworkManager> mNetworkManagerProvider) {
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
  }

  @Override
  public void injectMembers(Top instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetworkManager = mNetworkManagerProvider.get();
  }

  public static MembersInjector<Top> create(Provider<NetworkManager> mNetworkManagerProvider) {
    return new Top_MembersInjector(mNetworkManagerProvider);
  }
}
