/*
 * Injects a FragmentArtisteDetail in two steps: the supertype injector fills what NewAFragment
 * declares, then this class sets the fragment's ParseConfig and LanguageTour from their two
 * providers. Both providers and the supertype injector are fixed at construction, through the
 * constructor or create, and are reused for every fragment injected.
 */
package obvino.fr.app.gr.aum.composants.artiste.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

public final class FragmentArtisteDetail_MembersInjector implements MembersInjector<FragmentArtisteDetail> {
  private final MembersInjector<NewAFragment> supertypeInjector;
  private final Provider<ParseConfig> mParseConfigProvider;
  private final Provider<LanguageTour> mLanguageTourProvider;

  public FragmentArtisteDetail_MembersInjector(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<LanguageTour> mLanguageTourProvider) {
    // These asserts check only when Java assertions are enabled; with them off, a null argument is
    // stored and fails at the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
    assert mLanguageTourProvider != null;
    this.mLanguageTourProvider = mLanguageTourProvider;
  }

  @Override
  public void injectMembers(FragmentArtisteDetail instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass step runs before the subclass fields are set, so the fields NewAFragment
    // declares are in place first.
    supertypeInjector.injectMembers(instance);
    instance.mParseConfig = mParseConfigProvider.get();
    instance.mLanguageTour = mLanguageTourProvider.get();
  }

  public static MembersInjector<FragmentArtisteDetail> create(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<LanguageTour> mLanguageTourProvider) {
    return new FragmentArtisteDetail_MembersInjector(supertypeInjector, mParseConfigProvider, mLanguageTourProvider);
  }
}
