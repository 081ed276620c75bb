/*
 * Keeps the app's list of languages and the active translation in the local Sugar ORM database,
 * fills the static translation managers (LanguageInApp, LanguageVersion) and tells the rest of the
 * app over EventBus. On first boot, readAndStockLocalJson seeds Language rows from a bundled
 * resource. chooseLanguageFirstBoot then looks up the "French" or "English" row by label, so those
 * rows must already exist. Remote refreshes run on new threads: one merges the remote language
 * list by label, the other downloads one translation file, replaces the single LanguageChosen row
 * and posts events. The chosen language id is also written to and read back from the current Parse
 * user, and getDescriptionFeature maps feature codes to translated texts.
 */
package obvino.fr.app.gr.aum.composants.language;

import android.content.Context;

import com.google.gson.Gson;
import com.orm.SugarRecord;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.model.AllLanguages;
import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageInApp;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageVersion;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.events.EnglishJsonLocalReadEvent;
import obvino.fr.app.gr.aum.core.events.JsonTranslationRemoteReadEvent;
import obvino.fr.app.gr.aum.core.events.StopProgressEvent;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

public class LanguageApi {

    // -------------------------------------------------------
    // Dagger 2 - Injections
    // -------------------------------------------------------
    @Inject
    NetworkManager mNetworkManager;
    @Inject
    Gson mGson;
    @Inject
    EventBus mEventBus;
    @Inject
    ConfJsonUrl mConfJsonUrl;
    @Inject
    SBLogic mSbLogic;
    @Inject
    LanguageDescriptionFeature mLanguageDescriptionFeature;
    /**
     * Injected current choice, read by getLastLanguageChosen to find which translation file to
     * download again.
     */
    @Inject
    LanguageChosen mLanguageChosen;

    // -------------------------------------------------------
    // Constructor
    // -------------------------------------------------------

    public LanguageApi() {
        // Fills every @Inject field before any public method runs; each method below uses these
        // fields without checking them.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    // -------------------------------------------------------
    // Public methods
    // -------------------------------------------------------


    /**
     * Read and stock locale json.
     *
     * @param pContext the p context
     */
    public void readAndStockLocalJson(Context pContext) {
        // Reads the bundled raw resource as one JSON string, expected to be a top-level array of
        // language entries.
        String jsonToLoad = UtilJson.getJsonFlow(pContext, R.raw.languages);
        // Gson maps the array straight to Language objects; a malformed resource throws here and
        // nothing is saved.
        Language alllanguages[] = mGson.fromJson(jsonToLoad, Language[].class);
        Timber.i("alllanguages : " + alllanguages);
        // Each parsed entry is saved individually; chooseLanguageFirstBoot later depends on the
        // "French" and "English" rows written here.
        for (int i = 0; i < alllanguages.length; i++)
            SugarRecord.save(alllanguages[i]);
    }


    /**
     * Gets last languages json.
     */
    public void getLastLanguagesJson() {
        // The download blocks, so it runs on a new thread; the result only reaches the database
        // and no event is posted when it ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // URL is the repository base and the language-list file name joined with no
                // separator, so the base must end as the path expects.
                String jsonFromRemoteContainer = mNetworkManager.downloadDataFromAddress(mConfJsonUrl.getmNameRepositoryLanguages() + mConfJsonUrl.getmNameFileLanguage());
                try {
                    // Parsing errors from a bad or missing download are caught below and logged,
                    // which leaves the existing rows untouched.
                    AllLanguages allLanguages = new AllLanguages(mGson.fromJson(jsonFromRemoteContainer, Language[].class));
                    if (allLanguages != null)
                        if (allLanguages.getAllLanguages() != null)
                            for (Language language : allLanguages.getAllLanguages()) {
                                Timber.d("language : " + language);

                                // Merge by label: when a row with this name exists it is updated
                                // in place, so its database id stays stable; otherwise the remote
                                // entry is inserted as a new row.
                                if (SugarRecord.find(Language.class, "label = ?", language.getmNameLanguage()).size() != 0) {
                                    // Only the first match is updated if several rows share the
                                    // label.
                                    Language sameLanguageFromDB = SugarRecord.find(Language.class, "label = ?", language.getmNameLanguage()).get(0);
                                    sameLanguageFromDB.setmFileName(language.getmFileName());
                                    sameLanguageFromDB.setmNameLanguage(language.getmNameLanguage());
                                    sameLanguageFromDB.setmVersionFile(language.getmVersionFile());
                                    SugarRecord.save(sameLanguageFromDB);
                                }
                                else SugarRecord.save(language);


                            }

                } catch (Exception e) {
                    Timber.e("run: " + e);
                }
            }
        }).start();
    }



    /**
     * Choose language first boot void.
     *
     * @param pContext the p context
     */
    public void chooseLanguageFirstBoot(Context pContext) {
        Timber.i("chooseLanguageFirstBoot");

        // The app flavour picks the bundled translation: the AECM app starts in French, every
        // other build in English.
        if (mSbLogic.isAECMApp()) {

            // French
            Language languageFrench = SugarRecord.find(Language.class, "label = ?", "French").get(0);

            // Parse json
            String jsonLanguageFrench = UtilJson.getJsonFlow(pContext, R.raw.french);
            // The static managers are filled before the choice is stored, so translations are
            // usable even if the later steps fail.
            LanguageInApp.createFromJsonLanguage(jsonLanguageFrench);
            LanguageVersion.createMaps(jsonLanguageFrench);

            // Register choice
            LanguageChosen languageChosen = mGson.fromJson(jsonLanguageFrench, LanguageChosen.class);
            Timber.i("languageChosen: " + languageChosen);
            // The choice is parsed from the same translation JSON, then linked to its Language
            // row, persisted and saved as the only LanguageChosen row.
            languageChosen.setAppLanguage(languageFrench);
            languageChosen.persist();
            // Clearing the table before saving keeps exactly one LanguageChosen row, which
            // updateParseUser reads with get(0).
            SugarRecord.deleteAll(LanguageChosen.class);
            SugarRecord.save(languageChosen);


        } else {

            // English
            Language languageEnglish = SugarRecord.find(Language.class, "label = ?", "English").get(0);

            // Parse json
            String jsonLanguageEnglish = UtilJson.getJsonFlow(pContext, R.raw.english);
            LanguageInApp.createFromJsonLanguage(jsonLanguageEnglish);
            LanguageVersion.createMaps(jsonLanguageEnglish);

            // Register choice
            LanguageChosen languageChosen = mGson.fromJson(jsonLanguageEnglish, LanguageChosen.class);
            Timber.i("languageChosen: " + languageChosen);
            languageChosen.setAppLanguage(languageEnglish);
            languageChosen.persist();
            SugarRecord.deleteAll(LanguageChosen.class);
            SugarRecord.save(languageChosen);


        }


        // Posted after either branch, including the French one, so listeners learn that a local
        // translation is ready.
        mEventBus.post(new EnglishJsonLocalReadEvent());

    }


    /**
     * Gets last languages json.
     *
     * @param pFileName the p file name
     */
    public void getLastLanguagesJson(final String pFileName) {
        // Overload that downloads one translation file, named as in the Language table's filename
        // column.
        Timber.i("getLastLanguagesJson: pFileName : " + pFileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // URL is the repository base plus the given file name, for example the file stored
                // by the language-list merge.
                String jsonFromRemoteContainer = mNetworkManager.downloadDataFromAddress(mConfJsonUrl.getmNameRepositoryLanguages() + pFileName);
                // On a null download only an error is logged; no StopProgressEvent is posted on
                // this path.
                if (jsonFromRemoteContainer != null) {

                    // Put into Managers
                    LanguageInApp.createFromJsonLanguage(jsonFromRemoteContainer);
                    // The managers are refreshed before the choice is stored, so the new texts
                    // apply even if the steps below fail.
                    LanguageVersion.createMaps(jsonFromRemoteContainer);

                    try {
                        // The same translation JSON is parsed a second time, now into the
                        // LanguageChosen record.
                        LanguageChosen languageChosen = mGson.fromJson(jsonFromRemoteContainer, LanguageChosen.class);
                        languageChosen.persist();

                        // The choice is linked to the Language row whose filename equals
                        // pFileName; if none exists, get(0) throws, the catch below logs it and
                        // JsonTranslationRemoteReadEvent is not posted.
                        languageChosen.setAppLanguage(SugarRecord.find(Language.class, "filename = ?", pFileName).get(0));
                        SugarRecord.deleteAll(LanguageChosen.class);
                        SugarRecord.save(languageChosen);
                        // Posted only after the new choice is saved as the single LanguageChosen
                        // row.
                        mEventBus.post(new JsonTranslationRemoteReadEvent());
                    } catch (Exception e) {
                        Timber.e(e, "run: ");
                    }

                    //stop any loading displayed
                    mEventBus.post(new StopProgressEvent());
                } else {
                    Timber.e("run: json from remote container : null");
                }
            }
        }).start();


    }


    /**
     * Update Parse user.
     */
    public void updateParseUser() {
        // save current Language id to ParseUser
        ParseUser.getCurrentUser().put("currentLanguageId", String.valueOf(SugarRecord.find(LanguageChosen.class, null).get(0).getAppLanguage().getIdLanguage()));

        // The id saved above comes from the single LanguageChosen row; the callback posts
        // StopProgressEvent whether e is null or not, so the progress display ends on failure too.
        ParseUser.getCurrentUser().saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                mEventBus.post(new StopProgressEvent());
            }
        });
    }


    /**
     * Retrieve language parse user.
     */
    public void retrieveLanguageParseUser() {
        // Retrieve current Language id from ParseUser
        if (ParseUser.getCurrentUser() != null) { //user is connected
            // The id is stored as a string, matching the String.valueOf written by
            // updateParseUser.
            String idLanguage = ParseUser.getCurrentUser().getString("currentLanguageId");
            // A missing or empty id means no language was ever saved for this user, so nothing is
            // downloaded.
            if (idLanguage != null && !idLanguage.equals("")) {
                // The id must match a local Language row; the file download then runs
                // asynchronously through getLastLanguagesJson(String).
                if (SugarRecord.find(Language.class, "idlanguage = ?", idLanguage).size() != 0) {
                    Language languageToDownload = SugarRecord.find(Language.class, "idlanguage = ?", idLanguage).get(0);
                    getLastLanguagesJson(languageToDownload.getmFileName());
                }
            }
        }
    }


    /**
     * Gets last language chosen.
     */
    public void getLastLanguageChosen() {
        // With no linked language nothing happens; otherwise the row with that id gives the file
        // name to download again.
        if (mLanguageChosen.getAppLanguage() != null)
            getLastLanguagesJson(SugarRecord.find(Language.class, "idlanguage = ?", String.valueOf(mLanguageChosen.getAppLanguage().getIdLanguage())).get(0).getmFileName());
    }


    /**
     * Gets description feature.
     *
     * @param pFeatureId the p feature id
     * @return the description feature
     */
    public String getDescriptionFeature(String pFeatureId) {
        Timber.i("getDescriptionFeature() called with: pFeatureId = [" + pFeatureId + "]");
        String result;
        // Codes match exactly and case-sensitively, so "news" goes to the default and returns "";
        // a null code throws NullPointerException from the switch.
        switch (pFeatureId) {
            case "NEWS":
                result = mLanguageDescriptionFeature.getDefDescriptionNews();
                break;
            case "MEDIA":
                result = mLanguageDescriptionFeature.getDefDescriptionMedia();
                break;
            // The AGM check runs first, so it wins if both flags are true; with neither flag, TOUR
            // falls through and returns the TOP description.
            case "TOUR":
                if (mSbLogic.isAGMApp()) {
                    result = mLanguageDescriptionFeature.getDefDescriptionTour();
                    break;
                }
                if (mSbLogic.isAECMApp()) {
                    result = mLanguageDescriptionFeature.getDefDescriptionAgenda();
                    break;
                }
                // falls through
            case "TOP":
                result = mLanguageDescriptionFeature.getDefDescriptionTop();
                break;
            case "FRIENDS":
                result = mLanguageDescriptionFeature.getDefDescriptionFriends();
                break;
            // With neither flag set, STREAM falls through and returns the PHOTOLAB description.
            case "STREAM":
                if (mSbLogic.isAGMApp()) {
                    result = mLanguageDescriptionFeature.getDefDescriptionStream();
                    break;
                }
                if (mSbLogic.isAECMApp()) {
                    result = mLanguageDescriptionFeature.getDefDescriptionPlaylist();
                    break;
                }
                // falls through
            case "PHOTOLAB":
                result = mLanguageDescriptionFeature.getDefDescriptionPhotolab();
                break;
            case "LIVETAG":
                result = mLanguageDescriptionFeature.getDefDescriptionLive();
                break;
            case "DISCO":
                result = mLanguageDescriptionFeature.getDefDescriptionDisco();
                break;
            case "SHOP":
                result = mLanguageDescriptionFeature.getDefDescriptionShop();
                break;
            case "TOTEM":
                result = mLanguageDescriptionFeature.getDefDescriptionTotem();
                break;
            case "NEWSLETTER":
                result = mLanguageDescriptionFeature.getDefDescriptionNewsletter();
                break;
            // With neither flag set, BIO falls into the LYRICS case, whose checks fail again, and
            // ends on the EXCLU description.
            case "BIO":
                if (mSbLogic.isAGMApp()) {
                    result = mLanguageDescriptionFeature.getDefDescriptionBio();
                    break;
                }
                if (mSbLogic.isAECMApp()) {
                    result = mLanguageDescriptionFeature.getDefDescriptionEditoEC();
                    break;
                }
                // falls through
            case "LYRICS":
                // Reached directly for LYRICS or by fall-through from BIO; the same two flags
                // decide the result.
                if (mSbLogic.isAGMApp()) {
                    result = mLanguageDescriptionFeature.getDefDescriptionLyrics();
                    break;
                }
                if (mSbLogic.isAECMApp()) {
                    result = mLanguageDescriptionFeature.getDefDescriptionInfoPratique();
                    break;
                }
                // falls through
            case "EXCLU":
                result = mLanguageDescriptionFeature.getDefDescriptionExclu();
                break;
            case "PLAY":
                result = mLanguageDescriptionFeature.getDefDescriptionPlay();
                break;
            case "KARAOKE":
                result = mLanguageDescriptionFeature.getDefDescriptionKaraoke();
                break;
            case "CROWDFUNDING":
                result = mLanguageDescriptionFeature.getDefDescriptionCrowdfunding();
                break;
            case "EMAIL":
                result = mLanguageDescriptionFeature.getDefDescriptionMail();
                break;
            case "WEBSITE":
                result = mLanguageDescriptionFeature.getDefDescriptionWebsite();
                break;
            // With neither flag set, CONTEST falls through and returns the TIMELINE description.
            case "CONTEST":
                if (mSbLogic.isAGMApp()) {
                    result = mLanguageDescriptionFeature.getDefDescriptionContest();
                    break;
                }
                if (mSbLogic.isAECMApp()) {
                    result = mLanguageDescriptionFeature.getDefDescriptionBilleterie();
                    break;
                }
                // falls through
            case "TIMELINE":
                result = mLanguageDescriptionFeature.getDefDescriptionTimeline();
                break;
            case "PARTENAIRES":
                result = mLanguageDescriptionFeature.getDefDescriptionPartenaire();
                break;
            case "ARTISTES":
                result = mLanguageDescriptionFeature.getDefDescriptionArtiste();
                break;
            case "TEAM":
                result = mLanguageDescriptionFeature.getDefDescriptionTeam();
                break;
            // Unknown codes are logged and produce an empty string rather than null.
            default:
                Timber.e("nothing found ; default getDescriptionFeature()");
                result = "";
                break;
        }
        return result;
    }
}
