/*
 * Copies every entry of the "InApp" object from a JSON string into MyMap key/value records,
 * updating a record whose key already exists and creating one otherwise. It then repeats that
 * upsert for six fixed keys. A JSONException at any point is logged through Timber and ends the
 * pass, leaving entries already saved in place.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.orm.SugarRecord;

import java.io.Serializable;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import obvino.fr.app.gr.aum.common.MyMap;

import timber.log.Timber;

public class LanguageInApp implements Serializable {


    public static void createFromJsonLanguage(String pJsonFlow) {
        try {
            JSONObject joRoot = new JSONObject(pJsonFlow);
            JSONObject joInApp = joRoot.getJSONObject("InApp");
            // Keys arrive in whatever order JSONObject yields them; each one is handled on its
            // own.
            Iterator<String> iter = joInApp.keys();
            while(iter.hasNext()){
                String key = iter.next();
                // Reusing an existing MyMap for the key means repeated loads update one record per
                // key rather than adding duplicates.
                MyMap valueDB = MyMap.getValueAtKey(key);
                if (valueDB != null){
                    valueDB.setmValue(joInApp.getString(key));
                    SugarRecord.save(valueDB);
                }else{
                    SugarRecord.save(new MyMap(key,joInApp.getString(key)));
                }
            }
            initProPremiumHeader(joInApp);
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    public static void initProPremiumHeader(JSONObject joInApp) {
        // Handled in this order and stopped by the first key missing from the object: if
        // "defDescriptionCourtePremium" were absent, the two header values would be saved and the
        // last four skipped.
        String[] keys = new String[]{"defHeaderOneShot",
                "defHeaderSubscription",
                "defDescriptionCourtePremium",
                "defDescriptionCompletePremium",
                "defDescriptionCourtePro",
                "defDescriptionCompletePro"};
        try {
            for (String k : keys){
                MyMap valueDB = MyMap.getValueAtKey(k);
                if (valueDB != null){
                    valueDB.setmValue(joInApp.getString(k));
                    SugarRecord.save(valueDB);
                }else{
                    SugarRecord.save(new MyMap(k,joInApp.getString(k)));
                }
            }
        } catch (JSONException e){
            Timber.e(e);
        }
    }
}
