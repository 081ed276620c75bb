/*
 * Injects a FragmentExcluDetail: the supertype injector fills the fields NewAFragment declares,
 * then this class sets the fragment's ConfIdentificationAppli and EventBus, each from its own
 * Provider. The injector keeps its supertype injector and both providers from construction and
 * applies them to every fragment passed to injectMembers, asking the providers again on each call.
 */
package obvino.fr.app.gr.aum.composants.exclu.detail.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;

public final class FragmentExcluDetail_MembersInjector implements MembersInjector<FragmentExcluDetail> {
  private final MembersInjector<NewAFragment> supertypeInjector;
  private final Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider;
  private final Provider<EventBus> mEventBusProvider;

  public FragmentExcluDetail_MembersInjector(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<EventBus> mEventBusProvider) {
    // Assertions are off unless enabled, so these lines do not stop a null argument; it would
    // surface as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mConfIdentificationAppliProvider != null;
    this.mConfIdentificationAppliProvider = mConfIdentificationAppliProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public void injectMembers(FragmentExcluDetail instance) {
    // Rejects a null fragment before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mConfIdentificationAppli = mConfIdentificationAppliProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  public static MembersInjector<FragmentExcluDetail> create(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<EventBus> mEventBusProvider) {
    return new FragmentExcluDetail_MembersInjector(supertypeInjector, mConfIdentificationAppliProvider, mEventBusProvider);
  }
}
