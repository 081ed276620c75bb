/*
 * Holds an artist's profile (name, description, image URL and several social or streaming links)
 * as a Sugar ORM record keyed by its remote object id. getAllArtistesInThisICConcert walks a list
 * of EventParse and keeps the locally stored artists linked to one agenda. It returns them ordered
 * by each event's mOrder, using orderMapArtistOrder. orderAlphab instead sorts a list by name.
 * ArtistParseApi fills the fields from remote rows.
 */
package obvino.fr.app.gr.aum.core.artistevent;

import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import obvino.fr.app.gr.aum.IModelIdentifiant;

import timber.log.Timber;

@Table
public class ArtisteParse
    implements IModelIdentifiant
{

    private String mStream;
    private String mYoutube;
    private String mFacebook;
    private String mName;
    private String mInstagram;
    private String mTwitter;
    private String mBandcamp;
    private String mWebsite;
    private String mUrlImage;
    private String mDescription;

    /**
     * Mapped to the column objectid, which is the column the lookups in
     * getAllArtistesInThisICConcert filter on.
     */
    @Column(name = "objectid")
    private String objectId;

    public ArtisteParse()
    {
    }

    public String getmStream()
    {
        return mStream;
    }

    public void setmStream( String mStream )
    {
        this.mStream = mStream;
    }

    public String getmYoutube()
    {
        return mYoutube;
    }

    public void setObjectId( String pObjectId )
    {
        this.objectId = pObjectId;
    }

    public void setmYoutube( String mYoutube )
    {
        this.mYoutube = mYoutube;
    }

    public String getmFacebook()
    {
        return mFacebook;
    }

    public void setmFacebook( String mFacebook )
    {
        this.mFacebook = mFacebook;
    }

    public String getmName()
    {
        return mName;
    }

    public void setmName( String mName )
    {
        this.mName = mName;
    }

    public String getmInstagram()
    {
        return mInstagram;
    }

    public void setmInstagram( String mInstagram )
    {
        this.mInstagram = mInstagram;
    }

    public String getmTwitter()
    {
        return mTwitter;
    }

    public void setmTwitter( String mTwitter )
    {
        this.mTwitter = mTwitter;
    }

    public String getmBandcamp()
    {
        return mBandcamp;
    }

    public void setmBandcamp( String mBandcamp )
    {
        this.mBandcamp = mBandcamp;
    }

    public String getmWebsite()
    {
        return mWebsite;
    }

    public void setmWebsite( String mWebsite )
    {
        this.mWebsite = mWebsite;
    }

    public String getmUrlImage()
    {
        return mUrlImage;
    }

    public void setmUrlImage( String mUrlImage )
    {
        this.mUrlImage = mUrlImage;
    }

    public String getmDescription()
    {
        return mDescription;
    }

    public void setmDescription( String mDescription )
    {
        this.mDescription = mDescription;
    }

    @Override
    public String toString()
    {
        return "ArtisteParse{" +
                "objectId='" + objectId + '\'' +
                ", mStream='" + mStream + '\'' +
                ", mYoutube='" + mYoutube + '\'' +
                ", mFacebook='" + mFacebook + '\'' +
                ", mName='" + mName + '\'' +
                ", mInstagram='" + mInstagram + '\'' +
                ", mTwitter='" + mTwitter + '\'' +
                ", mBandcamp='" + mBandcamp + '\'' +
                ", mWebsite='" + mWebsite + '\'' +
                ", mUrlImage='" + mUrlImage + '\'' +
                ", mDescription='" + mDescription + '\'' +
                '}';
    }

    /**
     * Returns the stored artists playing at the given agenda, ordered by their event's mOrder.
     * Events for other agendas are ignored. When the agenda id or the event's mFromAgenda or
     * mFromArtist is null, the event is only logged. Events whose artist is not stored locally
     * are logged and skipped. An empty event list gives an empty list.
     */
    public static List<ArtisteParse> getAllArtistesInThisICConcert( String pAgendaParseObjectId, List<EventParse> eventParseList )
    {
        // solution avec une map
        Map<ArtisteParse, Integer> mapArtistesAndOrder = new HashMap<>();

        // Example: events (agenda G, artist X, order 3), (G, Y, 1) and (H, Z, 2), with X and Y
        // stored, give [Y, X] for agenda G; the H event is dropped.
        for ( EventParse eventParse : eventParseList )
        {

            // on verifie si c'est un event pour cet agenda
            if ( pAgendaParseObjectId != null && eventParse.getmFromAgenda() != null && eventParse.getmFromArtist() != null )
            {
                // This is an exact, case-sensitive id match. It sits inside the null guard, so
                // equals is never called on a null mFromAgenda.
                if ( eventParse.getmFromAgenda().equals( pAgendaParseObjectId ) )
                {
                    // on vérifie si l'artiste correspondant existe bien en base
                    List<ArtisteParse> artisteParseList = SugarRecord.find( ArtisteParse.class, "objectid = ?", eventParse.getmFromArtist() );
                    // size() is checked before get(0) below, so an unknown id never indexes an
                    // empty list.
                    if ( artisteParseList.size() != 0 )
                    {
                        Timber.i( "getAllArtistesInThisICConcert: on ajoute à la map : " + eventParse.getmFromArtist() + " , " + eventParse.getmOrder() );
                        // The map is keyed by artist, so an artist already present (same object
                        // id) has its order replaced by this event's order.
                        ArtisteParse artisteParse = SugarRecord.find( ArtisteParse.class, "objectid = ?", eventParse.getmFromArtist() ).get( 0 );
                        // ArtisteParse does not override equals or hashCode, so two loads of the
                        // same row are distinct HashMap keys. Swapping in the instance already
                        // used as a key is what lets the put below replace its entry instead of
                        // adding a second one.
                        for ( ArtisteParse known : mapArtistesAndOrder.keySet() )
                        {
                            if ( known.getObjectId().equals( artisteParse.getObjectId() ) )
                            {
                                artisteParse = known;
                            }
                        }
                        // classement d'ordre
                        mapArtistesAndOrder.put( artisteParse, eventParse.getmOrder() );
                    }
                    else
                    {
                        Timber.e( "0 artiste avec object id " + eventParse.getmFromArtist() );
                    }
                }
            }
            else
            {
                // Both ids are logged at error level so a missing link can be traced; the event
                // contributes nothing to the result.
                Timber.e( "agendaParse.getObjectid() : " + pAgendaParseObjectId );
                Timber.e( "eventParse.getmFromAgenda() : " + eventParse.getmFromAgenda() );
            }
        }

        Timber.i( "getAllArtistesInThisICConcert: map : " + mapArtistesAndOrder );

        // ordonner
        mapArtistesAndOrder = orderMapArtistOrder( mapArtistesAndOrder );

        // orderMapArtistOrder returns a LinkedHashMap, so its key set iterates in ascending order
        // and the new list keeps that order.
        return new ArrayList<>( mapArtistesAndOrder.keySet() );
    }

    /**
     * Sorts the list in place by name and returns the same list. A null name sorts as an empty
     * one, before every other name.
     */
    public static List<ArtisteParse> orderAlphab( List<ArtisteParse> artisteParseList )
    {
        Collections.sort( artisteParseList, new Comparator<ArtisteParse>()
        {
            @Override
            public int compare( ArtisteParse o1, ArtisteParse o2 )
            {
                String name1 = o1.getmName() == null ? "" : o1.getmName();
                String name2 = o2.getmName() == null ? "" : o2.getmName();

                // String.compareTo compares UTF-16 code units, so the order is case-sensitive and
                // uppercase sorts before lowercase; for example, Zed comes before abc.
                return name1.compareTo( name2 );
            }
        } );

        return artisteParseList;
    }

    /**
     * Returns a new LinkedHashMap holding the same entries in ascending order of their Integer
     * value; the input map itself is not modified.
     */
    private static Map<ArtisteParse, Integer> orderMapArtistOrder( Map<ArtisteParse, Integer> mapArtistesAndOrder )
    {
        // Convert Map to List
        List<Map.Entry<ArtisteParse, Integer>> list =
                new LinkedList<>( mapArtistesAndOrder.entrySet() );

        // Sort list with comparator, to compare the Map values
        Collections.sort( list, new Comparator<Map.Entry<ArtisteParse, Integer>>()
        {
            @Override
            public int compare( Map.Entry<ArtisteParse, Integer> o1,
                                Map.Entry<ArtisteParse, Integer> o2 )
            {
                // Collections.sort is stable, so artists with equal order values keep the
                // iteration order of the incoming HashMap, which need not match the order the
                // events arrived in.
                return ( o1.getValue() ).compareTo( o2.getValue() );
            }
        } );

        // Convert sorted map back to a Map
        Map<ArtisteParse, Integer> sortedMap = new LinkedHashMap<>();
        // Inserting in sorted order into a LinkedHashMap preserves that order for later iteration,
        // which a plain HashMap would not.
        for ( Iterator<Map.Entry<ArtisteParse, Integer>> it = list.iterator(); it.hasNext(); )
        {
            Map.Entry<ArtisteParse, Integer> entry = it.next();
            sortedMap.put( entry.getKey(), entry.getValue() );
        }
        return sortedMap;
    }

    @Override
    public String getObjectId()
    {
        return objectId;
    }

    @Override
    public boolean isSingleton()
    {
        return false;
    }
}
