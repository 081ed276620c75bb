/*
 * Starts ActivityTimeline with GO_TIMELINE set and checks its title, the colour of its
 * bottom-right corner image and its back behaviour. start builds the activity and idles the main
 * looper so that queued work is done before any check. cornerColour reads pixel (0, 0) of that
 * image's bitmap background; native graphics mode gives real pixels. One test uses the stored
 * local JSONs; the other stores an AECM app configuration first and expects another colour.
 */
package obvino.fr.app.gr.aum.composants.timeline;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.TestSupport;
import obvino.fr.app.gr.aum.core.UtilJson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityTimelineTest {

    private static ActivityTimeline start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTimeline.class).putExtra("GO_TIMELINE", true);
        ActivityTimeline activity = Robolectric.buildActivity(ActivityTimeline.class, intent).setup().get();
        // Runs what the activity queued on the main looper during setup, so views are set before
        // the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int cornerColour(ActivityTimeline activity) {
        // Takes the background as a BitmapDrawable; the corner's colour is read from its top-left
        // pixel.
        return ((BitmapDrawable) activity.findViewById(R.id.squelette_iv_bas_droit).getBackground()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void agmTimelineShowsItsTitleAndCornerAndBackAsksToQuit() {
        new UtilJson().manageLocalJsons(RuntimeEnvironment.getApplication());
        ActivityTimeline activity = start();

        assertEquals("Timeline", ((TextView) activity.findViewById(R.id.squelette_toolbar_tv_title)).getText().toString());
        // 0xFFCC3333 is the opaque ARGB form of #CC3333.
        assertEquals(0xFFCC3333, cornerColour(activity));

        // Back does not leave at once: it must show an alert dialog.
        activity.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aecmTimelineShowsItsOwnCorner() throws Exception {
        // Stores the AECM app configuration before the activity starts, so the corner takes that
        // configuration's colour, 0xFF3366CC.
        TestSupport.storeAppconf("AECM", false);

        assertEquals(0xFF3366CC, cornerColour(start()));
    }
}
