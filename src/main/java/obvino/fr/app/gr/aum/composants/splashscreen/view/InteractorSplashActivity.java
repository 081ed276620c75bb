/*
 * Pulls remote configuration and content into local storage while the splash screen runs, and
 * reports each outcome to subscribers through the injected EventBus. The feature list, app
 * configuration and top list are fetched with Retrofit and handled in asynchronous callbacks. The
 * Parse-backed content is started through the injected API classes. Tour data is downloaded
 * through TaskGetJsonResponse, limited by a timestamp kept on the first MyFlags row. That same row
 * also holds the language-download timestamp and the wasPremium flag used when the Parse user is
 * updated. The constructor must run the injection before any other method is used, because every
 * collaborator comes from an @Inject field.
 */
package obvino.fr.app.gr.aum.composants.splashscreen.view;

import android.graphics.Bitmap;

import com.orm.SugarRecord;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.parse.RefreshCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import obvino.fr.app.gr.aum.Team;
import obvino.fr.app.gr.aum.common.IModelRemoteApi;
import obvino.fr.app.gr.aum.common.MyFlags;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse;
import obvino.fr.app.gr.aum.composants.inapp.service.BillingManager;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.partenaires.PartenaireParseApi;
import obvino.fr.app.gr.aum.composants.photolab.FiltrePhotolabApi;
import obvino.fr.app.gr.aum.composants.sponsor.SponsoParseApi;
import obvino.fr.app.gr.aum.composants.top.model.Top;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.TaskGetJsonResponse;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.appconf.ConfResponse;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;
import obvino.fr.app.gr.aum.core.events.AppConfRemoteReadEvent;
import obvino.fr.app.gr.aum.core.events.FeaturesJsonRemoteReadEvent;
import obvino.fr.app.gr.aum.core.events.SponsorReadEvent;
import obvino.fr.app.gr.aum.core.events.error.AppConfRemoteErrorEvent;
import obvino.fr.app.gr.aum.core.events.error.FeaturesJsonRemoteErrorEvent;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.network.Restapi;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.Utils;

import timber.log.Timber;

/**
 * Interactor de la SplashActivity. La <em>VIEW</em> de cette activité devrait uniquement contenir les views. L'accès
 * aux données se fait via le InteractorSplashActivity.
 *
 */
public class InteractorSplashActivity {

    /**
     * Two-digit month pattern, so March formats as "03". It is used with calendar to build the
     * year-month prefix of accountCancelled.
     */
    public static final SimpleDateFormat month_date = new SimpleDateFormat("MM");

    /**
     * Calendar.getInstance() captures the current time when the class is initialised, and this
     * code never changes it. Every call to updateUserCaseFan therefore reads that same instant.
     */
    public static final Calendar calendar = Calendar.getInstance();

    /**
     * Minimum gap in milliseconds between two tour-data downloads, and also between two language
     * downloads. The constructor sets it to 300000.
     */
    private long downloadEvery5Min;
    /**
     * Supplies isDefManagerIsPro, which decides in updateFreeFanZoneAndIsPro whether the free fan
     * zone is also updated.
     */
    @Inject
    ConfDivers mConfDivers;


    @Inject
    SponsoParseApi mSponsorApi;

    @Inject
    PartenaireParseApi mPartenaireApi;


    @Inject
    FeatureApi mFeatureApi;

    @Inject
    FiltrePhotolabApi mFilterPhotolabApi;

    @Inject
    ParseConfigApi mParseConfigApi;

    @Inject
    IModelRemoteApi<Team, ParseObject> mTeamApi;

    @Inject
    NetworkManager mNetworkManager;

    /**
     * Receives every success and error event this class posts; subscribers decide what the splash
     * screen does next.
     */
    @Inject
    EventBus mEventBus;

    @Inject
    ExcluApiParse mExcluApi;

    @Inject
    Retrofit mRetrofit;

    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;

    @Inject
    ConfJsonUrl mConfJsonUrl;

    /**
     * Its app-kind and data-source flags (isAECMApp, isAGMApp, isBandInTown, isInfoConcert) choose
     * the branches in the download and URL methods.
     */
    @Inject
    SBLogic mSbLogic;

    @Inject
    ArtistParseApi mArtistParseApi;

    @Inject
    EventParseApi mEventParseApi;

    @Inject
    AgendaParseApi mAgendaParseApi;

    @Inject
    BioApi mBioApi;

    @Inject
    IModelRemoteApi<Lyric, ParseObject> mLyricApi;

    public InteractorSplashActivity() {
        // The @Inject fields stay null until this call fills them, so it must run before anything
        // else touches them.
        InjectorHelper.getGlobalComponent().inject(this);
        // 300000 ms = 5 × 60 × 1000, i.e. five minutes.
        downloadEvery5Min = 300000;
    }


    /**
     * Requests the feature list and returns at once, because enqueue delivers the result later. A
     * non-null body is merged into the database by fetchFeaturesDevelopper, which then posts
     * FeaturesJsonRemoteReadEvent; every other outcome posts FeaturesJsonRemoteErrorEvent. Unlike
     * retrofitAppConf, this method does not check connectivity first, so when offline the error
     * arrives through onFailure.
     */
    public void retrofitFeatures() {
        Timber.i("retrofitFeatures: retrofit.baseUrl() : " + mRetrofit.baseUrl());
        String url = getUrlFeatureRemote();
        Timber.i("retrofitFeatures: end url : " + url);

        final Call<List<Feature>> features = mRetrofit.create(Restapi.class).getPosts(url);
        features.enqueue(new Callback<List<Feature>>() {
            @Override
            public void onResponse(Call<List<Feature>> call, Response<List<Feature>> response) {
                Timber.i("onResponse: ok !!");
                Timber.i("onResponse: code : " + response.code());
                Timber.i("onResponse: body : " + String.valueOf(response.body()));
                // Retrofit gives a null body for non-2xx statuses, so HTTP errors take the same
                // error path as an empty body.
                if (response.body() != null) {
                    fetchFeaturesDevelopper(response.body());
                } else {
                    mEventBus.post(new FeaturesJsonRemoteErrorEvent("Response body null"));
                }
            }

            @Override
            public void onFailure(Call<List<Feature>> call, Throwable t) {
                Timber.i("onFailure throwable t :  " + t);
                Timber.i("onFailure throwable message :  " + t.getMessage());
                // Covers network and conversion failures; getMessage may be null, and in that case
                // the event carries null.
                mEventBus.post(new FeaturesJsonRemoteErrorEvent(t.getMessage()));

            }
        });
    }



    /**
     * When offline, posts "No internet" synchronously and sends no request, so subscribers get an
     * error event in either case.
     */
    public void retrofitAppConf() {
        if (!mNetworkManager.isConnected()) {
            mEventBus.post(new AppConfRemoteErrorEvent("No internet"));
            return;
        }
        String url = getAppConfUrl();
        Timber.i("retrofitAppConf: url app conf : " + url);

        Call<ConfResponse> confResponse = mRetrofit.create(Restapi.class).getAppConf(url);
        confResponse.enqueue(new Callback<ConfResponse>() {
            @Override
            public void onResponse(Call<ConfResponse> call, Response<ConfResponse> response) {
                Timber.i("onResponse: code : " + response.code());
                Timber.i("onResponse: body : " + String.valueOf(response.body()));
                if (response.body() != null) {
                    // The configuration is persisted before the read event is posted, so
                    // subscribers can read it locally when they handle AppConfRemoteReadEvent.
                    response.body().persist();
                    mEventBus.post(new AppConfRemoteReadEvent());
                } else {
                    mEventBus.post(new AppConfRemoteErrorEvent("Response body null"));

                }
            }

            @Override
            public void onFailure(Call<ConfResponse> call, Throwable t) {
                Timber.i("onFailure throwable t :  " + t);
                Timber.i("onFailure throwable message :  " + t.getMessage());
                mEventBus.post(new AppConfRemoteErrorEvent(t.getMessage()));
            }
        });



    }

    /**
     * Downloads the top list and persists each entry. No event is posted on success, on failure or
     * on a null body, so callers cannot wait for this to finish.
     */
    public void retrofitTop() {
        // Recuperation des données remise a jour de top

        String url = mConfJsonUrl.getUrlContainerTop()+"/"+ mConfJsonUrl.getmNameFileJsonTop();
        // The URL is the top container, a slash, then the file name; container "c" and file
        // "t.json" give "c/t.json".
        Call<List<Top>> topResponse = mRetrofit.create(Restapi.class).getListTop(url);
        topResponse.enqueue(new Callback<List<Top>>() {
            @Override
            public void onResponse(Call<List<Top>> call, Response<List<Top>> response) {
                Timber.i("onResponse: code : " + response.code());
                Timber.i("onResponse: body : " + String.valueOf(response.body()));
                if (response.body() != null) {
                    for(Top t:response.body())
                     t.persist();
                }
            }

            @Override
            public void onFailure(Call<List<Top>> call, Throwable t) {
                Timber.i("onFailure throwable t :  " + t);
                Timber.i("onFailure throwable message :  " + t.getMessage());

            }
        });
    }

    /**
     * Has two paths. For an AECM app that uses BandInTown, the agenda, artist and event Parse
     * fetches run on every call, with no timer. Otherwise the download is gated by
     * isTimerAllowsDownloadingTourDatas, and the argument passed to TaskGetJsonResponse picks the
     * source: "INFO_CONCERT", "BIT" or "EC".
     */
    public void dlTourAgendaArtistes() {
        Timber.i("dlTourAgendaArtistes: ");
        Timber.i("mSbLogic.isAECMApp(): " + mSbLogic.isAECMApp());
        Timber.i("mSbLogic.isBandInTown(): " + mSbLogic.isBandInTown());
        if (mSbLogic.isAECMApp() && mSbLogic.isBandInTown()) {
            mAgendaParseApi.fetch();
            mArtistParseApi.fetch();
            mEventParseApi.fetch();

        } else {
            if (isTimerAllowsDownloadingTourDatas()) {
                // The timestamp is updated before the connectivity check. An offline call
                // therefore still uses up the window, and the next call within five minutes takes
                // the else branch.
                setDownloadTourDataTimerToNow();
                if (mNetworkManager.isConnected()) {
                    if (mSbLogic.isAGMApp()) {
                        if (mSbLogic.isInfoConcert()) {
                            new TaskGetJsonResponse().execute("INFO_CONCERT");
                        } else {
                            new TaskGetJsonResponse().execute("BIT");
                        }
                    } else if (mSbLogic.isAECMApp()) {
                        new TaskGetJsonResponse().execute("EC");
                    } else {
                        // Reached only when the timer allows, the device is connected, and the app
                        // is neither AGM nor AECM; it throws at that point.
                        throw new RuntimeException("Application pour l'instant destin\u00e9e qu'aux EC ou GRoupes. ");
                    }
                }
            } else {
                // Inside the window, a download runs only when the local table for that source is
                // empty, for example after the data was cleared.
                if (mSbLogic.isAGMApp()) {
                    // When InfoConcert is set but ICConcert already has rows, control falls to the
                    // BandInTown test. An app with both flags can then still fetch "BIT" if
                    // BitConcert is empty.
                    if (mSbLogic.isInfoConcert() && SugarRecord.find(ICConcert.class, null).size() == 0) {
                        new TaskGetJsonResponse().execute("INFO_CONCERT");
                    } else {
                        if (mSbLogic.isBandInTown() && SugarRecord.find(BitConcert.class, null).size() == 0) {
                            new TaskGetJsonResponse().execute("BIT");
                        }
                    }
                } else if (mSbLogic.isAECMApp()) {
                    // EC data is checked against the ICConcert table, the same table the
                    // InfoConcert source uses.
                    if (SugarRecord.find(ICConcert.class, null).size() == 0) {
                        new TaskGetJsonResponse().execute("EC");
                    }
                }
            }
        }


    }

    /**
     * Starts each Parse-backed fetch in turn. How each one reports back is handled inside its own
     * API class.
     */
    public void dlParseDatas() {
        mParseConfigApi.fetch();
        mFeatureApi.fetch();
        mParseConfigApi.getImageBackground();
        // Acts only when a Parse user is logged in. It also pushes the premium and manager state
        // through majParseDataUserFromPlaystore.
        updateParseUser();
        mParseConfigApi.getImageTourFromParse();
        mFilterPhotolabApi.fetch();
        mExcluApi.fetch();
        mBioApi.fetch();
        mLyricApi.fetch();


        if (mSbLogic.isAECMApp()) {
            mSponsorApi.fetch();
            mTeamApi.fetch();
        } else {
            // Non-AECM apps post SponsorReadEvent directly, so subscribers waiting for sponsors
            // can continue although no sponsor fetch ran.
            mEventBus.post(new SponsorReadEvent());
        }
        mPartenaireApi.fetch();


    }


    /**
     * Builds the container name, a slash, then the EC or AGM feature file name; container "c" in
     * an AECM app gives "c/" followed by the EC file name.
     */
    private String getUrlFeatureRemote() {

        String url = mConfIdentificationAppli.getNameConteneur() + "/";
        if (mSbLogic.isAECMApp()) {
            url += mConfJsonUrl.getmNameFileFeatureEC();
        } else {
            url += mConfJsonUrl.getmNameFileFeatureAGM();
        }
        return url;

    }

    private String getAppConfUrl() {

        // Same shape as the feature URL, but always with the conf file name, whatever the app
        // kind.
        return (mConfIdentificationAppli.getNameConteneur() + "/" + mConfJsonUrl.getNameFileConf());

    }

    /**
     * Does nothing when no user is logged in. The else-if test is the exact negation of the first
     * one, so exactly one branch runs for a logged-in user. Managers only get the pro and fan-zone
     * update; everyone else first has their premium state written.
     */
    private void majParseDataUserFromPlaystore() {
        Timber.i("majParseDataUserFromPlaystore: ");
        ParseUser parseUser = ParseUser.getCurrentUser();
        if (parseUser != null) {
            if (parseUser.getBoolean("accountManager")) {
                updateFreeFanZoneAndIsPro();
            } else if (!parseUser.getBoolean("accountManager")) {
                updateUserCaseFan();
                updateFreeFanZoneAndIsPro();
            }
        }
    }

    /**
     * Writes accountPremium as the string "true" or "false". accountCancelled is written only when
     * the user is not premium now but the first MyFlags row has wasPremium set. That flag is then
     * cleared, so the cancellation stamp is written once per lapse. saveInBackground sends every
     * change made here.
     */
    private void updateUserCaseFan() {
        Timber.i("updateUserCaseFan: ");
        boolean isFanPremium = BillingManager.getInstance().isPremium();


        Timber.i("updateUserCaseFan: isFanPremium : " + isFanPremium);
        ParseUser parseUser = ParseUser.getCurrentUser();
        parseUser.put("accountPremium", String.valueOf(isFanPremium));
        int annee = calendar.get(Calendar.YEAR);
        String date = month_date.format(calendar.getTime());
        // For March of year Y, date becomes "Y-03" and the stored stamp becomes "Y-03-01 20:39:04
        // +0000": always the first day of the month at a fixed time.
        date = annee + "-" + date;
        // accountCancelled format attendu  "2016-03-01 20:39:04 +0000"
        int res = 0;

        // res becomes 1 only when a MyFlags row exists and its first row has wasPremium set;
        // otherwise it stays 0. The size test runs first, so get(0) is only reached on a non-empty
        // list.
        if(SugarRecord.find(MyFlags.class, null).size() ==0 || !SugarRecord.find(MyFlags.class, null).get(0).isWasPremium()){

        }else{
          res = 1;
        }

        if (!isFanPremium && res != 0) {
            Timber.i("updateUserCaseFan: changing was premium to false");
            Timber.i("updateUserCaseFan: accountCancelled filled to : " + date + "-01 20:39:04 +0000");
            parseUser.put("accountCancelled", date + "-01 20:39:04 +0000");


            // res != 0 means the row existed at the check above, so get(0) finds it here.
            MyFlags myFlags = SugarRecord.find(MyFlags.class, null).get(0);
            myFlags.setWasPremium(false);
            SugarRecord.save(myFlags);

        }

        parseUser.saveInBackground();
    }

    /**
     * If ConfDivers forces manager-pro, only the pro flag is set. Otherwise
     * updateFreeFanZone(true, false) also runs. This method is public, so the activity can call it
     * directly as well as through majParseDataUserFromPlaystore.
     */
    public void updateFreeFanZoneAndIsPro() {
        boolean forceManagerProFromDevs = mConfDivers.isDefManagerIsPro();
        mParseConfigApi.setManagerPro(forceManagerProFromDevs);
        if (!forceManagerProFromDevs) {
            mParseConfigApi.updateFreeFanZone(true, false);
        }

    }

    private void updateParseUser() {
        // Mise a jour du profil utilisateur.
        if (ParseUser.getCurrentUser() != null) {
            // The fetch and the refresh are only started here; their results are just logged or
            // ignored.
            ParseUser.getCurrentUser().fetchInBackground(new GetCallback<ParseObject>() {
                @Override
                public void done(ParseObject parseObject, ParseException e) {
                    if (e == null) {
                        Timber.d("mise a jour parse user ok");
                    } else {
                        Timber.d("erreur mise a jour parse user");
                        Timber.d("erreur e : " + e);
                        Timber.d("erreur message : " + e.getMessage());
                        Timber.d("erreur code : " + e.getCode());
                    }

                }

            });
            ParseUser.getCurrentUser().refreshInBackground(new RefreshCallback() {
                @Override
                public void done(ParseObject parseObject, ParseException e) {

                }
            });

            // Runs right after the background calls are started, not after they finish, so it
            // works on the user object as currently cached.
            majParseDataUserFromPlaystore();
        }
    }

    /**
     * Merges by featureid. A new id is saved exactly as received; an existing row gets its active
     * flag, destination, button and name copied over and is saved. Only existing rows start a
     * button-image download. The read event is posted after the loop without waiting for those
     * threads, so images can land after subscribers have reacted.
     */
    private void fetchFeaturesDevelopper(List<Feature> features) {

        for (final Feature featureRemote : features) {
            if (SugarRecord.find(Feature.class, "featureid = ?", featureRemote.getmFeatureId()).size() == 0) {
                SugarRecord.save(featureRemote);
            } else {
                // si il est deja sauvegarder on met a jour le bouton d'accueil et on persiste en forçant l'update
                // de sugarOrm.
                final Feature featureDB = SugarRecord.find(Feature.class, "featureid = ?", featureRemote.getmFeatureId()).get(0);
                // maj des champs actif, destination, bouton et nom
                featureDB.setActif(featureRemote.isActif());
                featureDB.setmDestination(featureRemote.getmDestination());
                featureDB.setFeaturesBtn(featureRemote.getFeaturesBtn());
                featureDB.setNameFeature(featureRemote.getNameFeature());
                SugarRecord.save(featureDB);
                Timber.i("featureRemote.getFeaturesBtn(): "+featureRemote.getFeaturesBtn());
                // DL de l'image du bouton dans un thread
                new Thread() {
                    public void run() {

                        String urlBitmap = mConfJsonUrl.getmBaseUrl() + mConfIdentificationAppli.getNameConteneur() + mConfJsonUrl.getDefUrlDossierRessources() + featureRemote.getFeaturesBtn();
                        Bitmap bitmap = mNetworkManager.getBitmapFromURL(urlBitmap);
                        // This sets the URL only on the in-memory featureDB, which is not saved
                        // again here. The stored row gets the URL only through f below, when the
                        // download succeeds.
                        featureDB.setmUrlImage(urlBitmap);

                        Timber.i("url : " + mConfJsonUrl.getmBaseUrl() + mConfIdentificationAppli.getNameConteneur() + mConfJsonUrl.getDefUrlDossierRessources() + featureRemote.getFeaturesBtn());
                        // update de la feature en db.

                        if (bitmap != null) {
                            // persistance de l'image
                            if (SugarRecord.find(Feature.class, "featureid = ?", featureRemote.getmFeatureId()).size() != 0) {
                                Feature f = SugarRecord.find(Feature.class, "featureid = ?", featureRemote.getmFeatureId()).get(0);
                                // The file is stored under the feature name, and the path
                                // Utils.putInFs returns becomes the local image path.
                                f.setmLocalPathImg(Utils.putInFs(f.getNameFeature(), bitmap));
                                f.setmUrlImage(urlBitmap);
                                SugarRecord.save(f);
                            }

                        }
                    }
                }.start();

            }

        }
        mEventBus.post(new FeaturesJsonRemoteReadEvent());
    }





    /**
     * Returns true when there is no MyFlags row, when the row has no last-download date, or when
     * the elapsed time is strictly greater than downloadEvery5Min. A last download 200000 ms ago
     * gives false, exactly 300000 ms gives false, and 300001 ms gives true.
     */
    private boolean isTimerAllowsDownloadingTourDatas() {
        boolean res = false;
        Timber.i("isTimerAllowsDownloadingTourDatas: ");
        if (SugarRecord.find(MyFlags.class, null).size() != 0) {
            MyFlags myFlags = SugarRecord.find(MyFlags.class, null).get(0);
            if(myFlags.getmLastDateTourDatasDownloaded() != null){
                long timeSinceLastDownloading = new Date().getTime() - myFlags.getmLastDateTourDatasDownloaded().getTime();
                Timber.d("isTimerAllowsDownloadingTourDatas downloadEvery5Min = " + downloadEvery5Min);
                Timber.d("isTimerAllowsDownloadingTourDatas myFlagsFromBD.getmLastDateAdvertisingDisplayed().getTime() = " + myFlags.getmLastDateTourDatasDownloaded().getTime());
                Timber.d("isTimerAllowsDownloadingTourDatas new Date().getTime() = " + new Date().getTime());
                Timber.d("isTimerAllowsDownloadingTourDatas timeSinceLastDownloading = " + timeSinceLastDownloading);
                if (timeSinceLastDownloading > downloadEvery5Min) {
                    Timber.d("isTimerAllowsDownloadingTourDatas Adv timer > 2 min");
                    Timber.d("isTimerAllowsDownloadingTourDatas isTimerAllowsAdvertising() returns true");
                    res = true;
                } else {
                    Timber.d("isTimerAllowsDownloadingTourDatas Adv timer < 2 min");
                    Timber.d("isTimerAllowsDownloadingTourDatas returns false");
                    res = false;
                }
            }else{
                Timber.d("isTimerAllowsDownloadingTourDatas There's not yet adv timer in databse");
                Timber.d("isTimerAllowsDownloadingTourDatas isTimerAllowsAdvertising() returns true");
                res = true;
            }


        } else {
            Timber.d("isTimerAllowsDownloadingTourDatas There's not yet adv timer in databse");
            Timber.d("isTimerAllowsDownloadingTourDatas returns true");
            res = true;

        }
        return res;

    }

    /**
     * Updates the first MyFlags row, or creates one. Only the first row is ever read back, so any
     * later rows have no effect on the timer.
     */
    private void setDownloadTourDataTimerToNow() {
        Timber.d("setDownloadTourDataTimerToNow() called with: ");
        if (SugarRecord.find(MyFlags.class, null).size() != 0) {
            Timber.d("setDownloadTourDataTimerToNow There're flags in database, updating timer");
            MyFlags myFlags = SugarRecord.find(MyFlags.class, null).get(0);
            myFlags.setmLastDateTourDatasDownloaded(new Date());
            SugarRecord.save(myFlags);
        } else {
            Timber.d("setDownloadTourDataTimerToNow No flag found in database, creating timer");
            MyFlags myFlags = new MyFlags();
            myFlags.setmLastDateTourDatasDownloaded(new Date());
            SugarRecord.save(myFlags);
        }

    }



    /**
     * Follows the same rule as the tour-data timer but reads the language timestamp instead; the
     * two timers are separate fields on the same row. It only answers the question: the caller
     * must call setDownloadLanguageDataTimerToNow after downloading, or this keeps returning true.
     */
    public boolean isTimerAllowsDownloadLanguages() {
        boolean res = false;
        Timber.i("isTimerAllowsDownloadingTourDatas: ");
        if (SugarRecord.find(MyFlags.class, null).size() != 0) {
            MyFlags myFlags = SugarRecord.find(MyFlags.class, null).get(0);
            if(myFlags.getmLastDateLanguagesDownload() != null){
                long timeSinceLastDownloading = new Date().getTime() - myFlags.getmLastDateLanguagesDownload().getTime();
                Timber.d("isTimerAllowsDownloadingTourDatas downloadEvery5Min = " + downloadEvery5Min);
                Timber.d("isTimerAllowsDownloadingTourDatas myFlagsFromBD.getmLastDateAdvertisingDisplayed().getTime() = " + myFlags.getmLastDateLanguagesDownload().getTime());
                Timber.d("isTimerAllowsDownloadingTourDatas new Date().getTime() = " + new Date().getTime());
                Timber.d("isTimerAllowsDownloadingTourDatas timeSinceLastDownloading = " + timeSinceLastDownloading);
                if (timeSinceLastDownloading > downloadEvery5Min) {
                    Timber.d("isTimerAllowsDownloadingTourDatas Adv timer > 2 min");
                    Timber.d("isTimerAllowsDownloadingTourDatas isTimerAllowsAdvertising() returns true");
                    res = true;
                } else {
                    Timber.d("isTimerAllowsDownloadingTourDatas Adv timer < 2 min");
                    Timber.d("isTimerAllowsDownloadingTourDatas returns false");
                    res = false;
                }
            }else{
                Timber.d("isTimerAllowsDownloadingTourDatas There's not yet adv timer in databse");
                Timber.d("isTimerAllowsDownloadingTourDatas isTimerAllowsAdvertising() returns true");
                res = true;
            }


        } else {
            Timber.d("isTimerAllowsDownloadingTourDatas There's not yet adv timer in databse");
            Timber.d("isTimerAllowsDownloadingTourDatas returns true");
            res = true;

        }
        return res;
    }

    /**
     * Stamps the language download time on the first MyFlags row, creating the row when the table
     * is empty. After this call, isTimerAllowsDownloadLanguages returns false for the next 300000
     * ms.
     */
    public void setDownloadLanguageDataTimerToNow() {
        Timber.d("setDownloadTourDataTimerToNow() called with: ");
        if (SugarRecord.find(MyFlags.class, null).size() != 0) {
            Timber.d("setDownloadLanguageDataTimerToNow There're flags in database, updating timer");
            MyFlags myFlags = SugarRecord.find(MyFlags.class, null).get(0);
            myFlags.setmLastDateLanguagesDownload(new Date());
            SugarRecord.save(myFlags);
        } else {
            Timber.d("setDownloadLanguageDataTimerToNow No flag found in database, creating timer");
            MyFlags myFlags = new MyFlags();
            myFlags.setmLastDateLanguagesDownload(new Date());
            SugarRecord.save(myFlags);
        }

    }
}
