/*
 * Supplies the artist detail toolbar title by reading the Feature stored with featureid
 * "ARTISTES".
 */
package obvino.fr.app.gr.aum.composants.artiste.detail;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.core.features.Feature;

public class PresenterArtisteDetail {

    private FragmentArtisteDetail mFragmentArtisteDetail;

    public PresenterArtisteDetail(FragmentArtisteDetail fragmentArtisteDetail) {
        mFragmentArtisteDetail = fragmentArtisteDetail;
    }

    /**
     * get(0) requires at least one matching Feature row.
     */
    public CharSequence getNameToolbar() {
        return SugarRecord.find(Feature.class, "featureid = ?", "ARTISTES").get(0).getNameFeature();
    }
}
