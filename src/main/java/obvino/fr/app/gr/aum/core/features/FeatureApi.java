package obvino.fr.app.gr.aum.core.features;

import com.orm.SugarRecord;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.util.List;

import obvino.fr.app.gr.aum.AModelRemoteParseApi;
import obvino.fr.app.gr.aum.core.events.StopProgressEvent;

import timber.log.Timber;

/**
 * Keeps the manager's choices for the features (available, order) in the Parse class "Features",
 * one row per feature, named by the feature id. The stored features come from the features JSON
 * files; a fetch only merges the Parse values into them, it never empties the table.
 */
public class FeatureApi extends AModelRemoteParseApi<Feature> {

    public static final String TABLE_PARSE = "Features";
    /**
     * Holds the feature id, for example "NEWS".
     */
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_AVAILABLE = "available";
    public static final String COLUMN_ORDER = "order";

    @Override
    public String getNameTableParse() {
        return TABLE_PARSE;
    }

    /**
     * The features come from the JSON files, not from Parse: they are kept, and a fetch only
     * updates them.
     */
    @Override
    public boolean shouldPurgeSqlTable() {
        return false;
    }

    @Override
    protected Feature defaultInstance() {
        return new Feature();
    }

    /**
     * Looks a feature up by its feature id (column featureid), since features keep no Parse object
     * id. When none is stored, a new feature with that id is returned.
     */
    @Override
    public Feature retrieveModelFromDatabase(String pFeatureId) {
        List<Feature> stored = SugarRecord.find(Feature.class, Feature.DB_COLUMN_FEATURE_ID + " = ?", pFeatureId);
        if (stored.size() != 0) {
            return stored.get(0);
        }
        Feature feature = defaultInstance();
        feature.setmFeatureId(pFeatureId);
        return feature;
    }

    /**
     * Maps a "Features" row onto the stored feature with the same id: only available and order
     * come from Parse, the other fields stay as stored. A row without one of these columns leaves
     * that value as it was.
     */
    @Override
    public Feature objectRetrievedToModel(ParseObject pParseObject) {
        Feature feature = retrieveModelFromDatabase(pParseObject.getString(COLUMN_NAME));
        if (pParseObject.has(COLUMN_AVAILABLE)) {
            feature.setIsAvailable(pParseObject.getBoolean(COLUMN_AVAILABLE));
        }
        if (pParseObject.has(COLUMN_ORDER)) {
            feature.setOrder(pParseObject.getInt(COLUMN_ORDER));
        }
        Timber.i("objectRetrievedToModel: feature : " + feature);
        return feature;
    }

    @Override
    protected ParseObject endModelToObjectToSend(Feature pFeature, ParseObject pParseObject) {
        pParseObject.put(COLUMN_NAME, pFeature.getmFeatureId());
        pParseObject.put(COLUMN_AVAILABLE, pFeature.isAvailable());
        pParseObject.put(COLUMN_ORDER, pFeature.getOrder());
        return pParseObject;
    }

    /**
     * Makes the feature available to the users or not. The feature's Parse row gets the value (the
     * row is created from the feature when it has none); once saved, the feature is saved locally
     * with it, then the common save outcome follows (refetch and toast, or snackbar).
     */
    public void changeAvailableToParse(final boolean pAvailable, final Feature pFeature) {
        Timber.d("changeAvailableToParse() called with: pAvailable = [" + pAvailable + "], pFeature = [" + pFeature + "]");
        findRowAndSave(pFeature, COLUMN_AVAILABLE, pAvailable, new Runnable() {
            @Override
            public void run() {
                pFeature.setIsAvailable(pAvailable);
                SugarRecord.save(pFeature);
            }
        });
    }

    /**
     * Moves the feature to another position, the same way as changeAvailableToParse.
     */
    public void changeOrder(String pFeatureId, final int pOrder) {
        Timber.d("changeOrder() called with: pFeatureId = [" + pFeatureId + "], pOrder = [" + pOrder + "]");
        final Feature feature = retrieveModelFromDatabase(pFeatureId);
        findRowAndSave(feature, COLUMN_ORDER, pOrder, new Runnable() {
            @Override
            public void run() {
                feature.setOrder(pOrder);
                SugarRecord.save(feature);
            }
        });
    }

    /**
     * Puts the value in the feature's row of "Features" and saves it. pOnSaved runs once the row is
     * saved, before the common outcome. A failed query only stops the progress, like the other
     * writes of AModelRemoteParseApi.
     */
    private void findRowAndSave(final Feature pFeature, final String pColumn, final Object pValue, final Runnable pOnSaved) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE);
        query.whereEqualTo(COLUMN_NAME, pFeature.getmFeatureId());
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e != null || objects == null) {
                    Timber.e("Error find feature " + pFeature.getmFeatureId() + ". Parse exception : " + e);
                    mEventBus.post(new StopProgressEvent());
                    return;
                }
                ParseObject row;
                if (objects.size() != 0) {
                    row = objects.get(0);
                } else {
                    Timber.i("no row in " + TABLE_PARSE + " for " + pFeature.getmFeatureId() + ", created");
                    row = endModelToObjectToSend(pFeature, new ParseObject(TABLE_PARSE));
                }
                row.put(pColumn, pValue);
                row.saveInBackground(new SaveCallback() {
                    @Override
                    public void done(ParseException e) {
                        if (e == null) {
                            pOnSaved.run();
                        }
                        mCommonSaveCallback.done(e);
                    }
                });
            }
        });
    }
}
