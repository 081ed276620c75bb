package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * Warning messages (no internet, pro or premium version needed), read from the "Warning" JSON
 * section by Gson and kept by Sugar as one row, updated in place by persist().
 */
@Table
public class LanguageWarning implements Serializable {

    @SerializedName("defNoInternet")
    private String defNoInternet;

    @SerializedName("defProVersionNeeded")
    private String defProVersionNeeded;

    @SerializedName("defPremiumVersionNeeded")
    private String defPremiumVersionNeeded;

    public LanguageWarning() {
    }

    public String getDefNoInternet() {
        return defNoInternet;
    }

    public void setDefNoInternet(String defNoInternet) {
        this.defNoInternet = defNoInternet;
    }

    public String getDefProVersionNeeded() {
        return defProVersionNeeded;
    }

    public void setDefProVersionNeeded(String defProVersionNeeded) {
        this.defProVersionNeeded = defProVersionNeeded;
    }

    public String getDefPremiumVersionNeeded() {
        return defPremiumVersionNeeded;
    }

    public void setDefPremiumVersionNeeded(String defPremiumVersionNeeded) {
        this.defPremiumVersionNeeded = defPremiumVersionNeeded;
    }

    @Override
    public String toString() {
        return "LanguageWarning{" +
                "defNoInternet='" + defNoInternet + '\'' +
                ", defProVersionNeeded='" + defProVersionNeeded + '\'' +
                ", defPremiumVersionNeeded='" + defPremiumVersionNeeded + '\'' +
                '}';
    }

    /**
     * Copies every value, nulls included, onto the first stored row, or inserts this one when the
     * table is empty.
     */
    public void persist() {
        if (SugarRecord.find(LanguageWarning.class, null).size() != 0) {
            LanguageWarning languageWarning = SugarRecord.find(LanguageWarning.class, null).get(0);
            languageWarning.setDefNoInternet(defNoInternet);
            languageWarning.setDefProVersionNeeded(defProVersionNeeded);
            languageWarning.setDefPremiumVersionNeeded(defPremiumVersionNeeded);
            SugarRecord.save(languageWarning);
        } else {
            SugarRecord.save(this);
        }
    }
}
