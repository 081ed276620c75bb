package obvino.fr.app.gr.aum.composants.manager.list.interactor;

import com.orm.SugarRecord;

import java.util.List;

import obvino.fr.app.gr.aum.core.features.Feature;

import timber.log.Timber;

public class InteractorListFeaturesManager {


    /*
     * Cette methode appelle SugarRecord et va combiner Feature.orderFeatureListByOrder
     * et Feature.getOnlyActif afin de retourner une liste correspondant aux features
     * disponibles et triees par position
     */
    public List<Feature> getFeaturesActifsByOrder() {
        Timber.i("getFeaturesActifsByOrder: ");

        // A null where clause loads every Feature row.
        List<Feature> featureList = SugarRecord.find(Feature.class, null);
        Timber.i("featureList : " + featureList);

        List<Feature> orderedFeaturesList = Feature.orderFeatureListByOrder(featureList);

        Timber.i("orderedFeaturesList : " + orderedFeaturesList);

        List<Feature> listReturned = Feature.getOnlyActif(orderedFeaturesList);

        Timber.i("listReturned: " + listReturned);


        // Removes features whose destination is "noTop". The i-- re-reads the same index after a
        // removal, so adjacent "noTop" entries at 2 and 3 are both dropped.
        for (int i = 0; i < listReturned.size(); i++) {
            if (listReturned.get(i).getmDestination().equals("noTop")) {
                listReturned.remove(i);
                i--;
            }
        }

        return listReturned;
    }

}
