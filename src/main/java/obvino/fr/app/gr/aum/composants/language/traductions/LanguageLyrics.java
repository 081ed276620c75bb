/*
 * Holds the five hint texts of the lyric and practical-info editor. Gson fills each field from the
 * JSON key named in its SerializedName, and Sugar stores the fields as the columns of one table
 * row. Being Serializable, an instance can be passed whole wherever Java serialization is
 * accepted.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * Hints of the lyric and practical-info editor, read from the "Lyrics" JSON section by Gson.
 * LanguageChosen stores it by emptying the table and saving the new instance.
 */
@Table
public class LanguageLyrics implements Serializable {

    /**
     * Gson matches the annotation's key, not the field name, so renaming the field keeps parsing
     * working while changing the key does not; Sugar's column still follows the field name.
     */
    @SerializedName("defTitleLyric")
    private String defTitleLyric;

    @SerializedName("defContentLyric")
    private String defContentLyric;

    @SerializedName("defInfoPratiqueTitle")
    private String defInfoPratiqueTitle;

    @SerializedName("defInfoPratiqueContent")
    private String defInfoPratiqueContent;

    @SerializedName("defInfoPratiqueAddEdit")
    private String defInfoPratiqueAddEdit;

    /**
     * The no-argument constructor lets Gson and Sugar create an instance before filling its
     * fields.
     */
    public LanguageLyrics() {
    }

    public String getDefTitleLyric() {
        return defTitleLyric;
    }

    public void setDefTitleLyric(String defTitleLyric) {
        this.defTitleLyric = defTitleLyric;
    }

    public String getDefContentLyric() {
        return defContentLyric;
    }

    public void setDefContentLyric(String defContentLyric) {
        this.defContentLyric = defContentLyric;
    }

    public String getDefInfoPratiqueTitle() {
        return defInfoPratiqueTitle;
    }

    public void setDefInfoPratiqueTitle(String defInfoPratiqueTitle) {
        this.defInfoPratiqueTitle = defInfoPratiqueTitle;
    }

    public String getDefInfoPratiqueContent() {
        return defInfoPratiqueContent;
    }

    public void setDefInfoPratiqueContent(String defInfoPratiqueContent) {
        this.defInfoPratiqueContent = defInfoPratiqueContent;
    }

    public String getDefInfoPratiqueAddEdit() {
        return defInfoPratiqueAddEdit;
    }

    public void setDefInfoPratiqueAddEdit(String defInfoPratiqueAddEdit) {
        this.defInfoPratiqueAddEdit = defInfoPratiqueAddEdit;
    }

    /**
     * All five fields are printed, and a null one shows as 'null', for example
     * defTitleLyric='null'; a new field must be added here by hand.
     */
    @Override
    public String toString() {
        return "LanguageLyrics{" +
                "defTitleLyric='" + defTitleLyric + '\'' +
                ", defContentLyric='" + defContentLyric + '\'' +
                ", defInfoPratiqueTitle='" + defInfoPratiqueTitle + '\'' +
                ", defInfoPratiqueContent='" + defInfoPratiqueContent + '\'' +
                ", defInfoPratiqueAddEdit='" + defInfoPratiqueAddEdit + '\'' +
                '}';
    }
}
