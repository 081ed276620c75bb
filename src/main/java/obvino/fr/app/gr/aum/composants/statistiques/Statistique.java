package obvino.fr.app.gr.aum.composants.statistiques;

import com.orm.dsl.Column;
import com.orm.dsl.Table;

import obvino.fr.app.gr.aum.IModelIdentifiant;

/**
 * The app's statistics record, mirrored locally from the Parse class "Statistique". There is one
 * record only: readers take the first stored row.
 */
@Table
public class Statistique implements IModelIdentifiant {

    @Column(name = "objectid")
    private String objectId;

    public Statistique() {
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public boolean isSingleton() {
        return true;
    }

    @Override
    public String toString() {
        return "Statistique{" +
                "objectId='" + objectId + '\'' +
                '}';
    }
}
