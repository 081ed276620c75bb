package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * Labels of the pictures and videos buttons, read from the "Media" JSON section by Gson and
 * kept by Sugar as one row, updated in place by persist().
 */
@Table
public class LanguageMedia implements Serializable {

    @SerializedName("defBtnPictures")
    private String defBtnPictures;

    @SerializedName("defBtnVideo")
    private String defBtnVideo;

    public LanguageMedia() {
    }

    public String getDefBtnPictures() {
        return defBtnPictures;
    }

    public void setDefBtnPictures(String defBtnPictures) {
        this.defBtnPictures = defBtnPictures;
    }

    public String getDefBtnVideo() {
        return defBtnVideo;
    }

    public void setDefBtnVideo(String defBtnVideo) {
        this.defBtnVideo = defBtnVideo;
    }

    @Override
    public String toString() {
        return "LanguageMedia{" +
                "defBtnPictures='" + defBtnPictures + '\'' +
                ", defBtnVideo='" + defBtnVideo + '\'' +
                '}';
    }

    /**
     * Copies every value, nulls included, onto the first stored row, or inserts this one when the
     * table is empty.
     */
    public void persist() {
        if (SugarRecord.find(LanguageMedia.class, null).size() != 0) {
            LanguageMedia languageMedia = SugarRecord.find(LanguageMedia.class, null).get(0);
            languageMedia.setDefBtnPictures(defBtnPictures);
            languageMedia.setDefBtnVideo(defBtnVideo);
            SugarRecord.save(languageMedia);
        } else {
            SugarRecord.save(this);
        }
    }
}
