package obvino.fr.app.gr.aum.composants.exclu.remote.api;

import com.parse.ParseFile;
import com.parse.ParseObject;

import obvino.fr.app.gr.aum.AModelRemoteParseApi;
import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;

/**
 * Maps objects of the Parse class "Exclu" onto Exclu. Exclus are only read by the app.
 */
public class ExcluApiParse extends AModelRemoteParseApi<Exclu> {

    public static final String TABLE_PARSE_EXCLU = "Exclu";
    public static final String COLUMN_PARSE_TITLE = "Title";
    public static final String COLUMN_PARSE_DESCRIPTION = "Description";
    /**
     * File: the icon shown for the Exclu.
     */
    public static final String COLUMN_PARSE_ICON = "Icon";
    /**
     * String: page of a video or of an image.
     */
    public static final String COLUMN_PARSE_URL = "Url";
    /**
     * File: the audio track.
     */
    public static final String COLUMN_PARSE_AUDIO = "Audio";
    /**
     * String: AUDIO, VIDEO or IMAGE.
     */
    public static final String COLUMN_PARSE_TYPE = "Type";
    public static final String COLUMN_PARSE_ORDER = "Order";

    @Override
    public String getNameTableParse() {
        return TABLE_PARSE_EXCLU;
    }

    @Override
    protected ParseObject endModelToObjectToSend(Exclu exclu, ParseObject parseObject) {
        return null;
    }

    /**
     * Starts from the Exclu stored with the same objectId. The files are kept as their URLs; a
     * missing file leaves the stored URL as it was. A missing type gives no type.
     */
    @Override
    public Exclu objectRetrievedToModel(ParseObject parseObject) {
        Exclu exclu = retrieveModelFromDatabase(parseObject.getObjectId());
        exclu.setObjectId(parseObject.getObjectId());
        exclu.setmTitle(parseObject.getString(COLUMN_PARSE_TITLE));
        exclu.setmDescription(parseObject.getString(COLUMN_PARSE_DESCRIPTION));
        exclu.setUrl(parseObject.getString(COLUMN_PARSE_URL));
        exclu.setmOrder(parseObject.getInt(COLUMN_PARSE_ORDER));

        String type = parseObject.getString(COLUMN_PARSE_TYPE);
        exclu.setmTypeExclu(type != null ? Exclu.TypeExclu.valueOf(type) : null);

        ParseFile icon = parseObject.getParseFile(COLUMN_PARSE_ICON);
        if (icon != null) {
            exclu.setmUrlIcon(icon.getUrl());
        }
        ParseFile audio = parseObject.getParseFile(COLUMN_PARSE_AUDIO);
        if (audio != null) {
            exclu.setmUrlAudio(audio.getUrl());
        }
        return exclu;
    }

    @Override
    protected Exclu defaultInstance() {
        return new Exclu();
    }
}
