/*
 * Sets a CameraManager's mEventBus from the given provider, asking it on each injectMembers call.
 * A null instance gets a NullPointerException before the provider is touched. create wraps a
 * provider in a new injector.
 */
package obvino.fr.app.gr.aum.photolab;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CameraManager_MembersInjector
    implements MembersInjector<CameraManager> {
  private final Provider<EventBus> mEventBusProvider;

  public CameraManager_MembersInjector(Provider<EventBus> mEventBusProvider) {  
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(CameraManager instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
  }

  public static MembersInjector<CameraManager> create(Provider<EventBus> mEventBusProvider) {  
    return new CameraManager_MembersInjector(mEventBusProvider);
  }
}
