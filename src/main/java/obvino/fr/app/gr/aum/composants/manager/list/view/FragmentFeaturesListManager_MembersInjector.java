/*
 * Fills the @Inject fields of FragmentFeaturesListManager. It first applies the NewAFragment
 * injector for inherited members and then sets mLanguageManager from its provider.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;

public final class FragmentFeaturesListManager_MembersInjector implements MembersInjector<FragmentFeaturesListManager> {
  private final MembersInjector<NewAFragment> supertypeInjector;
  private final Provider<LanguageManager> mLanguageManagerProvider;

  public FragmentFeaturesListManager_MembersInjector(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageManager> mLanguageManagerProvider) {
    // Checked only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
  }

  @Override
  public void injectMembers(FragmentFeaturesListManager instance) {
    // A null target fails at once, before either injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mLanguageManager = mLanguageManagerProvider.get();
  }

  public static MembersInjector<FragmentFeaturesListManager> create(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageManager> mLanguageManagerProvider) {
    return new FragmentFeaturesListManager_MembersInjector(supertypeInjector, mLanguageManagerProvider);
  }
}
