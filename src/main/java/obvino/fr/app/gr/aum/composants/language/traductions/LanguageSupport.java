/*
 * Holds four texts for the support screen, read by Gson from the JSON keys named in the
 * @SerializedName annotations, and kept by Sugar ORM as a single stored row. persist() updates
 * that row from this object's values, or inserts this object when the table is empty.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * Not a SugarRecord subclass, so persist() goes through the static SugarRecord.find and
 * SugarRecord.save.
 */
@Table
public class LanguageSupport implements Serializable {


    @SerializedName("defSupportLbl")
    private String defSupportLbl;

    @SerializedName("defSupportTextView")
    private String defSupportTextView;

    @SerializedName("defSupportBtn")
    private String defSupportBtn;

    @SerializedName("defSupportEmailTitle")
    private String defSupportEmailTitle;

    public String getDefSupportLbl() {
        return defSupportLbl;
    }

    public void setDefSupportLbl(String defSupportLbl) {
        this.defSupportLbl = defSupportLbl;
    }

    public String getDefSupportTextView() {
        return defSupportTextView;
    }

    public void setDefSupportTextView(String defSupportTextView) {
        this.defSupportTextView = defSupportTextView;
    }

    public String getDefSupportBtn() {
        return defSupportBtn;
    }

    public void setDefSupportBtn(String defSupportBtn) {
        this.defSupportBtn = defSupportBtn;
    }

    public String getDefSupportEmailTitle() {
        return defSupportEmailTitle;
    }

    public void setDefSupportEmailTitle(String defSupportEmailTitle) {
        this.defSupportEmailTitle = defSupportEmailTitle;
    }

    @Override
    public String toString() {
        return "LanguageSupport{" +
                "defSupportLbl='" + defSupportLbl + '\'' +
                ", defSupportTextView='" + defSupportTextView + '\'' +
                ", defSupportBtn='" + defSupportBtn + '\'' +
                ", defSupportEmailTitle='" + defSupportEmailTitle + '\'' +
                '}';
    }

    /**
     * Upserts on the first row that a query with no where clause returns. Extra rows are left
     * unchanged, and a null field here overwrites the stored text with null.
     */
    public void persist() {

        // Update the first stored row if there is one, otherwise insert this instance
        if (SugarRecord.find(LanguageSupport.class, null).size() != 0) {
            LanguageSupport languageSupport = SugarRecord.find(LanguageSupport.class, null).get(0);
            languageSupport.setDefSupportBtn(defSupportBtn);
            languageSupport.setDefSupportEmailTitle(defSupportEmailTitle);
            languageSupport.setDefSupportLbl(defSupportLbl);
            languageSupport.setDefSupportTextView(defSupportTextView);
            // Saving the fetched row keeps a single record instead of adding another.
            SugarRecord.save(languageSupport);

        } else
            SugarRecord.save(this);
    }
}
