package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An InfoConcert reply, read by Gson. The same shape serves an artist (its resume, picture, link
 * and concerts) and a festival or venue (its concerts, each with its artists):
 * {"resume": "...", "picture": "...", "href": "...", "concerts": [ICConcert...]}.
 */
public class ICResponse {

    @SerializedName("resume")
    private String mResume;
    @SerializedName("picture")
    private String mPicture;
    @SerializedName("href")
    private String mHref;
    @SerializedName("concerts")
    private List<ICConcert> mConcertsList;

    public String getResume() {
        return mResume;
    }

    public String getPicture() {
        return mPicture;
    }

    public String getHref() {
        return mHref;
    }

    public List<ICConcert> getConcertsList() {
        return mConcertsList;
    }

    @Override
    public String toString() {
        return "ICResponse{" +
                "mResume='" + mResume + '\'' +
                ", mPicture='" + mPicture + '\'' +
                ", mHref='" + mHref + '\'' +
                ", mConcertsList=" + mConcertsList +
                '}';
    }
}
