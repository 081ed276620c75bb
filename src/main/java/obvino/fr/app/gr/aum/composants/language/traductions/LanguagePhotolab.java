/*
 * Holds one string parsed by Gson from the key "defChooseImageFromGallery", marks the class as a
 * Sugar ORM table, and prints the value through toString for logging.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguagePhotolab implements Serializable {
    @SerializedName("defChooseImageFromGallery")
    private String defChooseImageFromGallery;

    public String getDefChooseImageFromGallery() {
        return defChooseImageFromGallery;
    }

    public void setDefChooseImageFromGallery(String defChooseImageFromGallery) {
        this.defChooseImageFromGallery = defChooseImageFromGallery;
    }

    @Override
    public String toString() {
        return "LanguagePhotolab{" +
                "defChooseImageFromGallery='" + defChooseImageFromGallery + '\'' +
                '}';
    }

    /**
     * Has no body, so calling it writes nothing to the database and the value exists only in the
     * instance that holds it.
     */
    public void persist() { }

}
