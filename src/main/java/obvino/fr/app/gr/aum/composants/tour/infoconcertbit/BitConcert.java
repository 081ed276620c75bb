package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;
import com.orm.dsl.Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * One Bandsintown event, filled by Gson from the reply array and stored locally. Reply item:
 * {"title": "...", "datetime": "yyyy-MM-dd'T'HH:mm:ss", "venue": {"name": "...", "city": "..."}}.
 * The display fields are derived by parseAndPersist.
 */
@Table
public class BitConcert extends SugarRecord {

    public static final String DATE_FORMAT_BIT = "yyyy-MM-dd'T'HH:mm:ss";

    @SerializedName("title")
    private String mTitleBIT;
    @SerializedName("datetime")
    private String mDatetimeBIT;
    /**
     * Read from the reply only; its name and city are copied into columns.
     */
    @SerializedName("venue")
    @Ignore
    private Venue mVenue;

    private String mNameBIT;
    private String mCityBIT;
    private String mDay;
    private String mMonth;
    private String mLongDate;

    public BitConcert() {
    }

    /**
     * Copies the venue name and city, derives the day, the short month and the long date from the
     * event date in the default locale, then stores the event. A date that cannot be read leaves
     * the dates empty.
     */
    public void parseAndPersist() {
        if (mVenue != null) {
            mNameBIT = mVenue.mName;
            mCityBIT = mVenue.mCity;
        }
        if (mDatetimeBIT != null) {
            try {
                Date date = new SimpleDateFormat(DATE_FORMAT_BIT, Locale.US).parse(mDatetimeBIT);
                mDay = new SimpleDateFormat("dd", Locale.getDefault()).format(date);
                mMonth = new SimpleDateFormat("MMM", Locale.getDefault()).format(date);
                mLongDate = new SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault()).format(date);
            } catch (ParseException e) {
                Timber.e("parseAndPersist: date " + mDatetimeBIT + " : " + e);
            }
        }
        save();
    }

    public String getmTitleBIT() {
        return mTitleBIT;
    }

    public String getmNameBIT() {
        return mNameBIT;
    }

    public String getmCityBIT() {
        return mCityBIT;
    }

    public String getmDay() {
        return mDay;
    }

    public String getmMonth() {
        return mMonth;
    }

    public String getLongDate() {
        return mLongDate;
    }

    @Override
    public String toString() {
        return "BitConcert{" +
                "mTitleBIT='" + mTitleBIT + '\'' +
                ", mDatetimeBIT='" + mDatetimeBIT + '\'' +
                ", mVenue=" + mVenue +
                ", mNameBIT='" + mNameBIT + '\'' +
                ", mCityBIT='" + mCityBIT + '\'' +
                ", mDay='" + mDay + '\'' +
                ", mMonth='" + mMonth + '\'' +
                ", mLongDate='" + mLongDate + '\'' +
                '}';
    }

    /**
     * The "venue" object of a Bandsintown event.
     */
    public static class Venue {
        @SerializedName("name")
        private String mName;
        @SerializedName("city")
        private String mCity;

        @Override
        public String toString() {
            return "Venue{" +
                    "mName='" + mName + '\'' +
                    ", mCity='" + mCity + '\'' +
                    '}';
        }
    }
}
