/*
 * Reads the "Versions" object from a JSON text and saves each of its entries as a MyMap row of key
 * and string value. It reuses the row that MyMap.getValueAtKey returns for a key, and inserts a
 * new one when that call returns null.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import obvino.fr.app.gr.aum.common.MyMap;

import timber.log.Timber;

public class LanguageVersion {

    public static void createMaps(String pJsonFlow) {
        try {
            JSONObject joLanguage = new JSONObject(pJsonFlow);
            // Without a "Versions" member nothing is saved and nothing is logged.
            if (joLanguage.has("Versions")) {
                final JSONObject joVersions = joLanguage.getJSONObject("Versions");
                Iterator<String> iter = joVersions.keys();
                // Store each version entry, updating existing keys in place
                while (iter.hasNext()) {
                    String key = iter.next();
                    MyMap valueDB = MyMap.getValueAtKey(key);
                    if (valueDB != null) {
                        valueDB.setmValue(joVersions.getString(key));
                        SugarRecord.save(valueDB);

                    } else {
                        SugarRecord.save(new MyMap(key, joVersions.getString(key)));
                    }
                }
            }
        } catch (JSONException e) {
            // Invalid JSON or a failing getString ends the loop here; entries saved before the
            // failure stay saved.
            Timber.e(e);

        }
    }
}
