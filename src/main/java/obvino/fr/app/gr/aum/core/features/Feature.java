package obvino.fr.app.gr.aum.core.features;

import com.google.gson.annotations.SerializedName;
import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import obvino.fr.app.gr.aum.IModelIdentifiant;

/**
 * One feature of the app (news, media, tour...), as listed in the features JSON files and stored
 * by Sugar. Rows are found by their feature id (column featureid). There is no id field: the rows
 * seeded from the JSON each get their own Sugar row id.
 * <p>
 * The features JSON gives what the feature is (name, button, destination, actif). The Parse class
 * "Features" gives what the manager chose (available, order), see FeatureApi.
 */
@Table
public class Feature implements IModelIdentifiant {

    public static final String DB_COLUMN_FEATURE_ID = "featureid";

    /**
     * Id of the feature, for example "NEWS" or "LYRICS".
     */
    @SerializedName("featureId")
    @Column(name = DB_COLUMN_FEATURE_ID)
    private String mFeatureId;
    /**
     * Title shown for the feature.
     */
    @SerializedName("nameFeature")
    private String mNameFeature;
    /**
     * File name of the button image, with its extension. Without the extension it is also the name
     * of a drawable shipped in the app, when there is one.
     */
    @SerializedName("featuresBtn")
    private String mFeaturesBtn;
    /**
     * Where the feature leads; "noTop" keeps it out of the home grid and the manager list.
     */
    @SerializedName("destination")
    private String mDestination;
    /**
     * Whether the app offers the feature at all.
     */
    @SerializedName("actif")
    private boolean mActif;
    /**
     * Whether the manager made the feature available to the users.
     */
    @SerializedName("available")
    private boolean mAvailable;
    /**
     * Position of the feature; above 5 the feature is in the fan zone of an artist app.
     */
    @SerializedName("order")
    private int mOrder;
    /**
     * Remote address of the button image, and the local copy of it.
     */
    private String mUrlImage;
    private String mLocalPathImg;

    /**
     * necessary for sugar and gson
     */
    public Feature() {
    }

    /**
     * Sorts the given list in place by ascending order and returns that same list. Features with
     * the same order keep their relative position.
     */
    public static List<Feature> orderFeatureListByOrder(List<Feature> pFeatures) {
        Collections.sort(pFeatures, new Comparator<Feature>() {
            @Override
            public int compare(Feature pFeature1, Feature pFeature2) {
                return Integer.compare(pFeature1.getOrder(), pFeature2.getOrder());
            }
        });
        return pFeatures;
    }

    /**
     * Returns a new list holding the actif features of the given one, in the same order.
     */
    public static List<Feature> getOnlyActif(List<Feature> pFeatures) {
        List<Feature> actifs = new ArrayList<>();
        for (Feature feature : pFeatures) {
            if (feature.isActif()) {
                actifs.add(feature);
            }
        }
        return actifs;
    }

    /**
     * A feature keeps no Parse object id: its row in the Parse class "Features" is the one whose
     * name is the feature id (see FeatureApi).
     */
    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public boolean isSingleton() {
        return false;
    }

    public String getmFeatureId() {
        return mFeatureId;
    }

    public void setmFeatureId(String pFeatureId) {
        mFeatureId = pFeatureId;
    }

    public String getNameFeature() {
        return mNameFeature;
    }

    public void setNameFeature(String pNameFeature) {
        mNameFeature = pNameFeature;
    }

    public String getFeaturesBtn() {
        return mFeaturesBtn;
    }

    public void setFeaturesBtn(String pFeaturesBtn) {
        mFeaturesBtn = pFeaturesBtn;
    }

    public String getmDestination() {
        return mDestination;
    }

    public void setmDestination(String pDestination) {
        mDestination = pDestination;
    }

    public boolean isActif() {
        return mActif;
    }

    public void setActif(boolean pActif) {
        mActif = pActif;
    }

    public boolean isAvailable() {
        return mAvailable;
    }

    public void setIsAvailable(boolean pAvailable) {
        mAvailable = pAvailable;
    }

    public int getOrder() {
        return mOrder;
    }

    public void setOrder(int pOrder) {
        mOrder = pOrder;
    }

    public void setmUrlImage(String pUrlImage) {
        mUrlImage = pUrlImage;
    }

    public String getmLocalPathImg() {
        return mLocalPathImg;
    }

    public void setmLocalPathImg(String pLocalPathImg) {
        mLocalPathImg = pLocalPathImg;
    }

    @Override
    public String toString() {
        return "Feature{" +
                "mFeatureId='" + mFeatureId + "'" +
                ", mNameFeature='" + mNameFeature + "'" +
                ", mFeaturesBtn='" + mFeaturesBtn + "'" +
                ", mDestination='" + mDestination + "'" +
                ", mActif=" + mActif +
                ", mAvailable=" + mAvailable +
                ", mOrder=" + mOrder +
                ", mUrlImage='" + mUrlImage + "'" +
                ", mLocalPathImg='" + mLocalPathImg + "'}";
    }
}
