/*
 * Holds one top entry as a Sugar ORM row, filled by Gson from the keys topImageFile, topId and
 * topPlaystoreUrl. persist replaces any stored row with the same idtop by this object and builds
 * the image URL from configuration rows. It then downloads the image on a new thread, writes it to
 * the file system and stores the path on the row with that idtop. The constructor runs injection,
 * so every instance built through it gets mNetworkManager.
 */
package obvino.fr.app.gr.aum.composants.top.model;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Ignore;
import com.orm.dsl.Table;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.Utils;

import timber.log.Timber;

@Table
public class Top implements Serializable {

    /**
     * Set by the constructor's inject call and used only on the download thread started by
     * persist.
     */
    @Inject NetworkManager mNetworkManager;

    @Ignore
    private Bitmap              bitmap;
    /**
     * The field Sugar uses as the row key.
     */
    private Long                id;

    @SerializedName("topImageFile") private String      mNameImageFile;

    /**
     * Stored in column idtop, the name persist's raw SQL and find calls query by.
     */
    @SerializedName("topId")
    @Column(name = "idtop")
    private String      mIdTop;


    @SerializedName("topPlaystoreUrl") private String      mUrlPlaystore;

    /**
     * Has no JSON key; persist derives it.
     */
    private String                      mUrlImage;

    /**
     * Column localpath; the download thread sets it on the stored row after the save.
     */
    @Column(name = "localpath") private String mLocalPathImage;

    public Top() {
        InjectorHelper.getGlobalComponent().inject(this);
    }


    // ==================GETTER SETTER================================================================================================================================================================================

    public Long getId() {
        return this.id;
    }

    public void setId(Long pId) {
        this.id = pId;
    }

    public String getmUrlImage() {
        return mUrlImage;
    }

    public void setmUrlImage(String pUrlImage) {
        this.mUrlImage = pUrlImage;
    }

    public String getLocalPathImage() {
        return mLocalPathImage;
    }

    public void setLocalPathImage(String pLocalPathImage) {
        this.mLocalPathImage = pLocalPathImage;
    }

    public String getmIdTop() {
        return mIdTop;
    }

    public void setmIdTop(String mIdTop) {
        this.mIdTop = mIdTop;
    }


    public String getmNameImageFile() {
        return mNameImageFile;
    }

    public void setmNameImageFile(String mNameImageFile) {
        this.mNameImageFile = mNameImageFile;
    }

    public String getmUrlPlaystore() {
        return mUrlPlaystore;
    }

    public void setmUrlPlaystore(String mUrlPlaystore) {
        this.mUrlPlaystore = mUrlPlaystore;
    }


    public void persist()
    {
        Timber.d("persist() called with: ");

        Top topAModifer = null;
        // Raw SQL names table top and column idtop, so these must stay in step with the @Table
        // mapping and the @Column on mIdTop.
        List<Top> topliste = SugarRecord.findWithQuery(Top.class, "SELECT * FROM top WHERE idtop = ?", this.mIdTop);
        Timber.i("topliste = "+topliste);

        // No stored row with this idtop: topAModifer stays null and the insert branch below runs.
        if(topliste == null || topliste.size() == 0)
        {

        }
        else
        {
            topAModifer    = topliste.get(0);
        }

        // Reads the ConfJsonUrl row whose id is 0.
        final ConfJsonUrl confJsonUrl  = SugarRecord.findById(ConfJsonUrl.class, 0);
        // next() takes the first ConfFeatureApp row, so the table must hold at least one.
        ConfFeatureApp confFeatureApp = SugarRecord.findAll(ConfFeatureApp.class).next();



        // E.g. container "C/", top name "N" and file "f.png" give "C/N/f.png"; the final thread
        // reads this copy.
        final String urlImage = confJsonUrl.getUrlContainerTop() + confFeatureApp.getNameTop() + "/" + mNameImageFile;
        mUrlImage = urlImage;

        if( topAModifer != null)
        {
            Timber.d("il y avait deja un top avec cet id");
            // Deletes every stored row with this idtop, so the save that follows leaves this
            // object as the stored version of that top.
            SugarRecord.executeQuery("DELETE FROM top WHERE idtop = ?", this.mIdTop);
            SugarRecord.save(this);
        }
        else
        {
            Timber.d("Il n'y avait pas de top avec cet id");
            // No earlier row, so save inserts this object.
            SugarRecord.save(this);
        }


        /**
         * Quoi qu'il arrive, si c'est un merge d'un top existant ou une nouveau top, et que le persit s'est bien passé, la table est la bonne...
         * On peut DOWNLOAD !!
         */
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Runs on its own thread: persist returns before the download, so
                        // localpath stays unset until this thread ends.
                        bitmap = mNetworkManager.getBitmapFromURL(urlImage);// TODO: faire une gestion d'erreur si le download de l'image pose probleme

                        //On place dans le FS le Bitmap avec le nom du top
                        String localPathImg = Utils.putInFs(mNameImageFile, bitmap);
                        //Ensuite on va chercher le top pour enregistrer le path


                        try {
                            // Looks the row up again by idtop instead of saving this object, so
                            // the path lands on whichever row holds that idtop when the download
                            // ends.
                            if(SugarRecord.find(Top.class, "idtop = ?", mIdTop).size() != 0)
                            {
                                Top topFromDB  = SugarRecord.find(Top.class, "idtop = ?", mIdTop).get(0);

                                //On redonne le localpath
                                topFromDB.setLocalPathImage(localPathImg);

                                // Only localpath changes on the reloaded row before it is written
                                // back.
                                SugarRecord.save(topFromDB);
                            }
                        }
                        catch (IndexOutOfBoundsException e)
                        {
                            // Covers the row being removed between the size check and the get(0)
                            // lookup.
                            Timber.e("run: " + e);
                        }


                    }
                }
        ).start();
    }

    /**
     * Leaves out the image URL, local path and bitmap.
     */
    @Override public String toString() {
        return "Top{" + "id=" + id + ", mIdTop='" + mIdTop + '\'' + ", mNameImageFile='" + mNameImageFile
                + '\'' + ", mUrlPlaystore='" + mUrlPlaystore + '\'' + '}';
    }
}
