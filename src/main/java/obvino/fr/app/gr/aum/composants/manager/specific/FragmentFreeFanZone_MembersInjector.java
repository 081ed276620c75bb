/*
 * This Dagger members injector fills FragmentFreeFanZone's injected fields. It first runs the
 * NewAFragment injector so inherited fields are set too. The constructor stores one provider per
 * field, and create is a static factory taking the same arguments. Each injectMembers call asks
 * every provider for a value through get. Whether instances are shared between fragments therefore
 * depends on each provider's scope, not on this class.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;

public final class FragmentFreeFanZone_MembersInjector
    implements MembersInjector<FragmentFreeFanZone> {
  private final MembersInjector<NewAFragment> supertypeInjector;
  private final Provider<LanguageManager> mLanguageManagerProvider;
  private final Provider<ParseConfig> mParseConfigProvider;
  private final Provider<ParseConfigApi> mParseConfigApiProvider;
  private final Provider<LanguageWarning> mLanguageWarningProvider;
  private final Provider<LanguageValidateCancel> mLanguageValidateCancelProvider;
  private final Provider<MessageUiUtils> mMessageUtilProvider;

  public FragmentFreeFanZone_MembersInjector(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<ParseConfigApi> mParseConfigApiProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider,
      Provider<MessageUiUtils> mMessageUtilProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored here
    // and fails only at get during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLanguageManagerProvider != null;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
    assert mParseConfigApiProvider != null;
    this.mParseConfigApiProvider = mParseConfigApiProvider;
    assert mLanguageWarningProvider != null;
    this.mLanguageWarningProvider = mLanguageWarningProvider;
    assert mLanguageValidateCancelProvider != null;
    this.mLanguageValidateCancelProvider = mLanguageValidateCancelProvider;
    assert mMessageUtilProvider != null;
    this.mMessageUtilProvider = mMessageUtilProvider;
  }

  @Override
  public void injectMembers(FragmentFreeFanZone instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so base-class fields are filled before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    // Each field gets a fresh get call on every injection, in the order of the constructor's
    // parameters.
    instance.mLanguageManager = mLanguageManagerProvider.get();
    instance.mParseConfig = mParseConfigProvider.get();
    instance.mParseConfigApi = mParseConfigApiProvider.get();
    instance.mLanguageWarning = mLanguageWarningProvider.get();
    instance.mLanguageValidateCancel = mLanguageValidateCancelProvider.get();
    instance.mMessageUtil = mMessageUtilProvider.get();
  }

  /**
   * This factory only forwards to the constructor, and the asserts there apply the same way.
   */
  public static MembersInjector<FragmentFreeFanZone> create(
      MembersInjector<NewAFragment> supertypeInjector,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<ParseConfigApi> mParseConfigApiProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider,
      Provider<MessageUiUtils> mMessageUtilProvider) {
    return new FragmentFreeFanZone_MembersInjector(
        supertypeInjector,
        mLanguageManagerProvider,
        mParseConfigProvider,
        mParseConfigApiProvider,
        mLanguageWarningProvider,
        mLanguageValidateCancelProvider,
        mMessageUtilProvider);
  }
}
