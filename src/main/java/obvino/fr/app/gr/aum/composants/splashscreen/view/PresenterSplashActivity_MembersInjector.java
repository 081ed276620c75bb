/*
 * Fills the four injected fields of PresenterSplashActivity (event bus, JSON utility, language API
 * and SBLogic) from Dagger Providers. The presenter asks for injection in its constructor, and
 * asks again after first-boot setup.
 */
package obvino.fr.app.gr.aum.composants.splashscreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.core.UtilJson;

public final class PresenterSplashActivity_MembersInjector
    implements MembersInjector<PresenterSplashActivity> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<UtilJson> mUtilJsonProvider;

  private final Provider<LanguageApi> mLanguageApiProvider;

  private final Provider<SBLogic> mSbLogicProvider;

  /**
   * The argument order is bus, JSON utility, language API, SBLogic, and must match create. The
   * null checks are assertions, so they run only when assertions are enabled.
   */
  public PresenterSplashActivity_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<UtilJson> mUtilJsonProvider,
      Provider<LanguageApi> mLanguageApiProvider,
      Provider<SBLogic> mSbLogicProvider) {
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mUtilJsonProvider != null;
    this.mUtilJsonProvider = mUtilJsonProvider;
    assert mLanguageApiProvider != null;
    this.mLanguageApiProvider = mLanguageApiProvider;
    assert mSbLogicProvider != null;
    this.mSbLogicProvider = mSbLogicProvider;
  }

  /**
   * Each call runs every get() again, so the second injection in manageSplashscreen replaces all
   * four fields, not just the language API.
   */
  @Override
  public void injectMembers(PresenterSplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEventBus = mEventBusProvider.get();
    instance.mUtilJson = mUtilJsonProvider.get();
    instance.mLanguageApi = mLanguageApiProvider.get();
    instance.mSbLogic = mSbLogicProvider.get();
  }

  public static MembersInjector<PresenterSplashActivity> create(
      Provider<EventBus> mEventBusProvider,
      Provider<UtilJson> mUtilJsonProvider,
      Provider<LanguageApi> mLanguageApiProvider,
      Provider<SBLogic> mSbLogicProvider) {
    return new PresenterSplashActivity_MembersInjector(mEventBusProvider, mUtilJsonProvider, mLanguageApiProvider, mSbLogicProvider);
  }
}
