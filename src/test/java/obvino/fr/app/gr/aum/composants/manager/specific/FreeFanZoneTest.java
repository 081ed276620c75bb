/*
 * Checks that the free fan zone screen refuses to save for a user without Pro and points to the
 * in-app offer. The manager home is built with homeOfManager(false), and FragmentFreeFanZone is
 * opened in it. Then the toggle button and validate are clicked. The loading bar must be gone, the
 * localized Pro-needed warning must be visible, and tapping the snackbar's action must show
 * FragmentInApp.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.view.View;

import com.orm.SugarRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;

import static obvino.fr.app.gr.aum.TestSupport.visibleTexts;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.click;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.close;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.homeOfManager;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.open;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FreeFanZoneTest {
    private ActivityController<MainActivity> mController;

    @After
    public void tearDown() {
        close(mController);
    }

    @Test
    public void withoutProTheFreeFanZoneIsRefusedWithTheWayToTheProOffer() throws Exception {
        mController = homeOfManager(false);
        MainActivity main = mController.get();
        open(main, new FragmentFreeFanZone());

        // Clicks the zone button, then validate, so the refusal comes from the validate click.
        click(main.findViewById(R.id.manager_free_fan_zone_btn));
        click(main.findViewById(R.id.manager_free_fan_zone_validate));

        // The loading bar is gone: the refusal does not leave a spinner on screen.
        assertEquals(View.GONE, main.findViewById(R.id.main_pb_loading).getVisibility());
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains(SugarRecord.first(LanguageWarning.class).getDefProVersionNeeded()));
        // The action view is searched from the window's decor view; clicking it must bring
        // FragmentInApp to the front.
        click(main.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action));
        assertTrue(shown(main) instanceof FragmentInApp);
    }
}
