/*
 * Checks that a picture picked from the gallery after MainActivity.requestGallery comes back as a
 * PictureChosenEvent on the event bus. The test object subscribes itself to the bus from
 * EventBusModule, drives the pick request and its result through Robolectric's activity shadow,
 * then reads the event that its own subscriber stored.
 */
package obvino.fr.app.gr.aum.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obvino.fr.app.gr.aum.core.events.PictureChosenEvent;
import obvino.fr.app.gr.aum.di.modules.EventBusModule;

import static obvino.fr.app.gr.aum.TestSupport.importLocalJsons;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by onPictureChosen when the bus delivers the event; if no event arrives it stays null
     * and the final getters throw NullPointerException.
     */
    private PictureChosenEvent mPictureChosen;

    @Subscribe
    public void onPictureChosen(PictureChosenEvent event) {
        mPictureChosen = event;
    }

    @Test
    public void aGalleryResultReachesAPictureChosenSubscriber() {
        importLocalJsons();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("NAVIGATION_TO", "HOME")).setup().get();
        // The assertions can pass only if this module hands back the bus the activity posts to.
        new EventBusModule().provides().register(this);

        // The request code 5 must come back unchanged inside the event.
        main.requestGallery(5);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/1");
        // Returns RESULT_OK with the picture URI as data, as if the gallery had answered the pick
        // intent captured above.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));

        // Unregistered before the assertions, so a failing assertion does not leave this object
        // subscribed to the bus.
        new EventBusModule().provides().unregister(this);
        assertEquals(5, mPictureChosen.getRequestCode());
        assertEquals(picture, mPictureChosen.getUri());
    }
}
