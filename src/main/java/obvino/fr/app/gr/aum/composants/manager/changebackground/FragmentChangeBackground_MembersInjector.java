/*
 * Fills a FragmentChangeBackground's injected fields. injectMembers first lets the NewAFragment
 * injector fill the inherited fields, then sets mLanguageManager from its provider, asking the
 * provider again on each call.
 */
package obvino.fr.app.gr.aum.composants.manager.changebackground;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;

public final class FragmentChangeBackground_MembersInjector implements MembersInjector<FragmentChangeBackground> {
  private final MembersInjector<NewAFragment> supertypeInjector;
  private final Provider<LanguageManager> mLanguageManagerProvider;

  public FragmentChangeBackground_MembersInjector(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageManager> mLanguageManagerProvider) {
    // These asserts check the providers only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
  }

  @Override
  public void injectMembers(FragmentChangeBackground instance) {
    // A null instance is refused with NullPointerException before any injector or provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mLanguageManager = mLanguageManagerProvider.get();
  }

  public static MembersInjector<FragmentChangeBackground> create(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageManager> mLanguageManagerProvider) {  
      return new FragmentChangeBackground_MembersInjector(supertypeInjector, mLanguageManagerProvider);
  }
}
