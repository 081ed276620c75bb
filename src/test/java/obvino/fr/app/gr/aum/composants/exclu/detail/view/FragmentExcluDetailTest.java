/*
 * Tests FragmentExcluDetail as MainActivity shows it on the EXCLU route, for the audio, video and
 * image exclusives stored from the Parse server. Before each test the local JSONs are imported,
 * the seeded Exclu rows are fetched through FragmentExcluListeTest, and the MediaService singleton
 * is reset so no playback from an earlier test carries over. The audio test drives the play
 * button, the seek bar, and the fragment's CountDownTimer, read by reflection from its cdt field.
 * Other tests check the video URL, an audio with no file, and the intent that reopens the screen
 * from the volume-control notification.
 */
package obvino.fr.app.gr.aum.composants.exclu.detail.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.orm.SugarRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.TestSupport;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;
import obvino.fr.app.gr.aum.composants.exclu.service.MediaService;

import static obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListeTest.storeSeededExclus;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Against the local Parse Server's seeded Exclu rows (AUDIO, VIDEO, IMAGE in that order). */
@RunWith(RobolectricTestRunner.class)
public class FragmentExcluDetailTest {

    @Before
    public void storeExclus() throws Exception {
        TestSupport.importLocalJsons();
        storeSeededExclus();
        MediaService.getInstance().resetInstance();
    }

    /** MainActivity on the route of the notification: the exclusive at POSITION. */
    private static MainActivity open(String pPosition) {
        Intent intent = new Intent().putExtra("NAVIGATION_TO", "EXCLU").putExtra("POSITION", pPosition);
        // POSITION is passed as a String, "0" to "2" for audio, video and image in the seeded
        // order. setup runs the activity through resume, so the detail fragment is in place when
        // this returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static FragmentExcluDetail detail(MainActivity pMain) {
        // Throws ClassCastException if the container holds any other fragment, for example after
        // navigating back.
        return (FragmentExcluDetail) pMain.getFragmentManager().findFragmentById(R.id.main_fl_container);
    }

    private static int iconOf(MainActivity pMain) {
        // Compares by the resource id the drawable was created from, which is how the play and
        // pause icons are told apart.
        return shadowOf(((ImageView) pMain.findViewById(R.id.imgPlay)).getDrawable()).getCreatedFromResId();
    }

    private static String text(MainActivity pMain, int pId) {
        return ((TextView) pMain.findViewById(pId)).getText().toString();
    }

    @Test
    public void audioPlaysFollowsTheTimerPausesSeeksAndTheTimerStopsWithTheScreen() throws Exception {
        Exclu audio = SugarRecord.find(Exclu.class, "title = ?", "Morning demo").get(0);
        // Registers a 120000 ms duration with no preparation delay for the audio URL; without it
        // the shadow player has no media info for that data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(audio.getmUrlAudio())), new ShadowMediaPlayer.MediaInfo(120000, 0));
        MainActivity main = open("0");

        click(main.findViewById(R.id.imgPlay));
        assertTrue(MediaService.getInstance().isPlaying(audio));
        assertEquals(R.drawable.exclu_ic_audioplayer_pause, iconOf(main));
        // A duration of 120000 ms is two minutes, so the end timer reads 2:00.
        assertEquals("2:00", text(main, R.id.exclu_detail_end_timer));
        // Three seconds of main-looper time pass while the audio plays, so the position is
        // expected to reach 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        CountDownTimer timer = ReflectionHelpers.getField(detail(main), "cdt");
        // invokeFinish runs the timer's onFinish directly, which is expected to refresh the
        // current-time label to 0:03.
        shadowOf(timer).invokeFinish();
        assertEquals("0:03", text(main, R.id.curTime));

        SeekBar seekBar = (SeekBar) main.findViewById(R.id.seekBar);
        // Calls the listener as a user drag to 60000 ms would (fromUser true), which should seek
        // the player to one minute and show 1:00.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 60000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60000, MediaService.getInstance().getCurrentPosition());
        assertEquals("1:00", text(main, R.id.curTime));

        // This second tap pauses playback. The third tap resumes it, and must keep the 60000 ms
        // position and restart the timer.
        click(main.findViewById(R.id.imgPlay));
        assertFalse(MediaService.getInstance().getMediaPlayer().isPlaying());
        assertEquals(R.drawable.exclu_ic_audioplayer_play, iconOf(main));

        click(main.findViewById(R.id.imgPlay));
        assertEquals(60000, MediaService.getInstance().getCurrentPosition());
        assertTrue(shadowOf(timer).hasStarted());
        // Leaving the screen is expected to cancel the timer, seen as hasStarted turning false.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(timer).hasStarted());
    }

    @Test
    public void aVideoLoadsItsUrl() {
        MainActivity main = open("1");
        // The WebView is expected to load the seeded video URL exactly as stored.
        assertEquals("http://127.0.0.1:8090/obvino/exclu/video.html",
                shadowOf((android.webkit.WebView) main.findViewById(R.id.exclu_detail_wv)).getLastLoadedUrl());
    }

    @Test
    public void anAudioWithoutItsFileSaysItIsNotYetAvailable() {
        Exclu audio = SugarRecord.find(Exclu.class, "title = ?", "Morning demo").get(0);
        // With a null audio URL, tapping play must show the toast and leave the player stopped.
        audio.setmUrlAudio(null);
        SugarRecord.save(audio);
        MainActivity main = open("0");

        click(main.findViewById(R.id.imgPlay));
        assertEquals("Not yet available", ShadowToast.getTextOfLatestToast());
        assertFalse(MediaService.getInstance().getMediaPlayer().isPlaying());
    }

    @Test
    public void theNotificationReopensTheExclusiveItWasPostedFor() {
        MainActivity main = open("2");
        // Posts the notification directly, not through playback, for the image exclusive at
        // position 2.
        detail(main).displayVolumeControlNotification();
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(FragmentExcluDetail.NOTIFICATION_ID_VOLUME_CONTROL);

        // The saved intent of the notification's PendingIntent starts a new MainActivity, which
        // must land on the same exclusive, identified by its info text.
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        assertEquals("An unpublished photo from the last recording session.", text(reopened, R.id.exclu_detail_textInfo));
    }
}
