/*
 * Stores the path of the current Parse user's profile picture in a local Sugar table. The
 * constructor injects NetworkManager through the global component, so every instance built with
 * it, including one made inside downloadImgUser, has a network manager ready. downloadImgUser
 * refreshes the current user and takes its imgUser file. On a new thread it downloads the bitmap,
 * writes it to the filesystem and records the path on the first stored User row, creating one when
 * the table is empty.
 */
package obvino.fr.app.gr.aum.composants.profil.model;

import android.graphics.Bitmap;

import com.orm.SugarRecord;
import com.orm.dsl.Table;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseUser;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.Utils;

import timber.log.Timber;

@Table
public class User {

    private String mBigNamePhoto;
    private String mLocalPathPhoto;

    @Inject
    NetworkManager mNetworkManager;

    public User() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    public String getmBigNamePhoto() {
        return mBigNamePhoto;
    }

    public void setmBigNamePhoto(String mBigNamePhoto) {
        this.mBigNamePhoto = mBigNamePhoto;
    }

    public String getmLocalPathPhoto() {
        return mLocalPathPhoto;
    }

    public void setmLocalPathPhoto(String mLocalPathPhoto) {
        this.mLocalPathPhoto = mLocalPathPhoto;
    }

    @Override
    public String toString() {
        return "User{" +
                "mBigNamePhoto='" + mBigNamePhoto + '\'' +
                ", mLocalPathPhoto='" + mLocalPathPhoto + '\'' +
                '}';
    }


    /**
     * download profile picture from parse and store it locally
     */
    @Deprecated
    public void downloadImgUser() {
        Timber.d("downloadImgUser() called with: " + "");
        if (ParseUser.getCurrentUser() != null) {
            try {
                // fetch is synchronous and waits for the server; a failure is only logged, and the
                // file is then read from the user data already held.
                ParseUser.getCurrentUser().fetch();
            } catch (ParseException e) {
//        keep going
                Timber.e(e);
            }

            final ParseFile parseFile = ParseUser.getCurrentUser().getParseFile("imgUser");
            Timber.d("parseFile : " + parseFile);
            if (parseFile != null) {
                Timber.d("parseFile != null");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Timber.d("start thread image user: ");
                        Bitmap bitmapImageUser = mNetworkManager.getBitmapFromURL(parseFile.getUrl());
                        Timber.d("bitmapImageUser : " + bitmapImageUser);
                        String localPathImg = Utils.putInFs(parseFile.getName(), bitmapImageUser);
                        Timber.d("localPathImg : " + localPathImg);

                        User user;
                        // Only the first row is ever read or updated, so the table serves as a
                        // single record; only the local path changes here, and mBigNamePhoto keeps
                        // its stored value.
                        if (SugarRecord.find(User.class, null).size() != 0) {
                            user = SugarRecord.find(User.class, null).get(0);
                        } else {
                            user = new User();

                        }


                        user.setmLocalPathPhoto(localPathImg);
                        Timber.d("user : " + user);
                        Timber.d("local path " + localPathImg);
                        SugarRecord.save(user);
                    }

                }).start();
            } else {
                Timber.d("parsefile null");
            }
        } else {
            Timber.d("user null");
        }

    }
}
