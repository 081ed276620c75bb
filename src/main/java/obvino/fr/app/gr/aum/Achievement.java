/*
 * Tracks progress on one achievement as a count mNow toward a target mToComplete, with a title, a
 * description, a display order and an image given as a URL or a resource id; isStarted and
 * isFinished are derived from that count.
 */
package obvino.fr.app.gr.aum;

public class Achievement {

    private int mOrder;
    private String mTitle;
    private String mDescription;
    private int mNow;
    private int mToComplete;
    private String mUrlImg;
    private int mResImg;

    /**
     * mNow starts at 0; the image fields stay null and 0 until set.
     */
    public Achievement(int mOrder, String mTitle, String mDescription, int mToComplete) {
        this.mOrder = mOrder;
        this.mTitle = mTitle;
        this.mDescription = mDescription;
        this.mToComplete = mToComplete;
        this.mNow = 0;
    }

    /**
     * A zero or negative count reads as not started.
     */
    public boolean isStarted() {
        return (mNow > 0);
    }

    /**
     * Target 3 with count 3 or more is finished; a target of 0 is finished at once, even though
     * isStarted is false.
     */
    public boolean isFinished() {
        return (mNow >= mToComplete);
    }


    public int getmOrder() {
        return mOrder;
    }

    public void setmOrder(int mOrder) {
        this.mOrder = mOrder;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmUrlImg() {
        return mUrlImg;
    }

    public void setmUrlImg(String mUrlImg) {
        this.mUrlImg = mUrlImg;
    }

    public int getmResImg() {
        return mResImg;
    }

    public void setmResImg(int mResImg) {
        this.mResImg = mResImg;
    }

    public String getmDescription() {
        return mDescription;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public int getmNow() {
        return mNow;
    }

    /**
     * Not clamped; a count above mToComplete still reads as finished.
     */
    public void setmNow(int mNow) {
        this.mNow = mNow;
    }

    public int getmToComplete() {
        return mToComplete;
    }

    public void setmToComplete(int mToComplete) {
        this.mToComplete = mToComplete;
    }

    @Override
    public String toString() {
        return "Achievement{" +
                "mOrder=" + mOrder +
                ", mTitle='" + mTitle + '\'' +
                ", mDescription='" + mDescription + '\'' +
                ", mNow=" + mNow +
                ", mToComplete=" + mToComplete +
                ", mUrlImg='" + mUrlImg + '\'' +
                ", mResImg=" + mResImg +
                '}';
    }
}
