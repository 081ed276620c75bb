/*
 * Declares the Sugar ORM row for one exclusive content: its texts, URLs, type and sort rank, plus
 * the objectId that ties it to its remote object through IModelIdentifiant. order() gives the
 * display sequence that the Exclu screens index by.
 */
package obvino.fr.app.gr.aum.composants.exclu.model;

import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import obvino.fr.app.gr.aum.IModelIdentifiant;

/**
 * Exclusive content for fans (an audio track, a video or an image), mirrored locally from the
 * Parse class "Exclu".
 */
@Table
public class Exclu implements IModelIdentifiant {

    /**
     * Public so that queries can name the title column.
     */
    public final static String DB_COLUMN_TITLE = "title";

    /**
     * The explicit column name is objectid, which any query by remote id must use.
     */
    @Column(name = "objectid")
    private String objectId;
    @Column(name = DB_COLUMN_TITLE)
    private String mTitle;
    private String mDescription;
    private String mUrlIcon;
    /**
     * Page of a video or of an image.
     */
    private String mUrl;
    private String mUrlAudio;
    private TypeExclu mTypeExclu;
    /**
     * Rank taken from the remote Order column; it is 0 when never set.
     */
    private int mOrder;

    public Exclu() {
    }

    /**
     * Sorts the given list in place by ascending order and returns that same list. Screens index
     * Exclus by their position in this order.
     */
    public static List<Exclu> order(List<Exclu> excluList) {
        // Collections.sort is stable, so Exclus with equal order keep their relative order from
        // the caller's list; orders 2, 0, 1 come out as 0, 1, 2.
        Collections.sort(excluList, new Comparator<Exclu>() {
            @Override
            public int compare(Exclu o1, Exclu o2) {
                // Comparing as Integer avoids the overflow a subtraction of two ints could give.
                return Integer.valueOf(o1.getmOrder()).compareTo(o2.getmOrder());
            }
        });
        // The argument itself is sorted, so it must be a modifiable list.
        return excluList;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmDescription() {
        return mDescription;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public String getmUrlIcon() {
        return mUrlIcon;
    }

    public void setmUrlIcon(String mUrlIcon) {
        this.mUrlIcon = mUrlIcon;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String pUrl) {
        this.mUrl = pUrl;
    }

    public String getmUrlAudio() {
        return mUrlAudio;
    }

    public void setmUrlAudio(String mUrlAudio) {
        this.mUrlAudio = mUrlAudio;
    }

    public TypeExclu getmTypeExclu() {
        return mTypeExclu;
    }

    public void setmTypeExclu(TypeExclu mTypeExclu) {
        this.mTypeExclu = mTypeExclu;
    }

    public int getmOrder() {
        return mOrder;
    }

    public void setmOrder(int mOrder) {
        this.mOrder = mOrder;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    @Override
    public boolean isSingleton() {
        return false;
    }

    @Override
    public String toString() {
        return "Exclu{" +
                "objectId='" + objectId + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", mDescription='" + mDescription + '\'' +
                ", mUrlIcon='" + mUrlIcon + '\'' +
                ", mUrl='" + mUrl + '\'' +
                ", mUrlAudio='" + mUrlAudio + '\'' +
                ", mTypeExclu=" + mTypeExclu +
                ", mOrder=" + mOrder +
                '}';
    }

    /**
     * Kind of content. Stored by name.
     */
    public enum TypeExclu {
        /**
         * ExcluApiParse turns the remote Type string into a constant with valueOf, so a renamed
         * constant makes that lookup throw IllegalArgumentException for the old name.
         */
        AUDIO, VIDEO, IMAGE
    }
}
