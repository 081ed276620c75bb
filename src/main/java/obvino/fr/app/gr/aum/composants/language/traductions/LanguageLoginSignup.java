package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * Login and signup texts, read from the "LoginSignup" JSON section by Gson and kept by Sugar
 * as one row, updated in place by persist(). The splash screen checks that this row exists.
 */
@Table
public class LanguageLoginSignup implements Serializable {

    @SerializedName("defLogin")
    private String defLogin;

    public LanguageLoginSignup() {
    }

    public String getDefLogin() {
        return defLogin;
    }

    public void setDefLogin(String defLogin) {
        this.defLogin = defLogin;
    }

    @Override
    public String toString() {
        return "LanguageLoginSignup{" +
                "defLogin='" + defLogin + '\'' +
                '}';
    }

    /**
     * Copies every value, nulls included, onto the first stored row, or inserts this one when the
     * table is empty.
     */
    public void persist() {
        if (SugarRecord.find(LanguageLoginSignup.class, null).size() != 0) {
            LanguageLoginSignup languageLoginSignup = SugarRecord.find(LanguageLoginSignup.class, null).get(0);
            languageLoginSignup.setDefLogin(defLogin);
            SugarRecord.save(languageLoginSignup);
        } else {
            SugarRecord.save(this);
        }
    }
}
