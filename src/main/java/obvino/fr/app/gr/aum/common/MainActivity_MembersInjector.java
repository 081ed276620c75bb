/*
 * Fills MainActivity's event bus, home fragment and Parse configuration API fields from three
 * providers held since construction. The fields are set in that order, each by a fresh get call,
 * so a repeated injection may give the activity new instances unless a provider returns a shared
 * one.
 */
package obvino.fr.app.gr.aum.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<EventBus> mEventBusProvider;
  private final Provider<AFragmentHome> mFragmentHomeProvider;
  private final Provider<ParseConfigApi> mParseConfigApiProvider;

  public MainActivity_MembersInjector(
      Provider<EventBus> mEventBusProvider, Provider<AFragmentHome> mFragmentHomeProvider,
      Provider<ParseConfigApi> mParseConfigApiProvider) {
    // Asserts check the providers only when assertions are on; create builds the same object as
    // this constructor.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mFragmentHomeProvider != null;
    this.mFragmentHomeProvider = mFragmentHomeProvider;
    assert mParseConfigApiProvider != null;
    this.mParseConfigApiProvider = mParseConfigApiProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity throws before any field is set, so no field is left half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
    instance.mFragmentHome = mFragmentHomeProvider.get();
    instance.mParseConfigApi = mParseConfigApiProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<AFragmentHome> mFragmentHomeProvider,
      Provider<ParseConfigApi> mParseConfigApiProvider) {
    return new MainActivity_MembersInjector(mEventBusProvider, mFragmentHomeProvider, mParseConfigApiProvider);
  }
}
