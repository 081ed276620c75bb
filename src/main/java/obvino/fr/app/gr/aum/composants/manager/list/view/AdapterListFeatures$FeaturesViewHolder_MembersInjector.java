/*
 * Fills the @Inject fields of AdapterListFeatures.FeaturesViewHolder. It first lets the
 * RecyclerView.ViewHolder injector handle inherited members. It then assigns mSBLogic,
 * mLanguageManager, mTypeface and mFeatureApi, taking each value from its own provider. Whether
 * repeated calls give the same instances depends on how each provider is scoped.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.features.FeatureApi;

public final class AdapterListFeatures$FeaturesViewHolder_MembersInjector implements MembersInjector<AdapterListFeatures.FeaturesViewHolder> {
  /**
   * Injector for the superclass members, run before this class's own fields.
   */
  private final MembersInjector<RecyclerView.ViewHolder> supertypeInjector;
  private final Provider<SBLogic> mSBLogicProvider;
  private final Provider<LanguageManager> mLanguageManagerProvider;
  private final Provider<Typeface> mTypefaceProvider;
  private final Provider<FeatureApi> mFeatureApiProvider;

  public AdapterListFeatures$FeaturesViewHolder_MembersInjector(
      MembersInjector<RecyclerView.ViewHolder> supertypeInjector,
      Provider<SBLogic> mSBLogicProvider,
      Provider<LanguageManager> mLanguageManagerProvider, Provider<Typeface> mTypefaceProvider,
      Provider<FeatureApi> mFeatureApiProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    assert mTypefaceProvider != null;
    this.mTypefaceProvider = mTypefaceProvider;
    assert mFeatureApiProvider != null;
    this.mFeatureApiProvider = mFeatureApiProvider;
  }

  @Override
  public void injectMembers(AdapterListFeatures.FeaturesViewHolder instance) {
    // A null target fails at once with an explicit message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members first, so the subclass fields are assigned after them.
    supertypeInjector.injectMembers(instance);
    // Each field takes one get() per injection, so every view holder asks each provider again.
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mLanguageManager = mLanguageManagerProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
    instance.mFeatureApi = mFeatureApiProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AdapterListFeatures.FeaturesViewHolder> create(
      MembersInjector<RecyclerView.ViewHolder> supertypeInjector,
      Provider<SBLogic> mSBLogicProvider,
      Provider<LanguageManager> mLanguageManagerProvider, Provider<Typeface> mTypefaceProvider,
      Provider<FeatureApi> mFeatureApiProvider) {
    return new AdapterListFeatures$FeaturesViewHolder_MembersInjector(supertypeInjector, mSBLogicProvider, mLanguageManagerProvider, mTypefaceProvider, mFeatureApiProvider);
  }
}
