/*
 * Fills the adapter's two injected fields, ParseConfig and SBLogic, from their providers. It first
 * runs the injector for the RecyclerView.Adapter supertype. create is the factory that builds it.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * Fills the adapter's injected fields from their providers.
 */
public final class AdapterListFeatures_MembersInjector implements MembersInjector<AdapterListFeatures> {
  private final MembersInjector<RecyclerView.Adapter<AdapterListFeatures.FeaturesViewHolder>> supertypeInjector;
  private final Provider<ParseConfig> mParseConfigProvider;
  private final Provider<SBLogic> mSBLogicProvider;

  public AdapterListFeatures_MembersInjector(
      MembersInjector<RecyclerView.Adapter<AdapterListFeatures.FeaturesViewHolder>> supertypeInjector,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<SBLogic> mSBLogicProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is first
    // noticed at its get() call in injectMembers, as a NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
  }

  @Override
  public void injectMembers(AdapterListFeatures instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether adapters share one instance depends on the
    // provider's scope.
    instance.mParseConfig = mParseConfigProvider.get();
    instance.mSBLogic = mSBLogicProvider.get();
  }

  public static MembersInjector<AdapterListFeatures> create(
      MembersInjector<RecyclerView.Adapter<AdapterListFeatures.FeaturesViewHolder>> supertypeInjector,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<SBLogic> mSBLogicProvider) {
    return new AdapterListFeatures_MembersInjector(supertypeInjector, mParseConfigProvider, mSBLogicProvider);
  }
}
