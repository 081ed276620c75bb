/*
 * Fills the seven injected fields of an AInteractorHome from providers kept since construction.
 * Each injectMembers call asks every provider for a value again, so whether interactors share
 * instances is up to the providers, not this class. The static create method builds the same
 * object as the constructor, and the subclass's injector uses one of these to fill the inherited
 * fields first.
 */
package obvino.fr.app.gr.aum.composants.home.interactor;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

public final class AInteractorHome_MembersInjector implements MembersInjector<AInteractorHome> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<SBLogic> mSBLogicProvider;

  private final Provider<ConfParse> mConfParseProvider;

  private final Provider<FullScreenAdvertising> mFullScreenAdvertisingProvider;

  private final Provider<LanguageWarning> mLanguageWarningProvider;

  private final Provider<ParseConfig> mParseConfigProvider;

  private final Provider<ConfPub> mConfPubProvider;

  public AInteractorHome_MembersInjector(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<SBLogic> mSBLogicProvider,
      Provider<ConfParse> mConfParseProvider,
      Provider<FullScreenAdvertising> mFullScreenAdvertisingProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<ConfPub> mConfPubProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider
    // surfaces later as a NullPointerException in injectMembers.
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    assert mSBLogicProvider != null;
    this.mSBLogicProvider = mSBLogicProvider;
    assert mConfParseProvider != null;
    this.mConfParseProvider = mConfParseProvider;
    assert mFullScreenAdvertisingProvider != null;
    this.mFullScreenAdvertisingProvider = mFullScreenAdvertisingProvider;
    assert mLanguageWarningProvider != null;
    this.mLanguageWarningProvider = mLanguageWarningProvider;
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
    assert mConfPubProvider != null;
    this.mConfPubProvider = mConfPubProvider;
  }

  @Override
  public void injectMembers(AInteractorHome instance) {
    // A null target fails fast with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct writes work because the target fields are package-private in this same package;
    // making any of them private would break this injector.
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mSBLogic = mSBLogicProvider.get();
    instance.mConfParse = mConfParseProvider.get();
    instance.mFullScreenAdvertising = mFullScreenAdvertisingProvider.get();
    instance.mLanguageWarning = mLanguageWarningProvider.get();
    instance.mParseConfig = mParseConfigProvider.get();
    instance.mConfPub = mConfPubProvider.get();
  }

  /**
   * Passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<AInteractorHome> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<SBLogic> mSBLogicProvider,
      Provider<ConfParse> mConfParseProvider,
      Provider<FullScreenAdvertising> mFullScreenAdvertisingProvider,
      Provider<LanguageWarning> mLanguageWarningProvider,
      Provider<ParseConfig> mParseConfigProvider,
      Provider<ConfPub> mConfPubProvider) {
    return new AInteractorHome_MembersInjector(
        mNetworkManagerProvider,
        mSBLogicProvider,
        mConfParseProvider,
        mFullScreenAdvertisingProvider,
        mLanguageWarningProvider,
        mParseConfigProvider,
        mConfPubProvider);
  }
}
