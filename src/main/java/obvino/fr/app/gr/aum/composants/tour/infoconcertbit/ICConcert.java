package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Ignore;
import com.orm.dsl.Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * One InfoConcert concert, filled by Gson from a concert list reply (ICResponse) and stored
 * locally. Reply item:
 * {"code": "...", "date": "yyyy-MM-dd...", "city": "...", "venue": "...", "country": "...",
 * "artists": [{"code": 1, "title": "..."}]}.
 * The display dates are derived from "date" by parseAndPersist.
 */
@Table
public class ICConcert extends SugarRecord {

    public static final String DB_COLUMN_CODE = "code";
    /**
     * Only the day part of the reply date is read; a time after it is ignored.
     */
    public static final String DATE_FORMAT_IC = "yyyy-MM-dd";

    @SerializedName("code")
    @Column(name = DB_COLUMN_CODE)
    private String mCodeIC;
    @SerializedName("date")
    private String mDateIC;
    @SerializedName("city")
    private String mCityIC;
    @SerializedName("venue")
    private String mLieuIC;
    @SerializedName("country")
    private String mCountryIC;
    /**
     * Artists playing this concert (festival and venue replies). Not stored with the concert:
     * each artist is stored on its own, linked by a MyMap row.
     */
    @SerializedName("artists")
    @Ignore
    private List<ArtisteIC> mArtistes = new ArrayList<ArtisteIC>();

    private String mDay;
    private String mMonth;
    private String mLongDate;

    public ICConcert() {
    }

    /**
     * Derives the day, the short month and the long date from the reply date, in the default
     * locale, then stores the concert. A date that cannot be read leaves them empty.
     */
    public void parseAndPersist() {
        if (mDateIC != null) {
            try {
                Date date = new SimpleDateFormat(DATE_FORMAT_IC, Locale.US).parse(mDateIC);
                mDay = new SimpleDateFormat("dd", Locale.getDefault()).format(date);
                mMonth = new SimpleDateFormat("MMM", Locale.getDefault()).format(date);
                mLongDate = new SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault()).format(date);
            } catch (ParseException e) {
                Timber.e("parseAndPersist: date " + mDateIC + " : " + e);
            }
        }
        save();
    }

    public String getmCodeIC() {
        return mCodeIC;
    }

    public List<ArtisteIC> getmArtistes() {
        return mArtistes;
    }

    public String getmDay() {
        return mDay;
    }

    public String getmMonth() {
        return mMonth;
    }

    public String getmLongDate() {
        return mLongDate;
    }

    public String getmCityIC() {
        return mCityIC;
    }

    public String getmLieuIC() {
        return mLieuIC;
    }

    public String getmCountryIC() {
        return mCountryIC;
    }

    @Override
    public String toString() {
        return "ICConcert{" +
                "mCodeIC='" + mCodeIC + '\'' +
                ", mDateIC='" + mDateIC + '\'' +
                ", mCityIC='" + mCityIC + '\'' +
                ", mLieuIC='" + mLieuIC + '\'' +
                ", mCountryIC='" + mCountryIC + '\'' +
                ", mArtistes=" + mArtistes +
                ", mDay='" + mDay + '\'' +
                ", mMonth='" + mMonth + '\'' +
                ", mLongDate='" + mLongDate + '\'' +
                '}';
    }
}
