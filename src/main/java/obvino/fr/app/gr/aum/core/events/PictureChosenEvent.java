package obvino.fr.app.gr.aum.core.events;

import android.net.Uri;

/**
 * Posted with the picture picked in the gallery for the request that asked for it.
 */
public class PictureChosenEvent {
    private final int mRequestCode;
    private final Uri mUri;

    public PictureChosenEvent(int requestCode, Uri uri) {
        mRequestCode = requestCode;
        mUri = uri;
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    public Uri getUri() {
        return mUri;
    }
}
