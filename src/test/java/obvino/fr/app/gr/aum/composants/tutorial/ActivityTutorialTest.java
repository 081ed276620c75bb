/*
 * Walks the tutorial pager and checks its finish button. The button is disabled on the first page
 * and at index 4, and enabled only at index 5. A back press there leaves the activity open, and
 * clicking the button finishes it.
 */
package obvino.fr.app.gr.aum.composants.tutorial;

import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obvino.fr.app.gr.aum.R;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityTutorialTest {

    @Test
    public void finishButtonIsEnabledOnTheLastPageOnlyAndFinishes() {
        ActivityTutorial activity = Robolectric.buildActivity(ActivityTutorial.class).setup().get();
        // Each page change is followed by an idle so that posted updates run before the button
        // state is read.
        shadowOf(Looper.getMainLooper()).idle();
        Button button = activity.findViewById(R.id.tuto_button);
        assertFalse(button.isEnabled());

        // the fifth page, while the pager already holds the sixth
        activity.mViewPager.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(button.isEnabled());

        activity.mViewPager.setCurrentItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button.isEnabled());
        // Back on the last page must not finish the activity; only the button does.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        button.performClick();
        assertTrue(activity.isFinishing());
    }
}
