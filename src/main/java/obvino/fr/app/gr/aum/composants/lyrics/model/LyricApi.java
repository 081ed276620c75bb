/*
 * Maps Lyric objects to and from the remote Parse table "Lyric", which keeps the title in its
 * "Name" column and the body in "Content". Incoming objects are merged into the stored Lyric that
 * has the same object id. Outgoing objects get both columns written.
 */
package obvino.fr.app.gr.aum.composants.lyrics.model;

import com.parse.ParseObject;

import obvino.fr.app.gr.aum.AModelRemoteParseApi;

public class LyricApi extends AModelRemoteParseApi<Lyric> {

    ////////////////
    // FIELDS

    public static String TABLE_PARSE_LYRIC = "Lyric";
    public static String COLUMN_PARSE_TITLE = "Name";
    public static String COLUMN_PARSE_CONTENT = "Content";

    @Override
    public Lyric objectRetrievedToModel(ParseObject pObject) {
        // Starts from the stored model for this object id, then overwrites its id, title and
        // content with the remote values.
        Lyric lyric = retrieveModelFromDatabase(pObject.getObjectId());
        lyric.setObjectId(pObject.getObjectId());

        lyric.setmTitle(pObject.getString(COLUMN_PARSE_TITLE));
        lyric.setmContent(pObject.getString(COLUMN_PARSE_CONTENT));
        return lyric;
    }


    @Override
    public String getNameTableParse() {
        return TABLE_PARSE_LYRIC;
    }

    @Override
    protected Lyric defaultInstance() {
        return new Lyric();
    }

    @Override
    protected ParseObject endModelToObjectToSend(Lyric lyric, ParseObject parseObject) {
        parseObject.put(COLUMN_PARSE_CONTENT, lyric.getmContent());
        parseObject.put(COLUMN_PARSE_TITLE, lyric.getmTitle());
        return parseObject;
    }
}
