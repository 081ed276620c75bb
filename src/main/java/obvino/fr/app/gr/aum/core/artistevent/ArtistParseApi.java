/*
 * Maps rows of the remote Parse table Artist onto ArtisteParse records for AModelRemoteParseApi,
 * supplying the table name, an empty instance and the conversion from a fetched row. The stored
 * object id is what EventParse.mFromArtist points at and what ArtisteParse queries with objectid =
 * ?.
 */
package obvino.fr.app.gr.aum.core.artistevent;

import com.parse.ParseFile;
import com.parse.ParseObject;

import obvino.fr.app.gr.aum.AModelRemoteParseApi;

public class ArtistParseApi
    extends AModelRemoteParseApi<ArtisteParse>
{
    public static final String TABLE_PARSE = "Artist";

    /**
     * These are the remote column keys; each must match a column of the Artist table exactly,
     * otherwise getString reads that field as null.
     */
    public static final String COLUMN_PARSE_STREAM = "Stream";
    public static final String COLUMN_PARSE_YOUTUBE = "Youtube";
    public static final String COLUMN_PARSE_FACEBOOK = "Facebook";
    public static final String COLUMN_PARSE_TWITTER = "Twitter";
    public static final String COLUMN_PARSE_INSTAGRAM = "Instagram";
    public static final String COLUMN_PARSE_WEBSITE = "Website";
    public static final String COLUMN_PARSE_IMAGE = "Image";
    public static final String COLUMN_PARSE_DESCRIPTION = "Description";
    public static final String COLUMN_PARSE_BANDCAMP = "Bandcamp";
    public static final String COLUMN_PARSE_NAME = "Name";

    @Override
    public String getNameTableParse()
    {
        return TABLE_PARSE;
    }

    @Override
    protected ParseObject endModelToObjectToSend( ArtisteParse pArtist, ParseObject pParseObject )
    {
        return null;
    }

    @Override
    public ArtisteParse objectRetrievedToModel( ParseObject pParseObject )
    {
        // on le charge en bdd
        ArtisteParse artisteParse = retrieveModelFromDatabase( pParseObject.getObjectId() );
        // Writing the remote object id onto the loaded record lets later lookups by objectid find
        // this artist. The string columns below replace whatever the local record held.
        artisteParse.setObjectId( pParseObject.getObjectId() );
        artisteParse.setmStream( pParseObject.getString( COLUMN_PARSE_STREAM ) );
        artisteParse.setmYoutube( pParseObject.getString( COLUMN_PARSE_YOUTUBE ) );
        artisteParse.setmFacebook( pParseObject.getString( COLUMN_PARSE_FACEBOOK ) );
        artisteParse.setmName( pParseObject.getString( COLUMN_PARSE_NAME ) );
        artisteParse.setmInstagram( pParseObject.getString( COLUMN_PARSE_INSTAGRAM ) );
        artisteParse.setmTwitter( pParseObject.getString( COLUMN_PARSE_TWITTER ) );
        artisteParse.setmBandcamp( pParseObject.getString( COLUMN_PARSE_BANDCAMP ) );
        artisteParse.setmWebsite( pParseObject.getString( COLUMN_PARSE_WEBSITE ) );

        // When the row has no Image file, setmUrlImage is skipped and the record keeps its
        // previous image URL.
        ParseFile img = pParseObject.getParseFile( COLUMN_PARSE_IMAGE );
        if ( img != null )
        {
            artisteParse.setmUrlImage( img.getUrl() );
        }

        artisteParse.setmDescription( pParseObject.getString( COLUMN_PARSE_DESCRIPTION ) );

        return artisteParse;
    }

    @Override
    protected ArtisteParse defaultInstance()
    {
        return new ArtisteParse();
    }
}
