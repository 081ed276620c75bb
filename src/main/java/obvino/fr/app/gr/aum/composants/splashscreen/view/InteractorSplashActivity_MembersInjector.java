/*
 * Fills the nineteen injected fields of an InteractorSplashActivity from Dagger Providers. The
 * constructor, or the static create method that forwards to it, stores one Provider per field.
 * injectMembers then calls get() on each Provider once per injection and assigns the result
 * straight to the matching field of the given instance. The Providers are kept for the injector's
 * whole life, so one injector can fill any number of instances. Whether get() hands back a new
 * object or a shared one is decided by each Provider's binding, not here.
 */
package obvino.fr.app.gr.aum.composants.splashscreen.view;

import com.parse.ParseObject;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

import obvino.fr.app.gr.aum.Team;
import obvino.fr.app.gr.aum.common.IModelRemoteApi;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.partenaires.PartenaireParseApi;
import obvino.fr.app.gr.aum.composants.photolab.FiltrePhotolabApi;
import obvino.fr.app.gr.aum.composants.sponsor.SponsoParseApi;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;

/**
 * All fields are final and set once in the constructor, so nothing held by this injector changes
 * after construction.
 */
public final class InteractorSplashActivity_MembersInjector
    implements MembersInjector<InteractorSplashActivity> {
  /**
   * Each Provider field feeds the instance field of the same name without the Provider suffix; for
   * example, mConfJsonUrlProvider fills mConfJsonUrl.
   */
  private final Provider<ConfJsonUrl> mConfJsonUrlProvider;

  private final Provider<SBLogic> mSbLogicProvider;

  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<ParseConfigApi> mParseConfigApiProvider;

  private final Provider<ArtistParseApi> mArtistParseApiProvider;

  private final Provider<EventParseApi> mEventParseApiProvider;

  private final Provider<AgendaParseApi> mAgendaParseApiProvider;

  /**
   * The type arguments keep the Team and Lyric IModelRemoteApi Providers apart at compile time. At
   * runtime both are plain Provider objects, so only the field each is stored in ties it to its
   * target.
   */
  private final Provider<IModelRemoteApi<Team, ParseObject>> mTeamApiProvider;

  private final Provider<ConfDivers> mConfDiversProvider;

  private final Provider<ExcluApiParse> mExcluApiProvider;

  private final Provider<FeatureApi> mFeatureApiProvider;

  private final Provider<SponsoParseApi> mSponsorApiProvider;

  private final Provider<FiltrePhotolabApi> mFilterPhotolabApiProvider;

  private final Provider<PartenaireParseApi> mPartenaireApiProvider;

  private final Provider<BioApi> mBioApiProvider;

  private final Provider<IModelRemoteApi<Lyric, ParseObject>> mLyricApiProvider;

  /**
   * The argument order must match both the field list and the parameter list of create. Each
   * argument is asserted non-null before it is stored, but Java assertions run only when enabled.
   * With assertions off, a null Provider is stored and only fails in injectMembers with a
   * NullPointerException.
   */
  public InteractorSplashActivity_MembersInjector(
      Provider<ConfJsonUrl> mConfJsonUrlProvider,
      Provider<SBLogic> mSbLogicProvider,
      Provider<Retrofit> mRetrofitProvider,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<ParseConfigApi> mParseConfigApiProvider,
      Provider<ArtistParseApi> mArtistParseApiProvider,
      Provider<EventParseApi> mEventParseApiProvider,
      Provider<AgendaParseApi> mAgendaParseApiProvider,
      Provider<IModelRemoteApi<Team, ParseObject>> mTeamApiProvider,
      Provider<ConfDivers> mConfDiversProvider,
      Provider<ExcluApiParse> mExcluApiProvider,
      Provider<FeatureApi> mFeatureApiProvider,
      Provider<SponsoParseApi> mSponsorApiProvider,
      Provider<FiltrePhotolabApi> mFilterPhotolabApiProvider,
      Provider<PartenaireParseApi> mPartenaireApiProvider,
      Provider<BioApi> mBioApiProvider,
      Provider<IModelRemoteApi<Lyric, ParseObject>> mLyricApiProvider) {
    assert mConfJsonUrlProvider != null;
    this.mConfJsonUrlProvider = mConfJsonUrlProvider;
    assert mSbLogicProvider != null;
    this.mSbLogicProvider = mSbLogicProvider;
    assert mRetrofitProvider != null;
    this.mRetrofitProvider = mRetrofitProvider;
    assert mConfIdentificationAppliProvider != null;
    this.mConfIdentificationAppliProvider = mConfIdentificationAppliProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mNetworkManagerProvider != null;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    assert mParseConfigApiProvider != null;
    this.mParseConfigApiProvider = mParseConfigApiProvider;
    assert mArtistParseApiProvider != null;
    this.mArtistParseApiProvider = mArtistParseApiProvider;
    assert mEventParseApiProvider != null;
    this.mEventParseApiProvider = mEventParseApiProvider;
    assert mAgendaParseApiProvider != null;
    this.mAgendaParseApiProvider = mAgendaParseApiProvider;
    assert mTeamApiProvider != null;
    this.mTeamApiProvider = mTeamApiProvider;
    assert mConfDiversProvider != null;
    this.mConfDiversProvider = mConfDiversProvider;
    assert mExcluApiProvider != null;
    this.mExcluApiProvider = mExcluApiProvider;
    assert mFeatureApiProvider != null;
    this.mFeatureApiProvider = mFeatureApiProvider;
    assert mSponsorApiProvider != null;
    this.mSponsorApiProvider = mSponsorApiProvider;
    assert mFilterPhotolabApiProvider != null;
    this.mFilterPhotolabApiProvider = mFilterPhotolabApiProvider;
    assert mPartenaireApiProvider != null;
    this.mPartenaireApiProvider = mPartenaireApiProvider;
    assert mBioApiProvider != null;
    this.mBioApiProvider = mBioApiProvider;
    assert mLyricApiProvider != null;
    this.mLyricApiProvider = mLyricApiProvider;
  }

  /**
   * A null target is rejected up front with a descriptive NullPointerException. The Providers are
   * then resolved in declaration order. If any get() throws, the fields assigned before it keep
   * their new values and the rest keep their old ones.
   */
  @Override
  public void injectMembers(InteractorSplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so the target's fields must stay visible to this package. No
    // setter or constructor of InteractorSplashActivity runs during injection.
    instance.mConfJsonUrl = mConfJsonUrlProvider.get();
    instance.mSbLogic = mSbLogicProvider.get();
    instance.mRetrofit = mRetrofitProvider.get();
    instance.mConfIdentificationAppli = mConfIdentificationAppliProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mNetworkManager = mNetworkManagerProvider.get();
    instance.mParseConfigApi = mParseConfigApiProvider.get();
    instance.mArtistParseApi = mArtistParseApiProvider.get();
    instance.mEventParseApi = mEventParseApiProvider.get();
    instance.mAgendaParseApi = mAgendaParseApiProvider.get();
    instance.mTeamApi = mTeamApiProvider.get();
    instance.mConfDivers = mConfDiversProvider.get();
    instance.mExcluApi = mExcluApiProvider.get();
    instance.mFeatureApi = mFeatureApiProvider.get();
    instance.mSponsorApi = mSponsorApiProvider.get();
    instance.mFilterPhotolabApi = mFilterPhotolabApiProvider.get();
    instance.mPartenaireApi = mPartenaireApiProvider.get();
    instance.mBioApi = mBioApiProvider.get();
    instance.mLyricApi = mLyricApiProvider.get();
  }

  /**
   * Static entry point with the same nineteen Providers in the same order as the constructor.
   * Every Provider type is distinct, so a swapped argument fails to compile rather than miswiring.
   */
  public static MembersInjector<InteractorSplashActivity> create(
      Provider<ConfJsonUrl> mConfJsonUrlProvider,
      Provider<SBLogic> mSbLogicProvider,
      Provider<Retrofit> mRetrofitProvider,
      Provider<ConfIdentificationAppli> mConfIdentificationAppliProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<ParseConfigApi> mParseConfigApiProvider,
      Provider<ArtistParseApi> mArtistParseApiProvider,
      Provider<EventParseApi> mEventParseApiProvider,
      Provider<AgendaParseApi> mAgendaParseApiProvider,
      Provider<IModelRemoteApi<Team, ParseObject>> mTeamApiProvider,
      Provider<ConfDivers> mConfDiversProvider,
      Provider<ExcluApiParse> mExcluApiProvider,
      Provider<FeatureApi> mFeatureApiProvider,
      Provider<SponsoParseApi> mSponsorApiProvider,
      Provider<FiltrePhotolabApi> mFilterPhotolabApiProvider,
      Provider<PartenaireParseApi> mPartenaireApiProvider,
      Provider<BioApi> mBioApiProvider,
      Provider<IModelRemoteApi<Lyric, ParseObject>> mLyricApiProvider) {
    // Only forwards to the constructor, with no caching, so each call yields a new injector over
    // the same Providers.
    return new InteractorSplashActivity_MembersInjector(mConfJsonUrlProvider, mSbLogicProvider, mRetrofitProvider, mConfIdentificationAppliProvider, mEventBusProvider, mNetworkManagerProvider, mParseConfigApiProvider, mArtistParseApiProvider, mEventParseApiProvider, mAgendaParseApiProvider, mTeamApiProvider, mConfDiversProvider, mExcluApiProvider, mFeatureApiProvider, mSponsorApiProvider, mFilterPhotolabApiProvider, mPartenaireApiProvider, mBioApiProvider, mLyricApiProvider);
  }
}
