/*
 * Sets the adapter and event bus of a FragmentTourList from two providers. The fragment calls its
 * component's inject from its constructor and again on each AllTourDataRefreshEvent, so each of
 * those calls asks both providers anew and the fragment then shows the adapter returned at that
 * moment.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FragmentTourList_MembersInjector implements MembersInjector<FragmentTourList> {
  private final Provider<RecyclerView.Adapter> mAdapterProvider;
  private final Provider<EventBus> mEventBusProvider;

  public FragmentTourList_MembersInjector(
      Provider<RecyclerView.Adapter> mAdapterProvider, Provider<EventBus> mEventBusProvider) {
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(FragmentTourList instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The adapter is set before the bus; both are replaced on every injection.
    instance.mAdapter = mAdapterProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  public static MembersInjector<FragmentTourList> create(
      Provider<RecyclerView.Adapter> mAdapterProvider, Provider<EventBus> mEventBusProvider) {
    return new FragmentTourList_MembersInjector(mAdapterProvider, mEventBusProvider);
  }
}
