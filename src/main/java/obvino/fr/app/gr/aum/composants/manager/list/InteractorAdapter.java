/*
 * Sets the "available" flag of one feature, first on the remote Parse "Features" table and then in
 * the local SugarRecord store. The feature at pPosition is matched by its id against the "name"
 * column, and the first returned row is updated and saved in the background. The in-memory Feature
 * is changed and written locally only after that remote save succeeds, so a remote failure leaves
 * local data untouched. Failures are only logged.
 */
package obvino.fr.app.gr.aum.composants.manager.list;

import android.content.res.Configuration;

import com.orm.SugarRecord;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;

import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.core.features.Feature;

import timber.log.Timber;

public class InteractorAdapter {

    /**
     * Fragment whose resources supply the tablet and orientation flags, so it must be attached
     * when modifyAvailableFeatureDBAndParse runs.
     */
    FragmentFeaturesListManager mFragmentFeaturesListManager;

    public InteractorAdapter(FragmentFeaturesListManager pFragmentFeaturesListManager) {

        mFragmentFeaturesListManager = pFragmentFeaturesListManager;
    }

    public void modifyAvailableFeatureDBAndParse(final boolean pAvailable, final int pPosition, final List<Feature> pListFromDB) {


        Timber.tag("InteractorAdapter").d("modifyAvailableFeatureDBAndParse() called with: pAvailable = [" + pAvailable + "], pPosition = [" + pPosition + "], pListFromDB = [" + pListFromDB + "]");
        //----------------------------------differents sizes tablette-----------------------------
        final boolean tabletSize = mFragmentFeaturesListManager.getResources().getBoolean(R.bool.isTablet);
        final boolean isLandscape = mFragmentFeaturesListManager.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        //----------------------------------requete parse change feature---------------------------
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Features");
        // A feature whose id is "NEWS" matches the row named "NEWS"; pPosition must be a valid
        // index of pListFromDB.
        query.whereEqualTo("name", pListFromDB.get(pPosition).getmFeatureId());
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // A successful query that returns no rows also lands in the else branch.
                if (e == null && !objects.isEmpty()) {
                    // Only the first match is updated. With no match nothing is saved (else branch).
                    objects.get(0).put("available", pAvailable);
                    objects.get(0).saveInBackground(new SaveCallback() {
                        @Override
                        public void done(ParseException e) {
                            // The list element is looked up again at this point, so pListFromDB
                            // must still hold the same feature at pPosition when the save
                            // completes.
                            if (e == null) {
                                Timber.tag("InteractorAdapter").d("saved");
                                //Modification locale simultanement
                                pListFromDB.get(pPosition).setIsAvailable(pAvailable);
                                SugarRecord.save(pListFromDB.get(pPosition));
                                if (isLandscape && tabletSize) {
                                }
                            } else {
                                Timber.tag("InteractorAdapter").d(e.getMessage() + e.getCode());
                            }
                        }
                    });
                } else {
                    // Logs the exception message when there is one, otherwise the id that matched
                    // no row.
                    Timber.tag("InteractorAdapter").d("Error: " + (e != null ? e.getMessage() : "no Features row named " + pListFromDB.get(pPosition).getmFeatureId()));
                }
            }
        });
    }


}
