/*
 * Fills FragmentArtisteList's injected fields. injectMembers first runs the NewAFragment injector
 * so the parent's fields are set. It then assigns mListEvent and mFragmentHome from their
 * providers. Each call takes a value from each provider. create is a static factory over the
 * constructor.
 */
package obvino.fr.app.gr.aum.composants.artiste.liste;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;

public final class FragmentArtisteList_MembersInjector implements MembersInjector<FragmentArtisteList> {
  private final MembersInjector<NewAFragment> supertypeInjector;
  private final Provider<List<EventParse>> mListEventProvider;
  private final Provider<AFragmentHome> mFragmentHomeProvider;

  public FragmentArtisteList_MembersInjector(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<List<EventParse>> mListEventProvider,
      Provider<AFragmentHome> mFragmentHomeProvider) {
    // Asserts only run when assertions are enabled; otherwise a null provider is stored and fails
    // later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mListEventProvider != null;
    this.mListEventProvider = mListEventProvider;
    assert mFragmentHomeProvider != null;
    this.mFragmentHomeProvider = mFragmentHomeProvider;
  }

  @Override
  public void injectMembers(FragmentArtisteList instance) {
    // Rejects a null target before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent injection comes first, before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mListEvent = mListEventProvider.get();
    instance.mFragmentHome = mFragmentHomeProvider.get();
  }

  public static MembersInjector<FragmentArtisteList> create(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<List<EventParse>> mListEventProvider,
      Provider<AFragmentHome> mFragmentHomeProvider) {
    return new FragmentArtisteList_MembersInjector(
      supertypeInjector, mListEventProvider, mFragmentHomeProvider);
  }
}
