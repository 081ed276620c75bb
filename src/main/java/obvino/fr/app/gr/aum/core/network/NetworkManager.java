package obvino.fr.app.gr.aum.core.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

import obvino.fr.app.gr.aum.di.app.MyApplication;

import timber.log.Timber;

/**
 * Network state and plain HTTP downloads. The downloads block until done, so they are called off
 * the main thread.
 */
public class NetworkManager {

    private static final String DEFAULT_CHARSET = "UTF-8";

    public NetworkManager() {
    }

    /**
     * @return true when the device has a connected network
     */
    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.sContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Downloads and decodes an image.
     *
     * @param pUrl the address of the image
     * @return the image, or null when it could not be downloaded or decoded
     */
    public Bitmap getBitmapFromURL(String pUrl) {
        Timber.d("getBitmapFromURL() called with: pUrl = [" + pUrl + "]");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(pUrl).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(input);
            } finally {
                input.close();
            }
        } catch (IOException e) {
            Timber.e(e, "getBitmapFromURL: " + pUrl);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Downloads a text file (a JSON). The text is decoded with the charset the server names in its
     * Content-Type, UTF-8 when it names none.
     *
     * @param pAddress the address of the file
     * @return the text, or null when it could not be downloaded
     */
    public String downloadDataFromAddress(String pAddress) {
        Timber.d("downloadDataFromAddress() called with: pAddress = [" + pAddress + "]");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(pAddress).openConnection();
            connection.connect();
            InputStream input = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = input.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
            } finally {
                input.close();
            }
            return new String(body.toByteArray(), Charset.forName(getCharset(connection.getContentType())));
        } catch (IOException e) {
            Timber.e(e, "downloadDataFromAddress: " + pAddress);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The charset parameter of a Content-Type such as "application/json; charset=utf-8".
     */
    private String getCharset(String pContentType) {
        if (pContentType != null) {
            for (String parameter : pContentType.split(";")) {
                String trimmed = parameter.trim();
                if (trimmed.toLowerCase().startsWith("charset=")) {
                    return trimmed.substring("charset=".length()).replace("\"", "");
                }
            }
        }
        return DEFAULT_CHARSET;
    }
}
