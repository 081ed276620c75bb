/*
 * Maps rows of the remote Parse table Event onto EventParse records for AModelRemoteParseApi. It
 * reduces the agenda and artist pointer columns to plain object ids that the local models compare.
 */
package obvino.fr.app.gr.aum.core.artistevent;

import com.parse.ParseObject;

import obvino.fr.app.gr.aum.AModelRemoteParseApi;

public class EventParseApi
    extends AModelRemoteParseApi<EventParse>
{
    public static final String TABLE = "Event";

    public static final String COLUMN_ORDER = "Order";
    public static final String COLUMN_HHMM = "HHMM";
    public static final String COLUMN_FROM_AGENDA = "FromAgenda";
    public static final String COLUMN_FROM_ARTIST = "FromArtist";
    public static final String COLUMN_VENUE = "Venue";

    @Override
    public String getNameTableParse()
    {
        return TABLE;
    }

    @Override
    protected ParseObject endModelToObjectToSend( EventParse pEventParse, ParseObject pParseObject )
    {
        return null;
    }

    @Override
    public EventParse objectRetrievedToModel( final ParseObject pParseObject )
    {
        EventParse eventParse = retrieveModelFromDatabase( pParseObject.getObjectId() );

        eventParse.setmObjectId( pParseObject.getObjectId() );
        eventParse.setmHHMM( pParseObject.getString( COLUMN_HHMM ) );
        // The Parse SDK's getInt reads a missing or non-numeric Order as 0, which then sorts
        // before any positive order.
        eventParse.setmOrder( pParseObject.getInt( COLUMN_ORDER ) );
        eventParse.setmVenue( pParseObject.getString( COLUMN_VENUE ) );

        // FromAgenda is a pointer column, and only the target's object id is kept. When the
        // pointer is absent the setter is skipped, so the loaded record keeps its previous link;
        // FromArtist below works the same way.
        if ( pParseObject.getParseObject( COLUMN_FROM_AGENDA ) != null )
        {
            eventParse.setmFromAgenda( pParseObject.getParseObject( COLUMN_FROM_AGENDA ).getObjectId() );
        }

        if ( pParseObject.getParseObject( COLUMN_FROM_ARTIST ) != null )
        {
            eventParse.setmFromArtist( pParseObject.getParseObject( COLUMN_FROM_ARTIST ).getObjectId() );
        }

        return eventParse;
    }

    @Override
    protected EventParse defaultInstance()
    {
        return new EventParse();
    }
}
