package obvino.fr.app.gr.aum.composants.photolab;

import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import obvino.fr.app.gr.aum.IModelIdentifiant;

/**
 * A PhotoLab filter: an image laid over the camera picture, mirrored locally from the Parse class
 * "PhotoLab". The image file is downloaded to localPath.
 */
@Table
public class Filtre implements IModelIdentifiant {

    /**
     * Type of the "no filter" entry that order() puts first.
     */
    public static final String TYPE_SANS = "sans";

    @Column(name = "objectid")
    private String mObjectId;
    private String bigName;
    private String mUrl;
    private String mType;
    private int mOrder;
    /**
     * The picture is cropped to the filter's proportions.
     */
    private boolean crop;
    /**
     * The filter can be moved, zoomed and turned with the fingers.
     */
    private boolean gesture;
    private String localPath;

    public Filtre() {
    }

    /**
     * Sorts the given list in place by ascending order, puts a "no filter" entry (type "sans", not
     * stored) in front of it and returns that same list.
     */
    public static List<Filtre> order(List<Filtre> filtreList) {
        Collections.sort(filtreList, new Comparator<Filtre>() {
            @Override
            public int compare(Filtre o1, Filtre o2) {
                return Integer.valueOf(o1.getmOrder()).compareTo(o2.getmOrder());
            }
        });
        Filtre sans = new Filtre();
        sans.setmType(TYPE_SANS);
        sans.setCrop(false);
        sans.setGesture(false);
        filtreList.add(0, sans);
        return filtreList;
    }

    public void setmObjectId(String mObjectId) {
        this.mObjectId = mObjectId;
    }

    public void setBigName(String bigName) {
        this.bigName = bigName;
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public int getmOrder() {
        return mOrder;
    }

    public void setmOrder(int mOrder) {
        this.mOrder = mOrder;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isGesture() {
        return gesture;
    }

    public void setGesture(boolean gesture) {
        this.gesture = gesture;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public String getObjectId() {
        return mObjectId;
    }

    @Override
    public boolean isSingleton() {
        return false;
    }

    @Override
    public String toString() {
        return "Filtre{" +
                "mObjectId='" + mObjectId + '\'' +
                ", bigName='" + bigName + '\'' +
                ", mUrl='" + mUrl + '\'' +
                ", mType='" + mType + '\'' +
                ", mOrder=" + mOrder +
                ", crop=" + crop +
                ", gesture=" + gesture +
                ", localPath='" + localPath + '\'' +
                '}';
    }
}
