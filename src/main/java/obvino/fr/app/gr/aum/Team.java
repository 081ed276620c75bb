/*
 * Local copy of a team member, holding the Parse object id, name, role and photo URL that TeamApi
 * sets from the Parse class Team. isSingleton answers false, and toString prints every field for
 * logging.
 */
package obvino.fr.app.gr.aum;

import com.orm.dsl.Column;
import com.orm.dsl.Table;

/**
 * A member of the event company's team, mirrored locally from the Parse class "Team": name, role
 * and photo.
 */
@Table
public class Team implements IModelIdentifiant {

    /**
     * The ORM maps this field to a column named objectid.
     */
    @Column(name = "objectid")
    private String objectId;
    private String mName;
    private String mRole;
    private String mUrlImage;

    public Team() {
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

    public String getmRole() {
        return mRole;
    }

    public void setmRole(String mRole) {
        this.mRole = mRole;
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

    @Override
    public boolean isSingleton() {
        // Always false: the team is held as several rows, not one.
        return false;
    }

    @Override
    public String toString() {
        return "Team{" +
                "objectId='" + objectId + '\'' +
                ", mName='" + mName + '\'' +
                ", mRole='" + mRole + '\'' +
                ", mUrlImage='" + mUrlImage + '\'' +
                '}';
    }
}
