/*
 * Reads exclu data through Sugar ORM queries: the display name of the feature row whose id is
 * "EXCLU", and the first Exclu row whose title equals a given title.
 */
package obvino.fr.app.gr.aum.composants.exclu.detail.interactor;

import com.orm.SugarRecord;

import java.util.List;

import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;
import obvino.fr.app.gr.aum.core.features.Feature;

import timber.log.Timber;

public class InteractorDetailExclu {

    public String getNameFeatureExclu() {
        // The "?" placeholder binds the id as a query argument instead of splicing it into the
        // SQL.
        List<Feature> featureList = SugarRecord.find(Feature.class,
                "featureid = ?", "EXCLU");
        return featureList.get(0).getNameFeature();
    }

    /**
     * Returns the first row the title query yields, or null with an error log when it yields none,
     * so callers must handle null.
     */
    public Exclu getExcluWithTitle(String pTitle) {
        Timber.i("getExcluWithTitle: "+pTitle);
        Exclu exclu=null;
        if((SugarRecord.find(Exclu.class,
                "title = ?", pTitle)).size()!=0){
            exclu = SugarRecord.find(Exclu.class,
                            "title = ?", pTitle).get(0);
        }else Timber.e("exclu with title : "+pTitle+" not found");
        Timber.i("getexcluwithtitle , exclu : "+exclu);
        return exclu;
    }


}
