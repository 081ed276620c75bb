/*
 * Dagger members injector for ActivityTimeline. injectMembers first runs the FragmentActivity
 * injector, then writes the package-visible mMessageUtil field from its provider. create only
 * wraps the constructor. The constructor's asserts check for null only when assertions are
 * enabled.
 */
package obvino.fr.app.gr.aum.composants.timeline;

import android.support.v4.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.utils.MessageUiUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityTimeline_MembersInjector implements MembersInjector<ActivityTimeline> {
  private final MembersInjector<FragmentActivity> supertypeInjector;
  private final Provider<MessageUiUtils> mMessageUtilProvider;

  public ActivityTimeline_MembersInjector(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<MessageUiUtils> mMessageUtilProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMessageUtilProvider != null;
    this.mMessageUtilProvider = mMessageUtilProvider;
  }

  @Override
  public void injectMembers(ActivityTimeline instance) {
    // Fails with a message here, before either injector touches the instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every call, so whether instances share one MessageUiUtils depends
    // on that provider's scope.
    instance.mMessageUtil = mMessageUtilProvider.get();
  }

  public static MembersInjector<ActivityTimeline> create(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<MessageUiUtils> mMessageUtilProvider) {
    return new ActivityTimeline_MembersInjector(supertypeInjector, mMessageUtilProvider);
  }
}
