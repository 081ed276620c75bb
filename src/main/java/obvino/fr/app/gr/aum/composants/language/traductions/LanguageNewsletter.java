package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * Newsletter texts, read from the "Newsletter" JSON section by Gson and kept by Sugar as one
 * row, updated in place by the static persist(LanguageNewsletter).
 */
@Table
public class LanguageNewsletter implements Serializable {

    @SerializedName("defNewsletterSubscribe")
    private String defNewsletterSubscribe;

    public LanguageNewsletter() {
    }

    public String getDefNewsletterSubscribe() {
        return defNewsletterSubscribe;
    }

    public void setDefNewsletterSubscribe(String defNewsletterSubscribe) {
        this.defNewsletterSubscribe = defNewsletterSubscribe;
    }

    @Override
    public String toString() {
        return "LanguageNewsletter{" +
                "defNewsletterSubscribe='" + defNewsletterSubscribe + '\'' +
                '}';
    }

    /**
     * Copies every value of pLanguageNewsletter, nulls included, onto the first stored row, or
     * inserts pLanguageNewsletter when the table is empty.
     */
    public static void persist(LanguageNewsletter pLanguageNewsletter) {
        if (SugarRecord.find(LanguageNewsletter.class, null).size() != 0) {
            LanguageNewsletter languageNewsletter = SugarRecord.find(LanguageNewsletter.class, null).get(0);
            languageNewsletter.setDefNewsletterSubscribe(pLanguageNewsletter.getDefNewsletterSubscribe());
            SugarRecord.save(languageNewsletter);
        } else {
            SugarRecord.save(pLanguageNewsletter);
        }
    }
}
