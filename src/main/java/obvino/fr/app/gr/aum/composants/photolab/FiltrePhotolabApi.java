/*
 * Maps filter records between the local Sugar store and the PhotoLab table on Parse, through hooks
 * of AModelRemoteParseApi. Outgoing rows always get the type fichier plus the gesture, crop and
 * order values. Incoming rows are copied onto the model returned for their object id, and missing
 * crop and gesture flags are filled with defaults and written back. The filter image is then
 * downloaded to local storage on a separate thread. createToParse and update(filtre, file) attach
 * the image file to the row before saving, and both report through mCommonSaveCallback.
 */
package obvino.fr.app.gr.aum.composants.photolab;

import android.graphics.Bitmap;

import com.orm.SugarRecord;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

import obvino.fr.app.gr.aum.AModelRemoteParseApi;
import obvino.fr.app.gr.aum.utils.Utils;

import timber.log.Timber;

public class FiltrePhotolabApi extends AModelRemoteParseApi<Filtre> {

    public static final String TABLE_PARSE_FILTRE = "PhotoLab";
    public static final String COLUMN_PARSE_FILE = "FileFilter";
    public static final String COLUMN_PARSE_ORDER = "OrderFilter";
    public static final String COLUMN_PARSE_TYPE = "TypeFilter"; //fichier
    public static final String COLUMN_PARSE_GESTURE = "gesture";
    public static final String COLUMN_PARSE_CROP = "crop";


    /**
     * Fills the filter-specific columns; the type column is set to the constant fichier regardless
     * of the model's own type.
     */
    @Override
    protected ParseObject endModelToObjectToSend(Filtre filtre, ParseObject parseObject) {
        parseObject.put(COLUMN_PARSE_GESTURE, filtre.isGesture());
        parseObject.put(COLUMN_PARSE_CROP, filtre.isCrop());
        parseObject.put(COLUMN_PARSE_TYPE, "fichier");
        parseObject.put(COLUMN_PARSE_ORDER, filtre.getmOrder());
        return parseObject;
    }

    @Override
    public Filtre objectRetrievedToModel(final ParseObject parseObject) {
        // retrieveModelFromDatabase is given the remote object id; fields not set below keep
        // whatever the returned instance already holds.
        Filtre filtre = retrieveModelFromDatabase(parseObject.getObjectId());
        filtre.setmObjectId(parseObject.getObjectId());
        final ParseFile parseFileFilter = parseObject.getParseFile(COLUMN_PARSE_FILE);
        if (parseFileFilter != null) {
            filtre.setBigName(parseFileFilter.getName());
            filtre.setmUrl(parseFileFilter.getUrl());
        }

        filtre.setmType("fichier");
        // ParseObject.getInt yields 0 when the order column is absent.
        filtre.setmOrder(parseObject.getInt(COLUMN_PARSE_ORDER));

        boolean shouldupdateFilterParse = false;
        // A row without a crop value defaults to true, and one without a gesture value defaults to
        // false. Each default is put on both the model and the Parse object so the two agree. The
        // row is saved back once, even if both values were missing.
        if(parseObject.get(COLUMN_PARSE_CROP)==null){
            shouldupdateFilterParse = true;
            filtre.setCrop(true);
            parseObject.put(COLUMN_PARSE_CROP, true);
        } else {
            filtre.setCrop(parseObject.getBoolean(COLUMN_PARSE_CROP));
        }

        if(parseObject.get(COLUMN_PARSE_GESTURE)==null){
            shouldupdateFilterParse = true;
            filtre.setGesture(false);
            parseObject.put(COLUMN_PARSE_GESTURE, false);
        } else {
            filtre.setGesture(parseObject.getBoolean(COLUMN_PARSE_GESTURE));
        }

        if(shouldupdateFilterParse){
            Timber.i("updating parse filter : "+parseObject.getObjectId());
            parseObject.saveInBackground();
        }


        Timber.i("parse crop : "+parseObject.get(COLUMN_PARSE_CROP));
        Timber.i("parse order : "+parseObject.get(COLUMN_PARSE_ORDER));
        Timber.i("parse gesture : "+parseObject.get(COLUMN_PARSE_GESTURE));

        Timber.i("parse crop : "+parseObject.getBoolean(COLUMN_PARSE_CROP));
        Timber.i("parse gesture : "+parseObject.getBoolean(COLUMN_PARSE_GESTURE));

        // The download runs off the calling thread and never touches the returned instance. Once
        // the file is written, it re-reads the stored row by objectid. The local path is therefore
        // recorded only if a row with that id has been saved by then; otherwise the path is
        // dropped for this pass.
        new Thread() {
            @Override
            public void run() {
                if (parseFileFilter != null) {
                    Bitmap bitmapImageFilter = mNetworkManager.getBitmapFromURL(parseFileFilter.getUrl());
                    String localPathImg = Utils.putInFs(parseFileFilter.getName(), bitmapImageFilter);

                    if (SugarRecord.find(Filtre.class, "objectid = ?", parseObject.getObjectId()).size() != 0) {
                        Filtre filtre = SugarRecord.find(Filtre.class, "objectid = ?", parseObject.getObjectId()).get(0);
                        filtre.setLocalPath(localPathImg);
                        SugarRecord.save(filtre);
                    }
                }

            }
        }.start();

        return filtre;
    }

    public void createToParse(Filtre filtre, ParseFile file) {
        ParseObject parseObject = new ParseObject(TABLE_PARSE_FILTRE);
        // A fresh row in the PhotoLab table gets the model fields first, then the image file, and
        // is saved in the background with the shared callback.
        modelToObjectToSend(filtre, parseObject);

        parseObject.put(COLUMN_PARSE_FILE, file);
        parseObject.saveInBackground(mCommonSaveCallback);
    }

    @Override
    public String getNameTableParse() {
        return TABLE_PARSE_FILTRE;
    }

    @Override
    protected Filtre defaultInstance() {
        return new Filtre();
    }

    /**
     * With a file, the remote row is looked up by identifier and only the first match is updated.
     * A query error or an empty result goes to mCommonSaveCallback as a failure. Without a file,
     * this delegates to update(filtre).
     */
    public void update(final Filtre filtre, final ParseFile parseFile) {
        Timber.i("parse file : " + parseFile);
        if (parseFile != null) {
            ParseQuery<ParseObject> query = ParseQuery.getQuery(getNameTableParse());
            query.whereEqualTo(getColumnIdentifiant(), filtre.getObjectId());
//        get le premier et le seul !!
            query.findInBackground(new FindCallback<ParseObject>() {

                @Override
                public void done(List<ParseObject> list, ParseException e) {
                    if (e == null) {
                        if (list != null && list.size() != 0) {
                            ParseObject parseObject = list.get(0);
                            parseObject = modelToObjectToSend(filtre, parseObject);
                            parseObject.put(COLUMN_PARSE_FILE, parseFile);
                            parseObject.saveInBackground(mCommonSaveCallback);
                            return;
                        }
                    }
                    mCommonSaveCallback.done(e != null ? e : new ParseException(
                            ParseException.OBJECT_NOT_FOUND, "no " + getNameTableParse() + " row " + filtre.getObjectId()));
                }
            });
        } else {
            update(filtre);
        }
    }
}
