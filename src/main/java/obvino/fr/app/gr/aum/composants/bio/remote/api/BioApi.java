/*
 * Maps the remote Parse table Bio to the local Bio model. On retrieval it copies Content. If an
 * Image file is attached, it also records that file's URL and name and starts a background
 * download of the image. Sending writes only Content back. updateImage replaces the Image file on
 * the first remote Bio object. defaultInstance and getNameTableParse give the base class an empty
 * Bio and the table name.
 */
package obvino.fr.app.gr.aum.composants.bio.remote.api;

import android.os.Handler;
import android.os.Looper;

import com.orm.SugarRecord;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

import obvino.fr.app.gr.aum.AModelRemoteParseApi;
import obvino.fr.app.gr.aum.composants.bio.model.Bio;
import obvino.fr.app.gr.aum.utils.Utils;

public class BioApi extends AModelRemoteParseApi<Bio> {

    public static final String TABLE_PARSE_BIO = "Bio";
    public static final String COLUMN_PARSE_CONTENT = "Content";
    public static final String COLUMN_PARSE_IMAGE = "Image";

    @Override
    protected ParseObject endModelToObjectToSend(Bio model, ParseObject object) {
        // Only the text is sent; the image column is not touched here.
        object.put(COLUMN_PARSE_CONTENT,model.getmBio());
        return object;
    }

    @Override
    public Bio objectRetrievedToModel(ParseObject object) {
        Bio model = retrieveModelFromDatabase(object.getObjectId());
        model.setmBio(object.getString(COLUMN_PARSE_CONTENT));
        // Without an image, the model keeps whatever URL, name and local path it already had.
        if(object.getParseFile(COLUMN_PARSE_IMAGE) != null) {
            model.setmUrlImage(object.getParseFile(COLUMN_PARSE_IMAGE).getUrl());
            model.setmBigName(object.getParseFile(COLUMN_PARSE_IMAGE).getName());
            downloadImage(model.getmUrlImage(), model.getmBigName());
        }
        return model;
    }

    /**
     * Downloads the image off the main thread into the app's files, then gives its local path to
     * the stored Bio of that image. The path is recorded on the main thread, where fetch's
     * callback runs, so after fetch has saved the row.
     */
    private void downloadImage(final String pUrl, final String pBigName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The file is written under the image's name, and the path that putInFs returns is
                // what gets recorded.
                final String localPath = Utils.putInFs(pBigName, mNetworkManager.getBitmapFromURL(pUrl));
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Bio bio = SugarRecord.first(Bio.class);
                        // Only the first stored Bio is updated, and only if it still names this
                        // image. For example, if the stored name changed from a.jpg to b.jpg
                        // during the download, the path for a.jpg is dropped.
                        if (bio != null && pBigName.equals(bio.getmBigName())) {
                            bio.setmLocalPath(localPath);
                            SugarRecord.save(bio);
                        }
                    }
                });
            }
        }).start();
    }

    public void updateImage(final ParseFile pNewParseFile) {
        ParseQuery<ParseObject> query = ParseQuery.getQuery(TABLE_PARSE_BIO);

        // The query runs asynchronously. On an error or an empty result, nothing is changed and
        // the caller is not told.
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e == null && objects != null && objects.size() != 0) {
                    objects.get(0).put(COLUMN_PARSE_IMAGE, pNewParseFile);
                    // Saved with the base class's shared save callback.
                    objects.get(0).saveInBackground(mCommonSaveCallback);
                }
            }
        });
    }

    @Override
    protected Bio defaultInstance() {
        return new Bio();
    }

    @Override
    public String getNameTableParse() {
        return TABLE_PARSE_BIO;
    }
}
