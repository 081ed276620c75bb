/*
 * Maps rows of the remote Parse table Agenda onto AgendaParse records through the hooks of
 * AModelRemoteParseApi: the table name, an empty instance, and the conversion from a fetched row
 * to a model.
 */
package obvino.fr.app.gr.aum.core.artistevent;

import com.parse.ParseFile;
import com.parse.ParseObject;

import obvino.fr.app.gr.aum.AModelRemoteParseApi;

public class AgendaParseApi
    extends AModelRemoteParseApi<AgendaParse>
{
    public static final String TABLE = "Agenda";

    /**
     * These values are the remote column keys read by objectRetrievedToModel, and each must match
     * a column name of the Agenda table exactly.
     */
    public static final String COLUMN_PRICE = "Price";
    public static final String COLUMN_CITY = "City";
    public static final String COLUMN_NAME = "Name";
    public static final String COLUMN_DATE = "Date";
    public static final String COLUMN_ADRESS = "Address";
    public static final String COLUMN_ABOUT_DATE = "AboutDate";
    public static final String COLUMN_URL_TICKET = "UrlTicket";
    public static final String COLUMN_IMAGE = "Image";

    @Override
    public String getNameTableParse()
    {
        return TABLE;
    }

    @Override
    protected ParseObject endModelToObjectToSend( AgendaParse pAgendaParse, ParseObject pParseObject )
    {
        return null;
    }

    @Override
    public AgendaParse objectRetrievedToModel( ParseObject pParseObject )
    {
        // on le charge en bdd
        AgendaParse agendaParse = retrieveModelFromDatabase( pParseObject.getObjectId() );
        // Every column field is overwritten from the remote row. A locally stored value survives
        // only for mUrlImage, and only when the row has no image file.
        agendaParse.setObjectid( pParseObject.getObjectId() );
        agendaParse.setmPrice( pParseObject.getString( COLUMN_PRICE ) );
        agendaParse.setmCity( pParseObject.getString( COLUMN_CITY ) );
        agendaParse.setmName( pParseObject.getString( COLUMN_NAME ) );
        agendaParse.setmDate( pParseObject.getDate( COLUMN_DATE ) );
        agendaParse.setmAdress( pParseObject.getString( COLUMN_ADRESS ) );
        agendaParse.setmAboutDate( pParseObject.getString( COLUMN_ABOUT_DATE ) );
        agendaParse.setmUrlTicket( pParseObject.getString( COLUMN_URL_TICKET ) );

        // Image is a file column; only its URL is kept, not the file contents.
        ParseFile parseFile = pParseObject.getParseFile( COLUMN_IMAGE );
        if ( parseFile != null )
        {
            agendaParse.setmUrlImage( parseFile.getUrl() );
        }

        return agendaParse;
    }

    @Override
    protected AgendaParse defaultInstance()
    {
        return new AgendaParse();
    }
}
