/*
 * Reads the bio from the local Sugar store. getBio returns the first stored Bio or null when none
 * exists. getImageBio decodes the file at that Bio's local path. getNameFeatureBio throws if no
 * BIO feature is stored.
 */
package obvino.fr.app.gr.aum.composants.bio.interactorBio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.composants.bio.model.Bio;
import obvino.fr.app.gr.aum.core.features.Feature;

public class InteractorBio {
    public Bio getBio() {
        if(SugarRecord.find(Bio.class, null).size() != 0) {
            return SugarRecord.find(Bio.class, null).get(0);
        }
        return null;
    }

    public Bitmap getImageBio() {
        if(getBio() != null) {
            return BitmapFactory.decodeFile(getBio().getmLocalPath());
        }
        return null;
    }

    public String getNameFeatureBio() {
        return SugarRecord.find(Feature.class,"featureid = ?", "BIO").get(0).getNameFeature();
    }

}
