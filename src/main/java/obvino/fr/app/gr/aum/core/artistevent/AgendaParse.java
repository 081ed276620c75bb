/*
 * Holds one agenda entry (name, city, address, date, price, ticket and image URLs) as a Sugar ORM
 * record keyed by its remote object id, and offers two static helpers over such records.
 * getAgendaWithEvent scans every stored agenda for the one an EventParse points at through its
 * mFromAgenda id. orderByDate sorts a caller's list by date. AgendaParseApi fills instances from
 * remote rows; the rest of the class is plain getters and setters.
 */
package obvino.fr.app.gr.aum.core.artistevent;

import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import obvino.fr.app.gr.aum.IModelIdentifiant;

import timber.log.Timber;

@Table(name = "agendaparse")
public class AgendaParse
    implements IModelIdentifiant
{

    /**
     * Stored under the column name objectid; this is the id compared with EventParse.mFromAgenda.
     */
    @Column(name = "objectid")
    private String objectid;
    private String mPrice;
    private String mCity;
    private String mName;
    /**
     * May be null; orderByDate puts such agendas after every dated one.
     */
    private Date mDate;
    private String mAdress;
    private String mAboutDate;
    private String mUrlTicket;
    private String mUrlImage;

    public AgendaParse()
    {
    }

    public String getObjectid()
    {
        return objectid;
    }

    public void setObjectid( String objectid )
    {
        this.objectid = objectid;
    }

    public String getmPrice()
    {
        return mPrice;
    }

    public void setmPrice( String mPrice )
    {
        this.mPrice = mPrice;
    }

    public String getmCity()
    {
        return mCity;
    }

    public void setmCity( String mCity )
    {
        this.mCity = mCity;
    }

    public String getmName()
    {
        return mName;
    }

    public void setmName( String mName )
    {
        this.mName = mName;
    }

    public Date getmDate()
    {
        return mDate;
    }

    public void setmDate( Date mDate )
    {
        this.mDate = mDate;
    }

    public String getmAdress()
    {
        return mAdress;
    }

    public void setmAdress( String mAdress )
    {
        this.mAdress = mAdress;
    }

    public String getmAboutDate()
    {
        return mAboutDate;
    }

    public void setmAboutDate( String mAboutDate )
    {
        this.mAboutDate = mAboutDate;
    }

    public String getmUrlTicket()
    {
        return mUrlTicket;
    }

    public void setmUrlTicket( String mUrlTicket )
    {
        this.mUrlTicket = mUrlTicket;
    }

    public String getmUrlImage()
    {
        return mUrlImage;
    }

    public void setmUrlImage( String mUrlImage )
    {
        this.mUrlImage = mUrlImage;
    }

    @Override
    public String toString()
    {
        return "AgendaParse{" +
                "objectid='" + objectid + '\'' +
                ", mPrice='" + mPrice + '\'' +
                ", mCity='" + mCity + '\'' +
                ", mName='" + mName + '\'' +
                ", mDate=" + mDate +
                ", mAdress='" + mAdress + '\'' +
                ", mAboutDate='" + mAboutDate + '\'' +
                ", mUrlTicket='" + mUrlTicket + '\'' +
                ", mUrlImage='" + mUrlImage + '\'' +
                '}';
    }

    /**
     * Returns the first stored agenda whose objectid equals the event's mFromAgenda. Returns null
     * when no stored agenda matches, including when the table is empty.
     */
    public static AgendaParse getAgendaWithEvent( EventParse eventParse )
    {
        Timber.i( "getAgendaWithEvent: " );

        AgendaParse retour = null;

        // Passing null as the where clause loads every stored agenda, so matching happens in
        // memory in one linear pass over the whole table.
        List<AgendaParse> agendaParseList = SugarRecord.find( AgendaParse.class, null );

        Iterator<AgendaParse> it = agendaParseList.iterator();
        while ( it.hasNext() )
        {
            AgendaParse agenda = it.next();
            Timber.i( "getAgendaWithEvent for : " + agenda );
            if ( eventParse.getmFromAgenda().equals( agenda.getObjectid() ) )
            {
                Timber.i( "getAgendaWithEvent: event found : " + eventParse );
                retour = agenda;
                // Stopping at the first hit means a duplicated objectid resolves to whichever
                // record the query listed first.
                break;
            }
        }

        return retour;
    }

    /**
     * Sorts the given list in place, earliest date first, and returns that same list object.
     */
    public static List<AgendaParse> orderByDate( List<AgendaParse> agendaParseList )
    {

        Collections.sort( agendaParseList, new Comparator<AgendaParse>()
        {
            @Override
            public int compare( AgendaParse o1, AgendaParse o2 )
            {
                int retour = 0;

                // Agendas with a null date come after every dated agenda.
                if ( o1.getmDate() != null && o2.getmDate() != null )
                {
                    retour = o1.getmDate().compareTo( o2.getmDate() );
                }
                else if ( o1.getmDate() != o2.getmDate() )
                {
                    // Example: agendas A (later date), B (null date) and C (earlier date) sort to
                    // C, A, B.
                    retour = o1.getmDate() == null ? 1 : -1;
                }

                return retour;
            }
        } );

        return agendaParseList;
    }

    @Override
    public String getObjectId()
    {
        return objectid;
    }

    @Override
    public boolean isSingleton()
    {
        return false;
    }
}
