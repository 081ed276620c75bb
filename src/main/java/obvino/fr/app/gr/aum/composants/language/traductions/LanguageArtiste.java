package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * Texts of the manager's "mail the artists" action, read from the "Artiste" JSON section
 * by Gson and kept by Sugar as one row, updated in place by persist().
 */
@Table
public class LanguageArtiste implements Serializable {

    @SerializedName("defArtisteSendMail")
    private String defArtisteSendMail;

    @SerializedName("defArtisteMailTitle")
    private String defArtisteMailTitle;

    @SerializedName("defArtisteMailContent")
    private String defArtisteMailContent;

    public LanguageArtiste() {
    }

    public String getDefArtisteSendMail() {
        return defArtisteSendMail;
    }

    public void setDefArtisteSendMail(String defArtisteSendMail) {
        this.defArtisteSendMail = defArtisteSendMail;
    }

    public String getDefArtisteMailTitle() {
        return defArtisteMailTitle;
    }

    public void setDefArtisteMailTitle(String defArtisteMailTitle) {
        this.defArtisteMailTitle = defArtisteMailTitle;
    }

    public String getDefArtisteMailContent() {
        return defArtisteMailContent;
    }

    public void setDefArtisteMailContent(String defArtisteMailContent) {
        this.defArtisteMailContent = defArtisteMailContent;
    }

    @Override
    public String toString() {
        return "LanguageArtiste{" +
                "defArtisteSendMail='" + defArtisteSendMail + '\'' +
                ", defArtisteMailTitle='" + defArtisteMailTitle + '\'' +
                ", defArtisteMailContent='" + defArtisteMailContent + '\'' +
                '}';
    }

    /**
     * Copies every value, nulls included, onto the first stored row, or inserts this one when the
     * table is empty.
     */
    public void persist() {
        if (SugarRecord.find(LanguageArtiste.class, null).size() != 0) {
            LanguageArtiste languageArtiste = SugarRecord.find(LanguageArtiste.class, null).get(0);
            languageArtiste.setDefArtisteSendMail(defArtisteSendMail);
            languageArtiste.setDefArtisteMailTitle(defArtisteMailTitle);
            languageArtiste.setDefArtisteMailContent(defArtisteMailContent);
            SugarRecord.save(languageArtiste);
        } else {
            SugarRecord.save(this);
        }
    }
}
