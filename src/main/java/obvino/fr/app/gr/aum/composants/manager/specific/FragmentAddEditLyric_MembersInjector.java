/*
 * Dagger members injector that fills FragmentAddEditLyric's @Inject fields. It holds one Provider
 * per dependency plus the injector for the Fragment superclass. injectMembers first runs the
 * superclass injector, then asks each provider for a value and stores it in the matching field.
 * Whether each get returns a shared or a new object depends on the providers passed to create.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.app.Fragment;

import com.parse.ParseObject;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.IModelRemoteApi;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public final class FragmentAddEditLyric_MembersInjector implements MembersInjector<FragmentAddEditLyric> {
  /**
   * Run before the fragment's own fields are filled, so superclass members are set first.
   */
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<SBLogic> mSBLogicProvider;
  private final Provider<NetworkManager> mNetworkManagerProvider;
  private final Provider<LanguageLyrics> mLanguageLyricsProvider;
  private final Provider<LanguageValidateCancel> mLanguageValidateCancelProvider;
  private final Provider<LanguageWarning> mLanguageWarningProvider;
  private final Provider<LanguageManager> mLanguageManagerProvider;
  private final Provider<IModelRemoteApi<Lyric, ParseObject>> mLyricApiProvider;
  private final Provider<MessageUiUtils> mMessageUtilProvider;

  public FragmentAddEditLyric_MembersInjector(MembersInjector<Fragment> supertypeInjector,
      Provider<SBLogic> mSBLogicProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageLyrics> mLanguageLyricsProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<IModelRemoteApi<Lyric, ParseObject>> mLyricApiProvider,
      Provider<MessageUiUtils> mMessageUtilProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null provider shows up later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    assert mLanguageLyricsProvider != null;
    this.mLanguageLyricsProvider = mLanguageLyricsProvider;
    assert mLanguageValidateCancelProvider != null;
    this.mLanguageValidateCancelProvider = mLanguageValidateCancelProvider;
    assert mLanguageWarningProvider != null;
    this.mLanguageWarningProvider = mLanguageWarningProvider;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    assert mLyricApiProvider != null;
    this.mLyricApiProvider = mLyricApiProvider;
    assert mMessageUtilProvider != null;
    this.mMessageUtilProvider = mMessageUtilProvider;
  }

  @Override
  public void injectMembers(FragmentAddEditLyric instance) {
    // Throws before any provider is called, so a null target consumes no provided objects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get is called once per injection, so injecting the same fragment twice replaces every
    // field with whatever the providers return at that time.
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mLanguageLyrics = mLanguageLyricsProvider.get();
    instance.mLanguageValidateCancel = mLanguageValidateCancelProvider.get();
    instance.mLanguageWarning = mLanguageWarningProvider.get();
    instance.mLanguageManager = mLanguageManagerProvider.get();
    instance.mLyricApi = mLyricApiProvider.get();
    instance.mMessageUtil = mMessageUtilProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, returning the injector under its MembersInjector
   * interface.
   */
  public static MembersInjector<FragmentAddEditLyric> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<SBLogic> mSBLogicProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<LanguageLyrics> mLanguageLyricsProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<IModelRemoteApi<Lyric, ParseObject>> mLyricApiProvider,
      Provider<MessageUiUtils> mMessageUtilProvider) {
    return new FragmentAddEditLyric_MembersInjector(supertypeInjector, mSBLogicProvider, mNetworkManagerProvider, mLanguageLyricsProvider, mLanguageValidateCancelProvider, mLanguageWarningProvider, mLanguageManagerProvider, mLyricApiProvider, mMessageUtilProvider);
  }
}
