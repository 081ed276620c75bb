/*
 * Holds two strings parsed by Gson from the keys "defBtnFacebook" and "defBtnTwitter" and stored
 * as a Sugar ORM table. persist() upserts a single record. It overwrites the first stored row with
 * both values when one exists, and otherwise saves this instance.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguageNews implements Serializable {

    @SerializedName("defBtnFacebook")
    private String defBtnFacebook;

    @SerializedName("defBtnTwitter")
    private String defBtnTwitter;
    public String getDefBtnFacebook() {
        return defBtnFacebook;
    }

    public void setDefBtnFacebook(String defBtnFacebook) {
        this.defBtnFacebook = defBtnFacebook;
    }
    public String getDefBtnTwitter() {
        return defBtnTwitter;
    }

    public void setDefBtnTwitter(String defBtnTwitter) {
        this.defBtnTwitter = defBtnTwitter;
    }

    @Override
    public String toString() {
        return "LanguageNews{" +
                "defBtnFacebook='" + defBtnFacebook + '\'' +
                ", defBtnTwitter='" + defBtnTwitter + '\'' +
                '}';
    }

    /**
     * Both values are copied even when null, so a payload without one of the keys clears it in the
     * stored row.
     */
    public void persist() {
        if (SugarRecord.find(LanguageNews.class, null).size() != 0) {
            LanguageNews languageNews = SugarRecord.find(LanguageNews.class, null).get(0);
            languageNews.setDefBtnFacebook(defBtnFacebook);
            languageNews.setDefBtnTwitter(defBtnTwitter);
            SugarRecord.save(languageNews);
        } else {
            SugarRecord.save(this);
        }
    }
}
