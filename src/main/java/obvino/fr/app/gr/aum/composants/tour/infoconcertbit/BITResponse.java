/*
 * Keeps the given array itself: getAllConcerts returns that same array, and toString prints each
 * event through Arrays.toString, or "null" when no array was given.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import java.util.Arrays;

/**
 * A Bandsintown reply: the array of an artist's events.
 */
public class BITResponse {

    private BitConcert[] mAllConcerts;

    public BITResponse(BitConcert[] pAllConcerts) {
        this.mAllConcerts = pAllConcerts;
    }

    public BitConcert[] getAllConcerts() {
        return mAllConcerts;
    }

    @Override
    public String toString() {
        return "BITResponse{" +
                "mAllConcerts=" + Arrays.toString(mAllConcerts) +
                '}';
    }
}
