/*
 * Fills the four injected fields of a FragmentDetailLyrics from providers. injectMembers first
 * runs the Fragment-level injector, then sets each field to whatever its provider returns. The
 * static create builds an injector from the same five arguments.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.detail;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.utils.UiUtils;

public final class FragmentDetailLyrics_MembersInjector implements MembersInjector<FragmentDetailLyrics> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<Typeface> mTypefaceProvider;
  private final Provider<SBLogic> mSBLogicProvider;
  private final Provider<UiUtils> mUiUtilsProvider;
  private final Provider<ParseConfig> mParseConfigProvider;

  public FragmentDetailLyrics_MembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<Typeface> mTypefaceProvider,
      Provider<SBLogic> mSBLogicProvider,
      Provider<UiUtils> mUiUtilsProvider,
      Provider<ParseConfig> mParseConfigProvider) {
    // These assert checks run only when assertions are enabled on the VM.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mTypefaceProvider != null;
    this.mTypefaceProvider = mTypefaceProvider;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mUiUtilsProvider != null;
    this.mUiUtilsProvider = mUiUtilsProvider;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
  }

  @Override
  public void injectMembers(FragmentDetailLyrics instance) {
    // A null instance fails at once with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes first, so Fragment-level members are set before the subclass
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.mTypeface = mTypefaceProvider.get();
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mUiUtils = mUiUtilsProvider.get();
    instance.mParseConfig = mParseConfigProvider.get();
  }

  public static MembersInjector<FragmentDetailLyrics> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<Typeface> mTypefaceProvider,
      Provider<SBLogic> mSBLogicProvider,
      Provider<UiUtils> mUiUtilsProvider,
      Provider<ParseConfig> mParseConfigProvider) {
    return new FragmentDetailLyrics_MembersInjector(
        supertypeInjector,
        mTypefaceProvider,
        mSBLogicProvider,
        mUiUtilsProvider,
        mParseConfigProvider);
  }
}
