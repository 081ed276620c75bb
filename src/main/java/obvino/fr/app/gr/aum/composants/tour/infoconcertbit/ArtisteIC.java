package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Table;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.common.MyMap;

/**
 * One InfoConcert artist, filled by Gson from the "artists" of a concert ({"code": 1, "title":
 * "..."}) and stored locally. Its resume, picture and link come later from the artist's own reply
 * (ICResponse).
 */
@Table
public class ArtisteIC extends SugarRecord {

    public static final String DB_COLUMN_CODE = "code";

    @SerializedName("code")
    @Column(name = DB_COLUMN_CODE)
    private int mCode;
    @SerializedName("title")
    private String mTitle;
    private String mResume;
    private String mPicture;
    private String mHref;

    public ArtisteIC() {
    }

    /**
     * The stored artists of a concert: the MyMap rows keyed by the concert code give the artist
     * codes, and the first artist stored under each code is kept. Codes with no stored artist are
     * skipped.
     */
    public static List<ArtisteIC> getAllArtistesInThisICConcert(String pCodeConcert) {
        List<ArtisteIC> artisteICList = new ArrayList<ArtisteIC>();
        for (MyMap myMap : SugarRecord.find(MyMap.class, MyMap.DB_COLUMN_KEY + " = ?", pCodeConcert)) {
            List<ArtisteIC> found = SugarRecord.find(ArtisteIC.class, DB_COLUMN_CODE + " = ?", myMap.getmValue());
            if (found.size() != 0) {
                artisteICList.add(found.get(0));
            }
        }
        return artisteICList;
    }

    public int getmCode() {
        return mCode;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getResume() {
        return mResume;
    }

    public void setResume(String pResume) {
        this.mResume = pResume;
    }

    public String getPicture() {
        return mPicture;
    }

    public void setPicture(String pPicture) {
        this.mPicture = pPicture;
    }

    public String getmHref() {
        return mHref;
    }

    public void setmHref(String mHref) {
        this.mHref = mHref;
    }

    @Override
    public String toString() {
        return "ArtisteIC{" +
                "mCode=" + mCode +
                ", mTitle='" + mTitle + '\'' +
                ", mResume='" + mResume + '\'' +
                ", mPicture='" + mPicture + '\'' +
                ", mHref='" + mHref + '\'' +
                '}';
    }
}
