package obvino.fr.app.gr.aum.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import obvino.fr.app.gr.aum.di.app.MyApplication;

import timber.log.Timber;

/**
 * Small helpers shared by the screens and the downloads.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Writes the bitmap as a PNG file with this name in the app's files folder, replacing any file
     * of that name.
     *
     * @return the file's absolute path, or null when there is no bitmap (a failed download) or it
     * could not be written
     */
    public static String putInFs(String pName, Bitmap pBitmap) {
        if (pBitmap == null) {
            Timber.e("putInFs: no bitmap for " + pName);
            return null;
        }
        File file = new File(MyApplication.sContext.getFilesDir(), pName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            pBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            Timber.e("putInFs: " + pName + " : " + e);
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Timber.e("putInFs: " + e);
                }
            }
        }
    }

    /**
     * Upper-cases the first letter of each space-separated word and lower-cases the others:
     * "LE ZENITH de paris" gives "Le Zenith De Paris". Null stays null.
     */
    public static String toCamelCase(String pText) {
        if (pText == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(pText.length());
        boolean startOfWord = true;
        for (char c : pText.toCharArray()) {
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                sb.append(c);
            } else if (startOfWord) {
                sb.append(Character.toUpperCase(c));
                startOfWord = false;
            } else {
                sb.append(Character.toLowerCase(c));
            }
        }
        return sb.toString();
    }

    /**
     * Lets the user send a mail with this subject and body to this address, from the mail app of
     * their choice.
     */
    public static void sendMail(Activity pActivity, String pSubject, String pBody, String pTo) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{pTo});
        intent.putExtra(Intent.EXTRA_SUBJECT, pSubject);
        intent.putExtra(Intent.EXTRA_TEXT, pBody);
        pActivity.startActivity(Intent.createChooser(intent, pSubject));
    }

    /**
     * Sizes a ListView to the total height of its rows and dividers, so that it shows every row
     * inside a scrolling parent.
     */
    public static void setListViewHeightBasedOnChildren(ListView pListView) {
        ListAdapter adapter = pListView.getAdapter();
        if (adapter == null) {
            return;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(pListView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, pListView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = pListView.getLayoutParams();
        params.height = totalHeight + pListView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        pListView.setLayoutParams(params);
        pListView.requestLayout();
    }
}
