package obvino.fr.app.gr.aum.composants.exclu.service;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;

import timber.log.Timber;

/**
 * The app's one audio player, for the exclusive contents: whatever screen shows an Exclu finds
 * here what is playing, and plays, pauses or seeks it.
 */
public class MediaService {

    private static MediaService sInstance;

    private final MediaPlayer mMediaPlayer = new MediaPlayer();
    private Exclu mExcluRunning;

    public static MediaService getInstance() {
        if (sInstance == null) {
            sInstance = new MediaService();
        }
        return sInstance;
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    /** Plays the audio at the Uri from its start, as the track of the Exclu. */
    public void init(Context pContext, Uri pUri, Exclu pExclu) {
        mExcluRunning = pExclu;
        try {
            mMediaPlayer.setDataSource(pContext, pUri);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (IOException e) {
            Timber.e(e, "init: %s", pUri);
        }
    }

    /** Stops the player and forgets its track, ready for another init. */
    public void resetInstance() {
        mMediaPlayer.reset();
        mExcluRunning = null;
    }

    /** Resumes the paused track. */
    public void onStart() {
        mMediaPlayer.start();
    }

    public void onPause() {
        mMediaPlayer.pause();
    }

    public void seekTo(int pMillis) {
        mMediaPlayer.seekTo(pMillis);
    }

    public int getCurrentPosition() {
        return mMediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mMediaPlayer.getDuration();
    }

    /** The Exclu whose track the player holds, playing or paused; null when none. */
    public Exclu getExcluRunning() {
        return mExcluRunning;
    }

    /** Whether the player is playing this Exclu's track, the Exclu being known by its title. */
    public boolean isPlaying(Exclu pExclu) {
        return mMediaPlayer.isPlaying() && mExcluRunning != null && pExclu != null
                && mExcluRunning.getmTitle().equals(pExclu.getmTitle());
    }
}
