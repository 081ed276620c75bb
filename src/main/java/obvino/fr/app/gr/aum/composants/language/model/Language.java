/*
 * Describes one language that can be picked: Gson fills it from JSON through the objectId,
 * fileJson, versionJson and label keys, and the ORM table stores the id, file name and label under
 * the named columns.
 */
package obvino.fr.app.gr.aum.composants.language.model;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class Language implements Serializable {

    @SerializedName("objectId")
    @Column(name="idlanguage")
    private int idLanguage;

    @SerializedName("fileJson")
    @Column(name="filename")
    private String mFileName;

    /**
     * Unlike the other three fields it has no Column annotation, so no stored column name is given
     * for the version here.
     */
    @SerializedName("versionJson")
    private String mVersionFile;

    @SerializedName("label")
    @Column(name="label")
    private String mNameLanguage;

    /**
     * The empty constructor lets Gson and the ORM build an instance first and then set each field.
     */
    public Language() {
    }

    public int getIdLanguage() {
        return idLanguage;
    }

    public void setIdLanguage(int idLanguage) {
        this.idLanguage = idLanguage;
    }

    public String getmFileName() {
        return mFileName;
    }

    public void setmFileName(String mFileName) {
        this.mFileName = mFileName;
    }

    public String getmVersionFile() {
        return mVersionFile;
    }

    public void setmVersionFile(String mVersionFile) {
        this.mVersionFile = mVersionFile;
    }

    public String getmNameLanguage() {
        return mNameLanguage;
    }

    public void setmNameLanguage(String mNameLanguage) {
        this.mNameLanguage = mNameLanguage;
    }

    @Override
    public String toString() {
        return "Language{" +
                "idLanguage=" + idLanguage +
                ", mFileName='" + mFileName + '\'' +
                ", mVersionFile=" + mVersionFile +
                ", mNameLanguage='" + mNameLanguage + '\'' +
                '}';
    }
}
