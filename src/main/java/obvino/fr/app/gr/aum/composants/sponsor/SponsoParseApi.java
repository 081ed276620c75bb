package obvino.fr.app.gr.aum.composants.sponsor;

import com.parse.ParseFile;
import com.parse.ParseObject;

import obvino.fr.app.gr.aum.AModelRemoteParseApi;

/**
 * Maps objects of the Parse class "Sponsor" onto Sponsor. Sponsors are only read by the app.
 */
public class SponsoParseApi extends AModelRemoteParseApi<Sponsor> {

    public static final String TABLE_PARSE_SPONSOR = "Sponsor";
    /**
     * File: the sponsor's image.
     */
    public static final String COLUMN_PARSE_IMAGE = "Image";

    @Override
    public String getNameTableParse() {
        return TABLE_PARSE_SPONSOR;
    }

    @Override
    protected ParseObject endModelToObjectToSend(Sponsor sponsor, ParseObject parseObject) {
        return null;
    }

    /**
     * The image is kept as its URL; without a file the stored URL stays as it was.
     */
    @Override
    public Sponsor objectRetrievedToModel(ParseObject parseObject) {
        Sponsor sponsor = retrieveModelFromDatabase(parseObject.getObjectId());
        sponsor.setObjectId(parseObject.getObjectId());
        ParseFile parseFile = parseObject.getParseFile(COLUMN_PARSE_IMAGE);
        if (parseFile != null) {
            sponsor.setmUrlImage(parseFile.getUrl());
        }
        return sponsor;
    }

    @Override
    protected Sponsor defaultInstance() {
        return new Sponsor();
    }
}
