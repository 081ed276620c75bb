package obvino.fr.app.gr.aum.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.composants.home.AFragmentHome;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<EventBus> mEventBusProvider;
  private final Provider<AFragmentHome> mFragmentHomeProvider;

  public MainActivity_MembersInjector(
      Provider<EventBus> mEventBusProvider, Provider<AFragmentHome> mFragmentHomeProvider) {
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mFragmentHomeProvider != null;
    this.mFragmentHomeProvider = mFragmentHomeProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
    instance.mFragmentHome = mFragmentHomeProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<AFragmentHome> mFragmentHomeProvider) {
    return new MainActivity_MembersInjector(mEventBusProvider, mFragmentHomeProvider);
  }
}
