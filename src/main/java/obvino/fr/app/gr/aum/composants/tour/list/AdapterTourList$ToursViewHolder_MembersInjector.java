/*
 * Fills an AdapterTourList.ToursViewHolder: first the fields declared on RecyclerView.ViewHolder
 * through the given supertype injector, then its own mParseConfig from a provider.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

public final class AdapterTourList$ToursViewHolder_MembersInjector implements MembersInjector<AdapterTourList.ToursViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> supertypeInjector;
  private final Provider<ParseConfig> mParseConfigProvider;

  public AdapterTourList$ToursViewHolder_MembersInjector(
      MembersInjector<RecyclerView.ViewHolder> supertypeInjector,
      Provider<ParseConfig> mParseConfigProvider) {
    // Asserts only run with assertions enabled; a null argument is otherwise kept and fails at
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
  }

  @Override
  public void injectMembers(AdapterTourList.ToursViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so inherited fields are set before the holder's own; a
    // null holder is refused before either runs.
    supertypeInjector.injectMembers(instance);
    instance.mParseConfig = mParseConfigProvider.get();
  }

  public static MembersInjector<AdapterTourList.ToursViewHolder> create(
      MembersInjector<RecyclerView.ViewHolder> supertypeInjector,
      Provider<ParseConfig> mParseConfigProvider) {
    return new AdapterTourList$ToursViewHolder_MembersInjector(supertypeInjector, mParseConfigProvider);
  }
}
