package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * Mail texts, read from the "Mail" JSON section by Gson and kept by Sugar as one row, updated
 * in place by persist().
 */
@Table
public class LanguageMail implements Serializable {

    @SerializedName("defMailTitle")
    private String defMailTitle;

    public LanguageMail() {
    }

    public String getDefMailTitle() {
        return defMailTitle;
    }

    public void setDefMailTitle(String defMailTitle) {
        this.defMailTitle = defMailTitle;
    }

    @Override
    public String toString() {
        return "LanguageMail{" +
                "defMailTitle='" + defMailTitle + '\'' +
                '}';
    }

    /**
     * Copies every value, nulls included, onto the first stored row, or inserts this one when the
     * table is empty.
     */
    public void persist() {
        if (SugarRecord.find(LanguageMail.class, null).size() != 0) {
            LanguageMail languageMail = SugarRecord.find(LanguageMail.class, null).get(0);
            languageMail.setDefMailTitle(defMailTitle);
            SugarRecord.save(languageMail);
        } else {
            SugarRecord.save(this);
        }
    }
}
