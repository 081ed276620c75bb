package obvino.fr.app.gr.aum.core.features;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.core.JsonParsedObject;

import timber.log.Timber;

/**
 * Wrapper for the parsed features array (features_agm / features_aecm). UtilJson merges these
 * features into the stored ones itself; persist() only saves each of them as a row.
 */
public class JsonAllFeatures extends JsonParsedObject {

    private Feature[] mAllFeatures;

    public JsonAllFeatures(Feature[] pAllFeatures) {
        mAllFeatures = pAllFeatures;
    }

    public Feature[] getAllFeatures() {
        return mAllFeatures;
    }

    @Override
    public void persist() {
        Timber.d("persist() called with: ");
        for (Feature feature : mAllFeatures) {
            SugarRecord.save(feature);
        }
    }
}
