package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * Statistics texts, read from the "Statistiques" JSON section by Gson and kept by Sugar as one
 * row, updated in place by persist().
 */
@Table
public class LanguageStatistiques implements Serializable {

    @SerializedName("defStatistiquesTitle")
    private String defStatistiquesTitle;

    public LanguageStatistiques() {
    }

    public String getDefStatistiquesTitle() {
        return defStatistiquesTitle;
    }

    public void setDefStatistiquesTitle(String defStatistiquesTitle) {
        this.defStatistiquesTitle = defStatistiquesTitle;
    }

    @Override
    public String toString() {
        return "LanguageStatistiques{" +
                "defStatistiquesTitle='" + defStatistiquesTitle + '\'' +
                '}';
    }

    /**
     * Copies every value, nulls included, onto the first stored row, or inserts this one when the
     * table is empty.
     */
    public void persist() {
        if (SugarRecord.find(LanguageStatistiques.class, null).size() != 0) {
            LanguageStatistiques languageStatistiques = SugarRecord.find(LanguageStatistiques.class, null).get(0);
            languageStatistiques.setDefStatistiquesTitle(defStatistiquesTitle);
            SugarRecord.save(languageStatistiques);
        } else {
            SugarRecord.save(this);
        }
    }
}
