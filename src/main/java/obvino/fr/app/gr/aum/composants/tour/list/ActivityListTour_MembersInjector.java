/*
 * Gives an ActivityListTour its FragmentTourList from one provider. The provider is stored at
 * creation; each injectMembers call refuses a null activity, then sets mFragmentTourList to
 * whatever the provider returns at that call.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityListTour_MembersInjector implements MembersInjector<ActivityListTour> {
  private final Provider<FragmentTourList> mFragmentTourListProvider;

  public ActivityListTour_MembersInjector(Provider<FragmentTourList> mFragmentTourListProvider) {
    // Checked only when assertions are enabled.
    assert mFragmentTourListProvider != null;
    this.mFragmentTourListProvider = mFragmentTourListProvider;
  }

  @Override
  public void injectMembers(ActivityListTour instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFragmentTourList = mFragmentTourListProvider.get();
  }

  public static MembersInjector<ActivityListTour> create(Provider<FragmentTourList> mFragmentTourListProvider) {
    return new ActivityListTour_MembersInjector(mFragmentTourListProvider);
  }
}
