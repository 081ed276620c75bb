package obvino.fr.app.gr.aum;

import com.parse.ParseFile;
import com.parse.ParseObject;

/**
 * Maps objects of the Parse class "Team" onto Team. The team is only read by the app.
 */
public class TeamApi extends AModelRemoteParseApi<Team> {

    public static final String TABLE_PARSE_TEAM = "Team";
    public static final String COLUMN_PARSE_NAME = "Name";
    public static final String COLUMN_PARSE_ROLE = "Role";
    /**
     * File: the member's photo.
     */
    public static final String COLUMN_PARSE_IMAGE = "Image";

    @Override
    public String getNameTableParse() {
        return TABLE_PARSE_TEAM;
    }

    @Override
    protected ParseObject endModelToObjectToSend(Team team, ParseObject parseObject) {
        return null;
    }

    /**
     * The photo is kept as its URL; without a file the stored URL stays as it was.
     */
    @Override
    public Team objectRetrievedToModel(ParseObject parseObject) {
        Team team = retrieveModelFromDatabase(parseObject.getObjectId());
        team.setObjectId(parseObject.getObjectId());
        team.setmName(parseObject.getString(COLUMN_PARSE_NAME));
        team.setmRole(parseObject.getString(COLUMN_PARSE_ROLE));
        ParseFile parseFile = parseObject.getParseFile(COLUMN_PARSE_IMAGE);
        if (parseFile != null) {
            team.setmUrlImage(parseFile.getUrl());
        }
        return team;
    }

    @Override
    protected Team defaultInstance() {
        return new Team();
    }
}
