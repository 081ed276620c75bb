/*
 * A locally stored bio record: its text, the image file name, the image's local path and its
 * remote URL. getObjectId always returns null, and isSingleton always returns true. In BioApi, the
 * text and image fields come from the remote Bio object. The local path is filled later, once the
 * image download finishes.
 */
package obvino.fr.app.gr.aum.composants.bio.model;

import com.orm.dsl.Table;

import obvino.fr.app.gr.aum.IModelIdentifiant;

@Table
public class Bio implements IModelIdentifiant {
    private String mBio;
    private String mBigName;
    private String mLocalPath;
    private String mUrlImage;

    /**
     * Only the text is set; the image fields stay null until set.
     */
    public Bio(String pBio) {
        this.mBio = pBio;
    }

    /**
     * The empty constructor lets the Sugar ORM build rows when reading the table.
     */
    public Bio() {
    }

    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public boolean isSingleton() {
        return true;
    }

    public String getmUrlImage() {
        return mUrlImage;
    }

    public void setmUrlImage(String mUrlImage) {
        this.mUrlImage = mUrlImage;
    }

    public String getmBio() {
        return mBio;
    }

    public void setmBio(String mBio) {
        this.mBio = mBio;
    }

    public String getmBigName() {
        return mBigName;
    }

    public void setmBigName(String mBigName) {
        this.mBigName = mBigName;
    }

    public String getmLocalPath() {
        return mLocalPath;
    }

    public void setmLocalPath(String mLocalPath) {
        this.mLocalPath = mLocalPath;
    }

    @Override
    public String toString() {
        return "Bio{" +
                "mBio='" + mBio + '\'' +
                ", mBigName='" + mBigName + '\'' +
                ", mLocalPath='" + mLocalPath + '\'' +
                ", mUrlImage='" + mUrlImage + '\'' +
                '}';
    }
}
