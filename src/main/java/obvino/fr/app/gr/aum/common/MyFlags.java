package obvino.fr.app.gr.aum.common;

import com.orm.dsl.Table;

import java.util.Date;

/**
 * Local flags and timers of the app. Only the first row is used: it is created by whoever needs
 * it first, then read and updated in place.
 */
@Table
public class MyFlags {

    /**
     * When the last full-screen ad was shown.
     */
    private Date mLastDateAdvertisingDisplayed;
    /**
     * When the tour data were last downloaded.
     */
    private Date mLastDateTourDatasDownloaded;
    /**
     * When the languages were last downloaded.
     */
    private Date mLastDateLanguagesDownload;
    /**
     * Set while the store reports the premium purchase, so that its cancellation can be noticed.
     */
    private boolean wasPremium;
    /**
     * Countdown of home visits before the rate and share prompt; a new row starts at 10.
     */
    private int mRateAndShareIn = 10;

    public MyFlags() {
    }

    public Date getmLastDateAdvertisingDisplayed() {
        return mLastDateAdvertisingDisplayed;
    }

    public void setmLastDateAdvertisingDisplayed(Date mLastDateAdvertisingDisplayed) {
        this.mLastDateAdvertisingDisplayed = mLastDateAdvertisingDisplayed;
    }

    public Date getmLastDateTourDatasDownloaded() {
        return mLastDateTourDatasDownloaded;
    }

    public void setmLastDateTourDatasDownloaded(Date mLastDateTourDatasDownloaded) {
        this.mLastDateTourDatasDownloaded = mLastDateTourDatasDownloaded;
    }

    public Date getmLastDateLanguagesDownload() {
        return mLastDateLanguagesDownload;
    }

    public void setmLastDateLanguagesDownload(Date mLastDateLanguagesDownload) {
        this.mLastDateLanguagesDownload = mLastDateLanguagesDownload;
    }

    public boolean isWasPremium() {
        return wasPremium;
    }

    public void setWasPremium(boolean wasPremium) {
        this.wasPremium = wasPremium;
    }

    public int getmRateAndShareIn() {
        return mRateAndShareIn;
    }

    public void setmRateAndShareIn(int mRateAndShareIn) {
        this.mRateAndShareIn = mRateAndShareIn;
    }

    @Override
    public String toString() {
        return "MyFlags{" +
                "mLastDateAdvertisingDisplayed=" + mLastDateAdvertisingDisplayed +
                ", mLastDateTourDatasDownloaded=" + mLastDateTourDatasDownloaded +
                ", mLastDateLanguagesDownload=" + mLastDateLanguagesDownload +
                ", wasPremium=" + wasPremium +
                ", mRateAndShareIn=" + mRateAndShareIn +
                '}';
    }
}
