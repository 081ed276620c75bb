/*
 * Reads objects of the Parse class Statistique into local Statistique models, copying nothing but
 * the Parse object id.
 */
package obvino.fr.app.gr.aum;

import com.parse.ParseObject;

import obvino.fr.app.gr.aum.composants.statistiques.Statistique;

/**
 * Maps the object of the Parse class "Statistique" onto Statistique. It is only read by the app.
 */
public class StatistiqueApi extends AModelRemoteParseApi<Statistique> {

    public static final String TABLE_PARSE_STATISTIQUE = "Statistique";

    @Override
    public String getNameTableParse() {
        return TABLE_PARSE_STATISTIQUE;
    }

    @Override
    protected ParseObject endModelToObjectToSend(Statistique statistique, ParseObject parseObject) {
        return null;
    }

    @Override
    public Statistique objectRetrievedToModel(ParseObject parseObject) {
        // The model for this id comes from the local database, and only its object id is set from
        // Parse, so every other field stays as that model has it.
        Statistique statistique = retrieveModelFromDatabase(parseObject.getObjectId());
        statistique.setObjectId(parseObject.getObjectId());
        return statistique;
    }

    @Override
    protected Statistique defaultInstance() {
        return new Statistique();
    }
}
