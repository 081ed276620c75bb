package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * Labels of the validate, cancel, delete and ok buttons, read from the "ValidateAndCancel" JSON
 * section by Gson and kept by Sugar as one row, updated in place by persist().
 */
@Table
public class LanguageValidateCancel implements Serializable {

    @SerializedName("defValidate")
    private String defValidate;

    @SerializedName("defCancel")
    private String defCancel;

    @SerializedName("defDelete")
    private String defDelete;

    @SerializedName("defOk")
    private String defOk;

    public LanguageValidateCancel() {
    }

    public String getDefValidate() {
        return defValidate;
    }

    public void setDefValidate(String defValidate) {
        this.defValidate = defValidate;
    }

    public String getDefCancel() {
        return defCancel;
    }

    public void setDefCancel(String defCancel) {
        this.defCancel = defCancel;
    }

    public String getDefDelete() {
        return defDelete;
    }

    public void setDefDelete(String defDelete) {
        this.defDelete = defDelete;
    }

    public String getDefOk() {
        return defOk;
    }

    public void setDefOk(String defOk) {
        this.defOk = defOk;
    }

    @Override
    public String toString() {
        return "LanguageValidateCancel{" +
                "defValidate='" + defValidate + '\'' +
                ", defCancel='" + defCancel + '\'' +
                ", defDelete='" + defDelete + '\'' +
                ", defOk='" + defOk + '\'' +
                '}';
    }

    /**
     * Copies every value, nulls included, onto the first stored row, or inserts this one when the
     * table is empty.
     */
    public void persist() {
        if (SugarRecord.find(LanguageValidateCancel.class, null).size() != 0) {
            LanguageValidateCancel languageValidateCancel = SugarRecord.find(LanguageValidateCancel.class, null).get(0);
            languageValidateCancel.setDefValidate(defValidate);
            languageValidateCancel.setDefCancel(defCancel);
            languageValidateCancel.setDefDelete(defDelete);
            languageValidateCancel.setDefOk(defOk);
            SugarRecord.save(languageValidateCancel);
        } else {
            SugarRecord.save(this);
        }
    }
}
