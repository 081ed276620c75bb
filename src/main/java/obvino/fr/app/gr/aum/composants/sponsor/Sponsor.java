/*
 * Holds one sponsor as a row of a local Sugar ORM table: only its identifier and its image URL.
 * Rows are created empty and filled through the setters. The identifier lives in a column named
 * objectid, and several sponsors may be stored at once.
 */
package obvino.fr.app.gr.aum.composants.sponsor;

import com.orm.dsl.Column;
import com.orm.dsl.Table;

import obvino.fr.app.gr.aum.IModelIdentifiant;

/**
 * A sponsor of the event company, mirrored locally from the Parse class "Sponsor".
 */
@Table
public class Sponsor implements IModelIdentifiant {

    /**
     * Explicit column name objectid instead of one derived from the field name.
     */
    @Column(name = "objectid")
    private String objectId;
    private String mUrlImage;

    public Sponsor() {
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getmUrlImage() {
        return mUrlImage;
    }

    public void setmUrlImage(String mUrlImage) {
        this.mUrlImage = mUrlImage;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    /**
     * False: many sponsor rows may be stored, unlike single-record models.
     */
    @Override
    public boolean isSingleton() {
        return false;
    }

    @Override
    public String toString() {
        return "Sponsor{" +
                "objectId='" + objectId + '\'' +
                ", mUrlImage='" + mUrlImage + '\'' +
                '}';
    }
}
