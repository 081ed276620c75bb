package obvino.fr.app.gr.aum.composants.partenaires;

import com.parse.ParseFile;
import com.parse.ParseObject;

import obvino.fr.app.gr.aum.AModelRemoteParseApi;

/**
 * Maps objects of the Parse class "Partenaire" onto Partenaire. Partners are only read by the app.
 */
public class PartenaireParseApi extends AModelRemoteParseApi<Partenaire> {

    public static final String TABLE_PARSE_PARTENAIRE = "Partenaire";
    public static final String COLUMN_PARSE_NAME = "Name";
    /**
     * File: the partner's logo.
     */
    public static final String COLUMN_PARSE_IMAGE = "Image";
    public static final String COLUMN_PARSE_URL = "Url";

    @Override
    public String getNameTableParse() {
        return TABLE_PARSE_PARTENAIRE;
    }

    @Override
    protected ParseObject endModelToObjectToSend(Partenaire partenaire, ParseObject parseObject) {
        return null;
    }

    /**
     * The logo is kept as its URL; without a file the stored URL stays as it was.
     */
    @Override
    public Partenaire objectRetrievedToModel(ParseObject parseObject) {
        Partenaire partenaire = retrieveModelFromDatabase(parseObject.getObjectId());
        partenaire.setObjectId(parseObject.getObjectId());
        partenaire.setmName(parseObject.getString(COLUMN_PARSE_NAME));
        partenaire.setmUrl(parseObject.getString(COLUMN_PARSE_URL));
        ParseFile parseFile = parseObject.getParseFile(COLUMN_PARSE_IMAGE);
        if (parseFile != null) {
            partenaire.setmUrlImage(parseFile.getUrl());
        }
        return partenaire;
    }

    @Override
    protected Partenaire defaultInstance() {
        return new Partenaire();
    }
}
