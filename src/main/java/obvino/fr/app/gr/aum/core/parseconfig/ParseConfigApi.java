/*
 * Keeps the application configuration in sync between the Parse class AppConfig and a local
 * ParseConfig record stored through Sugar ORM. Reads go through objectRetrievedToModel, which
 * copies a server object onto the locally stored model. Each update method runs an unconstrained
 * asynchronous query, changes one column on the first row returned and saves it in the background.
 * Results reach callers only through events on the inherited event bus, the inherited shared save
 * callback, a fetch() refresh or the local database, because every method returns before the
 * server answers. The two image getters download the server's background or tour image on a worker
 * thread when needed and save its local path on the first local ParseConfig row.
 */
package obvino.fr.app.gr.aum.core.parseconfig;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.orm.SugarRecord;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.util.List;

import obvino.fr.app.gr.aum.AModelRemoteParseApi;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.core.events.BackgroundClientChangedEvent;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.events.StopProgressEvent;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.utils.Utils;

import timber.log.Timber;

/**
 * Manages the Parse queries and the local storage for {@link ParseConfig} entities
 */
public class ParseConfigApi extends AModelRemoteParseApi<ParseConfig> {

    /**
     * Name of the Parse class that every query in this file targets. Each COLUMN_ constant below
     * is a key that objectRetrievedToModel reads and that one of the update or set methods writes,
     * so the strings must match the server columns exactly: a wrong key reads back as null or
     * false with no error.
     */
    public static final String TABLE_PARSE = "AppConfig";
    public static final String COLUMN_WEBSITE_URL = "Website";
    public static final String COLUMN_CONTEST_URL = "ContestUrl";
    public static final String COLUMN_CROWDFUNDING_URL = "CrowdfundingUrl";
    public static final String COLUMN_FACEBOOK = "Facebook";
    public static final String COLUMN_FEATURE_EMAIL = "FeatureEmail";
    public static final String COLUMN_NEWSLETTER_EMAIL = "NewsletterEmail";
    public static final String COLUMN_REF_ARTISTE_BAND_IN_TOWN = "RefArtisteBandInTown";
    public static final String COLUMN_REF_ARTISTE_INFO_CONCERT = "RefArtisteInfoConcert";
    public static final String COLUMN_SHOP_URL = "ShopUrl";
    public static final String COLUMN_STREAM = "Stream";
    public static final String COLUMN_TICKET_URL = "TicketUrl";
    public static final String COLUMN_TWITTER = "Twitter";
    public static final String COLUMN_YOUTUBE = "Youtube";
    public static final String COLUMN_INSTAGRAM = "Instagram";
    public static final String COLUMN_APP_COLOR_FEATURES = "AppColorFeatures";
    public static final String COLUMN_APP_COLOR = "AppColor";
    public static final String COLUMN_TOUR_IMAGE = "TourImage_640x320";
    /**
     * This column and COLUMN_TOUR_IMAGE hold ParseFile references rather than strings; only their
     * URL and name are used locally, and the image bytes are fetched separately by
     * getImageBackground and getImageTourFromParse.
     */
    public static final String COLUMN_BACKGROUND_IMAGE = "BackGroundImage";
    public static final String COLUMN_BUTTON_HOME_BLACK = "ButtonHomeBlack";
    /**
     * The three boolean columns are read with getBoolean, which yields false when a column is
     * absent, so a missing value on the server reads as false locally rather than as null.
     */
    public static final String COLUMN_IS_PRO = "IsPro";
    public static final String COLUMN_FANZONE_IS_FREE = "FanzoneIsFree";

    /**
     * The stored row is updated in place rather than purged, so the local paths of the images,
     * which the server does not hold, stay.
     */
    @Override
    public boolean shouldPurgeSqlTable() {
        return false;
    }

    @Override
    protected ParseObject endModelToObjectToSend(ParseConfig entityToSave, ParseObject objectForSend) {
        return null;
    }

    /**
     * Looks up the locally stored ParseConfig by the server object's id through the inherited
     * retrieveModelFromDatabase and overwrites its server-backed fields one by one, so local-only
     * fields such as image paths keep their values. The result is used directly, so this method
     * needs that lookup to return a model.
     */
    @Override
    public ParseConfig objectRetrievedToModel(ParseObject parseObject) {
        Timber.i("objectRetrievedToModel: ");
        ParseConfig parseConfig = retrieveModelFromDatabase(parseObject.getObjectId());
        Timber.i("objectRetrievedToModel: parse config : " + parseConfig);
        // getString returns null for a missing column, so a column removed or emptied on the
        // server clears the matching local field on the next retrieval.
        parseConfig.setmCouleurApp(parseObject.getString(COLUMN_APP_COLOR));
        parseConfig.setmUrlWebsite(parseObject.getString(COLUMN_WEBSITE_URL));
        parseConfig.setmUrlContest(parseObject.getString(COLUMN_CONTEST_URL));
        parseConfig.setmCrowdfundingUrl(parseObject.getString(COLUMN_CROWDFUNDING_URL));
        parseConfig.setmUrlFacebook(parseObject.getString(COLUMN_FACEBOOK));
        parseConfig.setmEmailClient(parseObject.getString(COLUMN_FEATURE_EMAIL));
        parseConfig.setmEmailNewsletter(parseObject.getString(COLUMN_NEWSLETTER_EMAIL));
        parseConfig.setRefArtisteBandInTown(parseObject.getString(COLUMN_REF_ARTISTE_BAND_IN_TOWN));
        parseConfig.setRefArtisteInfoConcert(parseObject.getString(COLUMN_REF_ARTISTE_INFO_CONCERT));
        parseConfig.setmUrlShop(parseObject.getString(COLUMN_SHOP_URL));
        parseConfig.setmUrlStream(parseObject.getString(COLUMN_STREAM));
        parseConfig.setmUrlTicket(parseObject.getString(COLUMN_TICKET_URL));
        parseConfig.setmUrlTwitter(parseObject.getString(COLUMN_TWITTER));
        parseConfig.setmUrlVideo(parseObject.getString(COLUMN_YOUTUBE));
        parseConfig.setmCouleurFeatures(parseObject.getString(COLUMN_APP_COLOR_FEATURES));
        parseConfig.setmUrlInstagram(parseObject.getString(COLUMN_INSTAGRAM));
        // The ParseFile reference is stored even when it is null, but the URL is overwritten only
        // when a file exists. A removed tour image therefore leaves the last known URL on the
        // model.
        parseConfig.setParseFileTourImage(parseObject.getParseFile(COLUMN_TOUR_IMAGE));
        if (parseObject.getParseFile(COLUMN_TOUR_IMAGE) != null) {
            parseConfig.setmUrlImageTour(parseObject.getParseFile(COLUMN_TOUR_IMAGE).getUrl());
        }
        // Same rule as the tour image: the file reference always follows the server, while the URL
        // keeps its previous value when the column has no file.
        parseConfig.setParseFileBackgroundImage(parseObject.getParseFile(COLUMN_BACKGROUND_IMAGE));
        if (parseObject.getParseFile(COLUMN_BACKGROUND_IMAGE) != null) {
            parseConfig.setUrlBackgroundImg(parseObject.getParseFile(COLUMN_BACKGROUND_IMAGE).getUrl());
        }
        // Each boolean defaults to false when its column is absent, as noted on the column
        // constants.
        parseConfig.setButtonHomeBlack(parseObject.getBoolean(COLUMN_BUTTON_HOME_BLACK));
        parseConfig.setmProManager(parseObject.getBoolean(COLUMN_IS_PRO));
        parseConfig.setmFreeFanZone(parseObject.getBoolean(COLUMN_FANZONE_IS_FREE));
        return parseConfig;
    }

    /**
     * Writes the pro flag to the first AppConfig row and, only after a successful save, calls the
     * inherited fetch() so the local copy picks up the new value. A query error, a null or empty
     * result, or a failed save leaves everything unchanged; only the save failure is logged, and
     * no event is posted on any path.
     */
    public void setManagerPro(final boolean managerPro) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // Only the first returned row is changed. The query has no ordering,
                            // so if the server ever holds several AppConfig rows, which one is
                            // first depends on the server's default order.
                            objects.get(0).put(COLUMN_IS_PRO, managerPro);

                            objects.get(0).saveInBackground(new SaveCallback() {
                                @Override
                                public void done(ParseException e) {
                                    if (e == null) {
                                        // Refreshing only after the save has completed means
                                        // fetch() reads back the value just written rather than
                                        // the old one.
                                        fetch();
                                    } else {
                                        Timber.e(e.getMessage());
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Update the facebook column that's in parse
     *
     * @param pNewFacebook The facebook url to set to the column
     */
    public void updateFacebookToParse(final CharSequence pNewFacebook) {
        // The same pattern is used by every update method below: an unconstrained query, a null
        // and size check, then a put on the first row and a background save.
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // StopProgressEvent is posted before the error checks, so the caller's progress
                // indicator stops on every query outcome, including a failure or an empty result.
                // The outcome of the save itself is handed to the inherited mCommonSaveCallback.
                mEventBus.post(new StopProgressEvent());
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // A query error or an empty list skips the write without any message
                            // to the user. objectRetrievedToModel copies this column into
                            // setmUrlFacebook, so the local model changes when the row is next
                            // retrieved.
                            objects.get(0).put(COLUMN_FACEBOOK, pNewFacebook);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Update the twitter column that's in parse
     *
     * @param pNewTwitter The twitter url to set to the column
     */
    public void updateTwitterToParse(final CharSequence pNewTwitter) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                mEventBus.post(new StopProgressEvent());
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // objectRetrievedToModel maps this column to setmUrlTwitter, so the
                            // local model shows the new value only after the row is retrieved
                            // again.
                            objects.get(0).put(COLUMN_TWITTER, pNewTwitter);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Update the youtube column that's in parse
     *
     * @param pNewYoutube The youtube url to set to the column
     */
    public void updateYoutubeToParse(final CharSequence pNewYoutube) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                mEventBus.post(new StopProgressEvent());
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // The YouTube column is read back through setmUrlVideo, so the local
                            // field for this value carries a video name rather than a YouTube one.
                            objects.get(0).put(COLUMN_YOUTUBE, pNewYoutube);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Update the instagram column that's in parse
     *
     * @param pNewInstagram The instagram url to set to the column
     */
    public void updateInstagramToParse(final CharSequence pNewInstagram) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                mEventBus.post(new StopProgressEvent());
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // Read back into the model through setmUrlInstagram on the next
                            // retrieval.
                            objects.get(0).put(COLUMN_INSTAGRAM, pNewInstagram);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Update the stream column that's in parse
     *
     * @param pNewStream The stream url to set to the column
     */
    public void updateStreamToParse(final CharSequence pNewStream) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                mEventBus.post(new StopProgressEvent());
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // Read back into the model through setmUrlStream on the next
                            // retrieval.
                            objects.get(0).put(COLUMN_STREAM, pNewStream);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Update the newsletter's column that's in parse
     *
     * @param pNewNewsletter The newsletter url to set to the column
     */
    public void updateNewsletterToParse(final CharSequence pNewNewsletter) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                mEventBus.post(new StopProgressEvent());
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // The newsletter column is read back through setmEmailNewsletter on
                            // the next retrieval.
                            objects.get(0).put(COLUMN_NEWSLETTER_EMAIL, pNewNewsletter);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Update the email's column that's in parse
     *
     * @param pNewMail The email to set to the column
     */
    public void updateMailToParse(final CharSequence pNewMail) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                mEventBus.post(new StopProgressEvent());
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // This writes COLUMN_FEATURE_EMAIL, whose key is FeatureEmail, and
                            // objectRetrievedToModel reads it back through setmEmailClient, so the
                            // method name, the column and the model field all use different words
                            // for the same value.
                            objects.get(0).put(COLUMN_FEATURE_EMAIL, pNewMail);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Update the website's column that's in parse
     *
     * @param pNewWebsite The website to set to the column
     */
    public void updateWebsiteToParse(final CharSequence pNewWebsite) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                mEventBus.post(new StopProgressEvent());
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // Read back into the model through setmUrlWebsite on the next
                            // retrieval.
                            objects.get(0).put(COLUMN_WEBSITE_URL, pNewWebsite);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Update the crowdfunding's column that's in parse
     *
     * @param pNewCrowdfunding The url crowdfunding to set to the column
     */
    public void updateCrowdfundingToParse(final CharSequence pNewCrowdfunding) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // Unlike the neighbouring update methods, this callback posts no StopProgressEvent
                // before checking the result.
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // Read back into the model through setmCrowdfundingUrl on the next
                            // retrieval.
                            objects.get(0).put(COLUMN_CROWDFUNDING_URL, pNewCrowdfunding);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Update the contest's column that's in parse
     *
     * @param pNewContest The contest url to set to the column
     */
    public void updateContestToParse(final CharSequence pNewContest) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                mEventBus.post(new StopProgressEvent());
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // Read back into the model through setmUrlContest on the next
                            // retrieval.
                            objects.get(0).put(COLUMN_CONTEST_URL, pNewContest);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Update the shop's column that's in parse
     *
     * @param pNewShop The shop url to set to the column
     */
    public void updateShopToParse(final CharSequence pNewShop) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                mEventBus.post(new StopProgressEvent());
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // Read back into the model through setmUrlShop on the next retrieval.
                            objects.get(0).put(COLUMN_SHOP_URL, pNewShop);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Update the ref ic's column that's in parse
     *
     * @param pNewRefIc The ref ic to set to the column
     */
    public void updateRefIc(final CharSequence pNewRefIc) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                mEventBus.post(new StopProgressEvent());
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // This writes COLUMN_REF_ARTISTE_INFO_CONCERT, which
                            // objectRetrievedToModel reads back through setRefArtisteInfoConcert.
                            objects.get(0).put(COLUMN_REF_ARTISTE_INFO_CONCERT, pNewRefIc);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Update the ref bit's column that's in parse
     *
     * @param pNewRefBit The ref bit to set to the column
     */
    public void updateRefBit(final CharSequence pNewRefBit) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                mEventBus.post(new StopProgressEvent());
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // This writes COLUMN_REF_ARTISTE_BAND_IN_TOWN, which
                            // objectRetrievedToModel reads back through setRefArtisteBandInTown.
                            objects.get(0).put(COLUMN_REF_ARTISTE_BAND_IN_TOWN, pNewRefBit);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Same flow as the string updates, but it stores a boolean. objectRetrievedToModel reads the
     * flag back with getBoolean into setButtonHomeBlack.
     */
    public void updateBtnHomeBlackToParse(final boolean isBtnHomeBlack) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                mEventBus.post(new StopProgressEvent());
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            objects.get(0).put(COLUMN_BUTTON_HOME_BLACK, isBtnHomeBlack);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores the free fan zone flag, calls fetch() after a successful save, and uses
     * shouldShowDialog only to control user feedback. For example, with shouldShowDialog false a
     * successful save only refreshes and a failed save only logs. With it true, success also posts
     * the success toast and sets MainActivity.changes_detected, and failure posts a snackbar
     * carrying the Parse error code.
     */
    public void updateFreeFanZone(final boolean isFree, final boolean shouldShowDialog) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                mEventBus.post(new StopProgressEvent());
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            objects.get(0).put(COLUMN_FANZONE_IS_FREE, isFree);
                            objects.get(0).saveInBackground(new SaveCallback() {
                                @Override
                                public void done(ParseException e) {
                                    if (e == null) {
                                        fetch();
                                        if (shouldShowDialog) {
                                            mEventBus.post(new ToastToShowEvent(mLanguageManager.getDefSuccessfullyModified()));
                                            // changes_detected is a static flag on MainActivity;
                                            // here it is raised only on the user-visible success
                                            // path, so silent calls leave it as it was.
                                            MainActivity.changes_detected = true;
                                        }
                                    } else {
                                        if (shouldShowDialog) {
                                            mEventBus.post(new SnackbarToShowEvent("Free fan zone error "+e.getCode()));
                                        }
                                        Timber.e(e.getMessage());
                                    }
                                }
                            });
                        }
                    }
                } else {
                    // A query failure posts the snackbar whatever shouldShowDialog is, while a
                    // save failure posts it only when shouldShowDialog is true. An empty or null
                    // result posts nothing.
                    mEventBus.post(new SnackbarToShowEvent("Free fan zone error "+e.getCode()));
                }
            }
        });
    }

    /**
     * Update the couleur feature's column that's in parse
     *
     * @param pNewColorFeatures The couleur feature to set to the column
     */
    public void updateColorFeatures(final String pNewColorFeatures, final ProgressDialog pProgressDialog) {
        // Instead of posting StopProgressEvent, this method takes the dialog directly and closes
        // it itself.
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // The dialog is dismissed as soon as the query answers, before the save starts, so
                // it is not on screen while the save runs; a null dialog is accepted and simply
                // skipped.
                if (pProgressDialog !=null) {
                    pProgressDialog.dismiss();
                }
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // Read back into the model through setmCouleurFeatures on the next
                            // retrieval.
                            objects.get(0).put(COLUMN_APP_COLOR_FEATURES, pNewColorFeatures);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Update the background's column that's in parse
     *
     * @param pNewBackground The background to set to the column
     */
    public void updateBackgroundToParse(final ParseFile pNewBackground) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            objects.get(0).put(COLUMN_BACKGROUND_IMAGE, pNewBackground);
                            // The event follows a successful save, so listeners read the new
                            // background.
                            objects.get(0).saveInBackground(new SaveCallback() {
                                @Override
                                public void done(ParseException e) {
                                    // The shared callback handles the result first, so this path
                                    // gives the same feedback as the other updates before the
                                    // extra event is posted.
                                    mCommonSaveCallback.done(e);
                                    if (e == null) {
                                        Timber.i("done: change client background");
                                        mEventBus.post(new BackgroundClientChangedEvent());
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Keeps a local copy of the server's background image. If the first AppConfig row has a
     * background file, the image is downloaded and written to the file system in two cases: when
     * no local ParseConfig row exists, or when the local getmBigNameBackground differs from the
     * server file's name. The resulting path is then saved on the first local row. Nothing happens
     * when the server has no background file or the names match. No event signals the end of the
     * download, so readers must look at the saved row.
     */
    public void getImageBackground() {
        Timber.i("getImageBackground: ");
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            final ParseConfig parseConfigFromSugar;
                            // SugarRecord.find with a null where clause returns every ParseConfig
                            // row, and the first one is taken as the local config. The query runs
                            // twice, once for the size test and once for the read.
                            if (SugarRecord.find(ParseConfig.class, null).size() != 0) {
                                parseConfigFromSugar = SugarRecord.find(ParseConfig.class, null).get(0);
                            } else {
                                parseConfigFromSugar = null;
                            }
                            final ParseFile parseFileBackgroundImage = objects.get(0).getParseFile(COLUMN_BACKGROUND_IMAGE);
                            if (parseFileBackgroundImage != null) {
                                if (parseConfigFromSugar == null) {
                                    // getMapFromURL returns the Bitmap directly, so the download
                                    // and file write run on a new thread instead of inside the
                                    // query callback.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Bitmap bitmapImageBackground = mNetworkManager.getBitmapFromURL(parseFileBackgroundImage.getUrl());
                                            String localPathImg = Utils.putInFs(parseFileBackgroundImage.getName(), bitmapImageBackground);
                                            ParseConfig parseConfig;
                                            // The row count is checked again inside the thread
                                            // because a row may have been saved after the callback
                                            // looked. If there is still no row, a new ParseConfig
                                            // is created and saved, holding only the background
                                            // path.
                                            if (SugarRecord.find(ParseConfig.class, null).size() != 0) {
                                                Timber.d("recup de parseconfig");
                                                parseConfig = SugarRecord.find(ParseConfig.class, null).get(0);
                                            } else {
                                                Timber.d("first boot parseconfig....");
                                                parseConfig = new ParseConfig();
                                            }
                                            parseConfig.setmLocalPathImageBackground(localPathImg);
                                            SugarRecord.save(parseConfig);
                                        }
                                    }).start();
                                } else {
                                    Timber.d("parseconfig != null");
                                    // For example, if the stored name is a.png and the server file
                                    // is b.png, the names differ and b.png is downloaded; equal
                                    // names mean the copy already on disk is taken as current and
                                    // no download happens.
                                    if (!parseFileBackgroundImage.getName().equals(parseConfigFromSugar.getmBigNameBackground())) {
                                        Timber.d("local big name != name image parse");
                                        Timber.d("parseFileBackgroundImage.getName() = "+parseFileBackgroundImage.getName());
                                        Timber.d("parseConfig.getmBigNameBackground() = "+parseConfigFromSugar.getmBigNameBackground());
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Bitmap bitmapImageBackground = mNetworkManager.getBitmapFromURL(parseFileBackgroundImage.getUrl());
                                                String localPathImg = Utils.putInFs(parseFileBackgroundImage.getName(), bitmapImageBackground);
                                                // In this branch a row existed when the callback
                                                // ran. If it has gone by the time the download
                                                // finishes, the file is still written to disk but no
                                                // path is saved.
                                                if (SugarRecord.find(ParseConfig.class, null).size() != 0) {
                                                    ParseConfig parseConfig = SugarRecord.find(ParseConfig.class, null).get(0);
                                                    parseConfig.setmLocalPathImageBackground(localPathImg);
                                                    SugarRecord.save(parseConfig);
                                                }
                                            }
                                        }).start();
                                    }
                                }
                            }
                        } else {
                            // A failed query, a null list and an empty list are only logged here;
                            // callers get no event for any of them.
                            Timber.e("size objects = 0");
                        }
                    } else {
                        Timber.e("objects retrieved from parse = null");
                    }
                } else {
                    Timber.e(e.getMessage());
                }
            }
        });
    }

    /**
     * Applies the same download rule as getImageBackground, but to the tour image: it compares
     * against getmBigNameImageTour and stores the path through setmLocalPathTourImage. Failures
     * and empty results are neither logged nor reported.
     */
    public void getImageTourFromParse() {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            final ParseFile parseFileTourImage = objects.get(0).getParseFile(COLUMN_TOUR_IMAGE);
                            if (parseFileTourImage != null) {
                                // An empty local table forces a download. Otherwise the else-if
                                // compares the server file name with the stored name, and only a
                                // mismatch triggers one.
                                if (SugarRecord.find(ParseConfig.class, null).size() == 0) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Bitmap bitmapImageTour = mNetworkManager.getBitmapFromURL(parseFileTourImage.getUrl());
                                            String localPathImg = Utils.putInFs(parseFileTourImage.getName(), bitmapImageTour);
                                            ParseConfig parseConfig;
                                            if (SugarRecord.find(ParseConfig.class, null).size() != 0) {
                                                parseConfig = SugarRecord.find(ParseConfig.class, null).get(0);
                                            } else {
                                                parseConfig = new ParseConfig();
                                            }
                                            parseConfig.setmLocalPathTourImage(localPathImg);
                                            SugarRecord.save(parseConfig);
                                        }
                                    }).start();
                                } else if (!parseFileTourImage.getName().equals(SugarRecord.find(ParseConfig.class, null).get(0).getmBigNameImageTour())) {
                                    // This worker reads the first local row without a size check,
                                    // so it needs the row seen in the callback to still exist when
                                    // the download ends.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Bitmap bitmapImageTour = mNetworkManager.getBitmapFromURL(parseFileTourImage.getUrl());
                                            String localPathImg = Utils.putInFs(parseFileTourImage.getName(), bitmapImageTour);
                                            ParseConfig parseConfig = SugarRecord.find(ParseConfig.class, null).get(0);
                                            parseConfig.setmLocalPathTourImage(localPathImg);
                                            SugarRecord.save(parseConfig);
                                        }
                                    }).start();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores a new tour image file on the first AppConfig row. After a successful save it reruns
     * getImageTourFromParse so the new image is downloaded and its local path saved, then posts
     * the success toast and sets MainActivity.changes_detected. StopProgressEvent is posted only
     * from the save callback, so a failed query or an empty result posts none.
     */
    public void setTourImage(final ParseFile tourImage) {
        Timber.i("setTourImage: ");
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            objects.get(0).put(COLUMN_TOUR_IMAGE, tourImage);
                            objects.get(0).saveInBackground(new SaveCallback() {
                                @Override
                                public void done(ParseException e) {
                                    Timber.i("done: ");
                                    mEventBus.post(new StopProgressEvent());
                                    if (e == null) {
                                        Timber.i("done: e == null");
                                        // Running this only after the save has succeeded means its
                                        // own fresh query already returns the new file, so the
                                        // name check compares against the uploaded image.
                                        getImageTourFromParse();
                                        mEventBus.post(new ToastToShowEvent(mLanguageManager.getDefSuccessfullyModified()));
                                        MainActivity.changes_detected = true;
                                    } else {
                                        // The snackbar shows the numeric Parse error code from the
                                        // save exception.
                                        mEventBus.post(new SnackbarToShowEvent("Error tour image : " + e.getCode()));
                                        Timber.e("gallery", e.getMessage());
                                    }
                                }
                            });
                        }
                    }
                } else {
                    Timber.e("gallery", e.getMessage());
                }
            }
        });
    }

    /**
     * Returns the same AppConfig class name that every query in this file uses.
     */
    @Override
    public String getNameTableParse() {
        return TABLE_PARSE;
    }

    public void setColorApp(final String colorApp) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                mEventBus.post(new StopProgressEvent());
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // Read back into the model through setmCouleurApp on the next
                            // retrieval; the value is stored as the string given, with no check of
                            // its format.
                            objects.get(0).put(COLUMN_APP_COLOR, colorApp);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Update the ticket's column that's in parse
     *
     * @param pNewTicket The ticket url to set to the column
     */
    public void updateUrlTicket(final CharSequence pNewTicket) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                mEventBus.post(new StopProgressEvent());
                if (e == null) {
                    if (objects != null) {
                        if (objects.size() != 0) {
                            // Read back into the model through setmUrlTicket on the next
                            // retrieval.
                            objects.get(0).put(COLUMN_TICKET_URL, pNewTicket);
                            objects.get(0).saveInBackground(mCommonSaveCallback);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns a fresh, unsaved ParseConfig whose fields keep their default values.
     */
    @Override
    protected ParseConfig defaultInstance() {
        return new ParseConfig();
    }
}
