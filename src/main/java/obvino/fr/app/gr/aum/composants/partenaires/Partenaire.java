/*
 * Holds one partner as a row of a local Sugar ORM table: its identifier, name, logo URL and web
 * page URL, all plain strings. It is created empty by the no-argument constructor and filled
 * through its setters. Its identifier is stored under the column name objectid, and isSingleton
 * reports that many partners may be stored side by side.
 */
package obvino.fr.app.gr.aum.composants.partenaires;

import com.orm.dsl.Column;
import com.orm.dsl.Table;

import obvino.fr.app.gr.aum.IModelIdentifiant;

/**
 * A partner, mirrored locally from the Parse class "Partenaire": its name, its logo and its web
 * page.
 */
@Table
public class Partenaire implements IModelIdentifiant {

    /**
     * Stored under the explicit column name objectid rather than a name derived from the field.
     */
    @Column(name = "objectid")
    private String objectId;
    private String mName;
    private String mUrlImage;
    private String mUrl;

    public Partenaire() {
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmUrlImage() {
        return mUrlImage;
    }

    public void setmUrlImage(String mUrlImage) {
        this.mUrlImage = mUrlImage;
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public boolean isSingleton() {
        return false;
    }

    @Override
    public String toString() {
        return "Partenaire{" +
                "objectId='" + objectId + '\'' +
                ", mName='" + mName + '\'' +
                ", mUrlImage='" + mUrlImage + '\'' +
                ", mUrl='" + mUrl + '\'' +
                '}';
    }
}
