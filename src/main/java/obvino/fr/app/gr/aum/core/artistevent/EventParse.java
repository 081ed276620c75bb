/*
 * Holds one performance slot as a Sugar ORM record: the ids of the artist and agenda it links, a
 * venue, a time string and a sort position mOrder. getAllEventsForArtist selects the stored events
 * that point at one artist, and order sorts a list by mOrder. ArtisteParse and AgendaParse use the
 * same id links from their side. EventParseApi fills the fields from remote rows.
 */
package obvino.fr.app.gr.aum.core.artistevent;

import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import obvino.fr.app.gr.aum.IModelIdentifiant;

import timber.log.Timber;

@Table
public class EventParse
    implements IModelIdentifiant
{

    @Column(name = "objectid")
    private String mObjectId;
    private String mHHMM;
    /**
     * This is the sort position among events; as a primitive it is never null and defaults to 0.
     */
    private int mOrder;
    private String mVenue;
    /**
     * Object id of the linked ArtisteParse; left unset when the remote row has no artist pointer.
     */
    private String mFromArtist;
    /**
     * Object id of the linked AgendaParse, compared by AgendaParse.getAgendaWithEvent and
     * ArtisteParse.getAllArtistesInThisICConcert.
     */
    private String mFromAgenda;

    public EventParse()
    {
    }

    public String getmObjectId()
    {
        return mObjectId;
    }

    public void setmObjectId( String mObjectId )
    {
        this.mObjectId = mObjectId;
    }

    public String getmHHMM()
    {
        return mHHMM;
    }

    public void setmHHMM( String mHHMM )
    {
        this.mHHMM = mHHMM;
    }

    public int getmOrder()
    {
        return mOrder;
    }

    public void setmOrder( int mOrder )
    {
        this.mOrder = mOrder;
    }

    public String getmVenue()
    {
        return mVenue;
    }

    public void setmVenue( String mVenue )
    {
        this.mVenue = mVenue;
    }

    public String getmFromArtist()
    {
        return mFromArtist;
    }

    public void setmFromArtist( String mFromArtist )
    {
        this.mFromArtist = mFromArtist;
    }

    public String getmFromAgenda()
    {
        return mFromAgenda;
    }

    public void setmFromAgenda( String mFromAgenda )
    {
        this.mFromAgenda = mFromAgenda;
    }

    @Override
    public String toString()
    {
        return "EventParse{" +
                "mObjectId='" + mObjectId + '\'' +
                ", mHHMM='" + mHHMM + '\'' +
                ", mOrder=" + mOrder +
                ", mVenue='" + mVenue + '\'' +
                ", mFromArtist='" + mFromArtist + '\'' +
                ", mFromAgenda='" + mFromAgenda + '\'' +
                '}';
    }

    /**
     * Returns the stored events whose mFromArtist equals the artist's object id, or an empty list
     * when none match. An event with a null mFromArtist matches no artist.
     */
    public static List<EventParse> getAllEventsForArtist( ArtisteParse artisteParse )
    {
        Timber.i( "getAllEventsForArtist: " );

        // Loads every stored event with a null where clause and filters in memory, so the cost
        // grows with the whole event table, not with this artist's events.
        List<EventParse> eventParseList = SugarRecord.find( EventParse.class, null );
        Timber.i( "eventParseList: " + eventParseList );

        List<EventParse> retour = new ArrayList<>();

        for ( EventParse eventParse : eventParseList )
        {
            if ( artisteParse.getObjectId().equals( eventParse.getmFromArtist() ) )
            {
                Timber.i( "getAllEventsForArtist: for equals eventParse " + eventParse );
                retour.add( eventParse );
            }
        }

        return retour;
    }

    /**
     * Sorts the list in place by ascending mOrder and returns the same list; the stable sort keeps
     * events with equal mOrder in their input order. Example: orders 3, 1, 2 become 1, 2, 3.
     */
    public static List<EventParse> order( List<EventParse> eventParseList )
    {
        Timber.i( "order: " + eventParseList );

        Collections.sort( eventParseList, new Comparator<EventParse>()
        {
            @Override
            public int compare( EventParse o1, EventParse o2 )
            {
                return o1.getmOrder() - o2.getmOrder();
            }
        } );

        return eventParseList;
    }

    @Override
    public String getObjectId()
    {
        return mObjectId;
    }

    @Override
    public boolean isSingleton()
    {
        return false;
    }
}
