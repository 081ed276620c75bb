/*
 * Refreshes the stored tour data on a background thread, picked by the first task argument: Band
 * in Town concerts, an InfoConcert concert list, or an InfoConcert events list with its artists.
 * Each path builds a URL from injected configuration and the artist reference, downloads JSON
 * through NetworkManager, re-decodes and parses it with Gson, and writes rows through Sugar ORM.
 * Each path then posts AllTourDataRefreshEvent, which is how listeners learn of new data, since
 * onPostExecute does nothing. The events path also deletes stored concerts and artists missing
 * from the response, fetches details for newly stored artists and trims duplicate rows.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.common.MyMap;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.events.AllTourDataRefreshEvent;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

/**
 * class to get ressources from infoConcert and Bandintown for concerts lists and persist them in dao
 */
public class TaskGetJsonResponse extends AsyncTask<String, Void, Void> {
    /**
     * INFO_CONCERT is both a switch key in doInBackground and a log prefix; BAND_IN_TOWN is only a
     * log prefix, because the switch matches the literal "BIT".
     */
    public static final String INFO_CONCERT = "INFO_CONCERT";
    public static final String BAND_IN_TOWN = "BAND_IN_TOWN";
    /**
     * Messages logged after a source prefix such as "BAND_IN_TOWN : ".
     */
    public static final String RESPONSE_API_NULL = "Response from bit api is null";
    public static final String PARSING_ERROR = "Parsing response from api is null";
    public static final String REFERENCE_ARTIST_NULL = "Reference artiste_liste is null";
    public static final String REFERENCE_ARTIST_EMPTY = "Reference artiste_liste is empty";
    public static final String DELETE_DATAS = "Removing tour datas";

    /**
     * The injected fields are null until the constructor has run the global component's injection.
     */
    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;
    @Inject
    ConfFeatureApp mConfFeatureApp;
    @Inject
    Gson mGson;
    @Inject
    ParseConfig mParseConfig;

    @Inject
    NetworkManager mNetworkManager;

    @Inject
    EventBus mEventBus;

    @Inject
    SBLogic mSbLogic;

    /**
     * The download URL and raw response are shared by every method of one run; processArtist
     * overwrites both while processEC is looping, and processEC reads only its already parsed
     * response after that.
     */
    private String mJsonResponse;
    private String mUrlToDownload;
    private String mFileToGet;


    /**
     * Injection has to happen here so that doInBackground finds its collaborators set.
     */
    public TaskGetJsonResponse() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * doinbackground
     *
     * @param params first element is the source to refresh ("BIT", "INFO_CONCERT" or "EC")
     * @return null
     */
    @Override
    protected Void doInBackground(String... params) {

        Timber.d("doInBackground() called with: params = [" + params + "]");
        // The task must be executed with at least one argument; a null first argument makes the
        // string switch below throw.
        mFileToGet = params[0];

        Timber.i("file : " + mFileToGet);
        // Any value other than the three keys does nothing and posts no refresh event.
        switch (mFileToGet) {
            case INFO_CONCERT:
                proccessIC();
                break;

            case "BIT":
                proccessBIT();
                break;

            case "EC":
                processEC();
                break;
        }
        return null;
    }

    /**
     * Empty on purpose: results reach the UI through the EventBus event posted by each process
     * method.
     */
    @Override
    protected void onPostExecute(final Void pResult) {
    }

    /**
     * Replaces all BitConcert rows with the concerts downloaded for the configured Band in Town
     * artist reference.
     */
    private void proccessBIT() {
        Timber.i("case bit");

        if (mParseConfig.getRefArtisteBandInTown() != null) {
            if (!mParseConfig.getRefArtisteBandInTown().equals("")) {
                // The URL is start URL, artist reference, end URL and container name, joined in
                // that order.
                mUrlToDownload = mConfFeatureApp.getmStartUrlBit() + mParseConfig.getRefArtisteBandInTown()
                        + mConfFeatureApp.getmEndUrlBit() + mConfIdentificationAppli.getNameConteneur();
                Timber.i("url to download : " + mUrlToDownload);
                // A null download leaves the stored BitConcert rows untouched.
                mJsonResponse = mNetworkManager.downloadDataFromAddress(mUrlToDownload);
                if (mJsonResponse != null) {
                    Timber.i("mJsonResponse : " + mJsonResponse);
                    BITResponse bitResponse = null;
                    try {
                        // Reads the text back as ISO-8859-1 bytes and decodes them as UTF-8, which
                        // repairs UTF-8 text that had been decoded as Latin-1: the bytes C3 A9
                        // read as "Ã©" become "é".
                        bitResponse = new BITResponse(mGson.fromJson(new String(mJsonResponse.
                                getBytes("ISO-8859-1"), "UTF-8"), BitConcert[].class));
                    } catch (Exception e) {
                        Timber.e("proccessBIT: ", e);
                    }
                    // Old rows are cleared as soon as a response arrives, even when parsing
                    // failed, so a bad response empties the table.
                    BitConcert.deleteAll(BitConcert.class);
                    if (bitResponse != null) {
                        if (bitResponse.getAllConcerts() != null) {
                            Timber.d("size : " + bitResponse.getAllConcerts().length);
                            for (BitConcert concert : bitResponse.getAllConcerts()) {
                                Timber.i("concert from bit : " + concert);
                                // Each concert converts and saves itself; this loop does no
                                // deduplication, relying on the delete above.
                                concert.parseAndPersist();
                            }
                        } else {
                            Timber.e("getAllConcerts() bit is null");
                        }

                    } else {
                        // Repeats the delete made just above; the table is already empty here.
                        BitConcert.deleteAll(BitConcert.class);
                        Timber.i(BAND_IN_TOWN + " : " + DELETE_DATAS);
                        Timber.i(BAND_IN_TOWN + " : " + PARSING_ERROR);
                    }
                } else {
                    Timber.e(BAND_IN_TOWN + " : " + RESPONSE_API_NULL);
                }
            } else {
                // An empty reference clears stored concerts, while a null reference (else branch
                // below) keeps them.
                BitConcert.deleteAll(BitConcert.class);
                Timber.i(BAND_IN_TOWN + " : " + DELETE_DATAS);
                Timber.i(BAND_IN_TOWN + " : " + REFERENCE_ARTIST_EMPTY);
            }
        } else {
            Timber.e(BAND_IN_TOWN + " : " + REFERENCE_ARTIST_NULL);
        }
        // Reached on every branch of this method, so listeners reload even after an error.
        mEventBus.post(new AllTourDataRefreshEvent());
    }

    /**
     * Same scheme as proccessBIT for InfoConcert, with the URL being the base URL followed by the
     * artist reference and no suffix.
     */
    private void proccessIC() {
        Timber.i("case info concert");
        if (mParseConfig.getRefArtisteInfoConcert() != null) {
            if (!mParseConfig.getRefArtisteInfoConcert().equals("")) {
                mUrlToDownload = mConfFeatureApp.getUrlInfoConcert()
                        + mParseConfig.getRefArtisteInfoConcert();
                Timber.i("url to download : " + mUrlToDownload);
                mJsonResponse = mNetworkManager.downloadDataFromAddress(mUrlToDownload);
                if (mJsonResponse != null) {
                    Timber.i("mJsonResponse : " + mJsonResponse);
                    ICResponse icResponse = null;
                    try {
                        icResponse = mGson.fromJson(new String(mJsonResponse.
                                getBytes("ISO-8859-1"), "UTF-8"), ICResponse.class);
                    } catch (Exception e) {
                        Timber.e("proccessIC: " + e);
                    }
                    // As for Band in Town, stored concerts are dropped once any response has been
                    // received.
                    ICConcert.deleteAll(ICConcert.class);
                    if (icResponse != null) {
                        // A response without a concert list leaves the table empty and logs
                        // nothing.
                        if (icResponse.getConcertsList() != null) {
                            Timber.i("size : " + icResponse.getConcertsList().size());
                            for (ICConcert concert : icResponse.getConcertsList()) {
                                Timber.i("concert from IC : " + concert);
                                concert.parseAndPersist();
                            }
                        }
                    } else {
                        ICConcert.deleteAll(ICConcert.class);
                        Timber.e(INFO_CONCERT + " : " + DELETE_DATAS);
                        Timber.e(INFO_CONCERT + " : " + PARSING_ERROR);
                    }
                } else {
                    Timber.e(INFO_CONCERT + " : " + RESPONSE_API_NULL);
                }
            } else {
                // Empty reference clears the table; a null one keeps it.
                ICConcert.deleteAll(ICConcert.class);
                Timber.e(INFO_CONCERT + " : " + DELETE_DATAS);
                Timber.e(INFO_CONCERT + " : " + REFERENCE_ARTIST_EMPTY);
            }
        } else {
            Timber.e(INFO_CONCERT + " : " + REFERENCE_ARTIST_NULL);
        }
        mEventBus.post(new AllTourDataRefreshEvent());
    }

    /**
     * Unlike the two methods above, this path merges instead of clearing: it adds unknown concerts
     * and artists, deletes those no longer sent, fetches details for new artists and removes
     * duplicate rows.
     */
    private void processEC() {
        Timber.i("case EC");

        // Codes are snapshotted before the download, so rows added during this run are never
        // candidates for removal.
        List<String> listCodeConcertInDB = new ArrayList<String>();

        for (ICConcert ic : ICConcert.find(ICConcert.class, null)) {
            listCodeConcertInDB.add(ic.getmCodeIC());
        }

        Timber.i("listCodeConcertInDB : " + listCodeConcertInDB);

        // Every stored artist code starts as a removal candidate and is struck off when the
        // response mentions it.
        List<Integer> listCodeArtistsToRemove = new ArrayList<Integer>();

        for (ArtisteIC a : ArtisteIC.find(ArtisteIC.class, null)) {
            listCodeArtistsToRemove.add(Integer.valueOf(a.getmCode()));
        }

        // When this is false no download or removal happens, but duplicate trimming and the
        // refresh event below still run.
        if (mSbLogic.isInfoConcert()) {
            String startUrl;
            // A "festival" type selects the festival events service; any other type selects the
            // venue service.
            if (mConfIdentificationAppli.getDefTypeEC().equals("festival")) {
                startUrl = mConfFeatureApp.getDefUrlInfoConcertServiceEC();
            } else {
                startUrl = mConfFeatureApp.getDefUrlInfoConcertServiceECVenue();
            }

            if (mParseConfig.getRefArtisteInfoConcert() != null && !mParseConfig.getRefArtisteInfoConcert().isEmpty()) {
                mUrlToDownload = startUrl
                        + mParseConfig.getRefArtisteInfoConcert();
                Timber.i("processEC url to download : " + mUrlToDownload);
                mJsonResponse = mNetworkManager.downloadDataFromAddress(mUrlToDownload);
                if (mJsonResponse != null) {
                    ICResponse icResponse = null;
                    try {
                        icResponse = mGson.fromJson(new String(mJsonResponse.
                                getBytes("ISO-8859-1"), "UTF-8"), ICResponse.class);
                    } catch (Exception e) {
                        Timber.e("processEC: ", e);
                    }

                    if (icResponse != null) {
                        Timber.i("processEC  icResponse : " + icResponse);
                        if (icResponse.getConcertsList() != null) {
                            Timber.i("processEC size : " + icResponse.getConcertsList().size());

                            for (ICConcert concert : icResponse.getConcertsList()) {
                                Timber.i("code concert found: " + concert.getmCodeIC());
                                // Removes a single occurrence only: with two stored rows of code
                                // "A" the list goes from ["A","A"] to ["A"], so one of the two
                                // rows is later deleted as old.
                                listCodeConcertInDB.remove((concert.getmCodeIC()));
                                Timber.i("listCodeConcertInDB : " + listCodeConcertInDB);
                                Timber.i("processEC concert from IC : " + concert);
                                // A concert is saved only when no row with its code exists, so
                                // repeated refreshes do not add copies.
                                if (ICConcert.find(ICConcert.class, "code = ?", new String[]{concert.getmCodeIC()}).size() == 0) {
                                    concert.parseAndPersist();
                                }

                                for (ArtisteIC artisteIC : concert.getmArtistes()) {
                                    Timber.i("Artist code found: " + artisteIC.getmCode() + ", name : " + artisteIC.getmTitle());
                                    // Wrapping in Integer makes List.remove match by value; with
                                    // an int argument it would remove by index.
                                    listCodeArtistsToRemove.remove(Integer.valueOf(artisteIC.getmCode()));
                                    Timber.i("listCodeArtistsToRemove : " + listCodeArtistsToRemove);
                                    Timber.i("processEC artiste_liste : " + artisteIC);
                                    // Each concert of the artist gets its MyMap link row once.
                                    if (SugarRecord.find(MyMap.class, "key = ? and m_value = ?", concert.getmCodeIC(), String.valueOf(artisteIC.getmCode())).size() == 0) {
                                        SugarRecord.save(new MyMap(concert.getmCodeIC(), String.valueOf(artisteIC.getmCode())));
                                    }
                                    // The save and the detail fetch happen only the first time an
                                    // artist code is stored.
                                    if (ArtisteIC.find(ArtisteIC.class, "code = ?", new String[]{String.valueOf(artisteIC.getmCode())}).size() == 0) {
                                        // The artist row must be saved before processArtist, which
                                        // looks it up by code and takes the first match.
                                        artisteIC.save();
                                        processArtist(artisteIC);
                                    } else {
                                        Timber.i("processEC artist " + artisteIC.getmTitle() + " already persisted");
                                    }
                                }
                            }
                        } else {
                            Timber.e("processEC: icResponse.getConcertsList() == null");
                        }
                        // on doit supprimer tout ceux qui reste comme concert
                        // parce qu'ils ne les pas étées reçu
                        removeOldConcerts(listCodeConcertInDB);
                        removeOldArtists(listCodeArtistsToRemove);
                    }
                } else {
                    Timber.e(INFO_CONCERT + " : " + RESPONSE_API_NULL);
                }
            } else {
                Timber.e("processEC: null or empty ref arstit");
            }

            Timber.i("processEC les artistes : " + ArtisteIC.find(ArtisteIC.class, null));
            Timber.i("processEC les concerts : " + ICConcert.find(ICConcert.class, null));

        }

        // au cas ou il y a des doublons en base
        removeConcertsDoublons();
        // Runs even when the download failed or InfoConcert is disabled.
        removeArtistsDoublons();


        mEventBus.post(new AllTourDataRefreshEvent());
    }

    /**
     * For each stored row, deletes all but the last row sharing its code, re-querying after each
     * delete. Because the list shrinks while i grows, a pass deletes fewer rows than its starting
     * count: with three rows of code A, the first visit deletes one, the second one more and the
     * third none, leaving one row.
     */
    private void removeConcertsDoublons() {
        for (ICConcert concert : ICConcert.find(ICConcert.class, null)) {
            for (int i = 0; i < ICConcert.find(ICConcert.class, "code = ?", new String[]{concert.getmCodeIC()}).size() - 1; i++) {
                ICConcert concertDoublon = ICConcert.find(ICConcert.class, "code = ?", new String[]{concert.getmCodeIC()}).get(i);
                Timber.i("icconcert doublon : " + concertDoublon);
                concertDoublon.delete();
            }
        }
    }

    /**
     * Same duplicate trimming as removeConcertsDoublons, keyed on the artist code.
     */
    private void removeArtistsDoublons() {
        for (ArtisteIC artisteIC : ArtisteIC.find(ArtisteIC.class, null)) {
            for (int i = 0; i < ArtisteIC.find(ArtisteIC.class, "code = ?", new String[]{String.valueOf(artisteIC.getmCode())}).size() - 1; i++) {
                ArtisteIC artistDoublon = ArtisteIC.find(ArtisteIC.class, "code = ?", new String[]{String.valueOf(artisteIC.getmCode())}).get(i);
                Timber.i("icconcert doublon : " + artistDoublon);
                artistDoublon.delete();
            }
        }
    }

    /**
     * Deletes one stored artist for each code left in the list; codes with no matching row are
     * skipped.
     */
    private void removeOldArtists(List<Integer> listCodeArtistsToRemove) {
        Timber.i("removeOldConcerts , listCodeArtistsToRemove: " + listCodeArtistsToRemove.size());
        Timber.i("Avant d'enlever les anciens artistes : " + ArtisteIC.find(ArtisteIC.class, null).size());
        for (Integer i : listCodeArtistsToRemove) {
            Timber.i("i : " + i);
            if (ArtisteIC.find(ArtisteIC.class, "code = ?", new String[]{String.valueOf(i)}).size() != 0) {
                Timber.i("il existe un artiste avec le code : " + i);
                // Only the first row with that code is removed, so a code listed once deletes one
                // copy even if several exist.
                ArtisteIC artistToDelete = ArtisteIC.find(ArtisteIC.class, "code = ?", new String[]{String.valueOf(i)}).get(0);
                Timber.i("artistToDelete : " + artistToDelete);
                artistToDelete.delete();
            }
        }
        Timber.i("Apres nettoyage des anciens artistes : " + ArtisteIC.find(ArtisteIC.class, null).size());
    }

    /**
     * Deletes one stored concert per remaining code entry; a code listed twice deletes two rows.
     */
    private void removeOldConcerts(List<String> listCodeConcertInDB) {
        Timber.i("removeOldConcerts , listCodeConcertInDB: " + listCodeConcertInDB);
        Timber.i("Avant d'enlever les anciens concerts : " + ICConcert.find(ICConcert.class, null).size());
        for (String s : listCodeConcertInDB) {
            Timber.i("s : " + s);
            if (ICConcert.find(ICConcert.class, "code = ?", new String[]{s}).size() != 0) {
                Timber.i("il existe un concert avec comme code : " + s);
                ICConcert concertToDelete = ICConcert.find(ICConcert.class, "code = ?", new String[]{s}).get(0);
                Timber.i("concertToDelete: " + concertToDelete);
                concertToDelete.delete();
            }
        }
        Timber.i("Apres nettoyage des anciens concerts : " + ICConcert.find(ICConcert.class, null).size());
    }

    /**
     * Fetches an artist's details from the InfoConcert URL followed by the artist code and stores
     * its resume, picture and href on the saved artist row.
     */
    private void processArtist(ArtisteIC artisteIC) {
        Timber.i("case processArtist");
        // The base URL comes from the first stored ConfFeatureApp row, not from the injected
        // instance, and get(0) throws if no such row is stored.
        mUrlToDownload = ConfFeatureApp.find(ConfFeatureApp.class, null).get(0).getUrlInfoConcert()
                + artisteIC.getmCode();
        Timber.i("processArtist url to download : " + mUrlToDownload);
        mJsonResponse = mNetworkManager.downloadDataFromAddress(mUrlToDownload);
        if (mJsonResponse != null) {
            Timber.i("processArtist mJsonResponse : " + mJsonResponse);
            ICResponse icResponse = null;
            try {
                icResponse = mGson.fromJson(new String(mJsonResponse.
                        getBytes("ISO-8859-1"), "UTF-8"), ICResponse.class);
            } catch (Exception e) {
                Timber.e("processArtist: ", e);
            }

            if (icResponse != null) {
                Timber.i("processArtist icResponse : " + icResponse);
                // get(0) depends on processEC having saved this artist just before the call; an
                // empty result would throw.
                ArtisteIC artist = ArtisteIC.find(ArtisteIC.class, "code = ?", new String[]{String.valueOf(artisteIC.getmCode())}).get(0);
                artist.setResume(icResponse.getResume());
                artist.setPicture(icResponse.getPicture());
                artist.setmHref(icResponse.getHref());
                artist.save();
            } else {
                Timber.e("processArtist ic response null");
            }
        } else {
            Timber.e("processArtist json response null");
        }
    }

}
