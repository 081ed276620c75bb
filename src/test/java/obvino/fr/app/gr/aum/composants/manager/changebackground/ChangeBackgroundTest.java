/*
 * Exercises the manager's background screen in MainActivity, built by homeOfManager with the pro
 * flag off and closed in @After. The first test taps the black home button, picks a picture and
 * saves. It waits for the server AppConfig to change and for the stored ParseConfig to point at a
 * file with the saved name. It then backs out through the hub to the home and checks the image
 * drawn there, and its finally writes the old AppConfig values back. The second test checks that
 * the screen's presenter is on the event bus while the screen is shown and off it after back.
 */
package obvino.fr.app.gr.aum.composants.manager.changebackground;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.orm.SugarRecord;
import com.parse.ParseFile;
import com.parse.ParseObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.modules.EventBusModule;

import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.appConfig;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.click;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.close;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.field;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.homeOfManager;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.open;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.pickPicture;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangeBackgroundTest {
    private ActivityController<MainActivity> mController;

    @After
    public void tearDown() {
        close(mController);
    }

    /**
     * Writes AppConfig.BackGroundImage and ButtonHomeBlack, shows the new background on the home,
     * then puts the values read before back.
     */
    @Test
    public void aPickedBackgroundAndTheBlackHomeButtonAreSavedAndTheHomeShowsTheBackground() throws Exception {
        mController = homeOfManager(false);
        MainActivity main = mController.get();
        ParseObject config = appConfig();
        // The current values are read before any change so that the finally can restore the shared
        // server row.
        final ParseFile background = config.getParseFile("BackGroundImage");
        boolean black = config.getBoolean("ButtonHomeBlack");
        try {
            open(main, new FragmentChangeBackground());
            click(main.findViewById(R.id.iv_btn_black));
            click(main.findViewById(R.id.iv_background));
            // Answers the gallery request started by the background click above.
            pickPicture(main);
            click(main.findViewById(R.id.btn_validate));
            // The save completes later, so the server row is polled until the flag is true and the
            // file name differs from the one read before.
            waitFor("the new background and black button", () -> appConfig().getBoolean("ButtonHomeBlack")
                    && !background.getName().equals(appConfig().getParseFile("BackGroundImage").getName()));
            String saved = appConfig().getParseFile("BackGroundImage").getName();
            // String.valueOf turns a still-null local path into the text "null", so the poll keeps
            // waiting instead of throwing.
            waitFor("the stored background", () -> String.valueOf(SugarRecord.first(ParseConfig.class).getmLocalPathImageBackground()).contains(saved));
            // Back from the screen leads to the hub, and a second back leads to the home.
            main.onBackPressed();
            assertTrue(shown(main) instanceof FragmentManagerIntermediaire);
            main.onBackPressed();
            assertTrue(shown(main) instanceof AFragmentHome);
            // the picked picture is 48 pixels wide, the seeded background 320
            assertEquals(48, ((BitmapDrawable) ((ImageView) main.findViewById(R.id.main_iv_background)).getDrawable()).getBitmap().getWidth());
        } finally {
            // Restores the values read before the test, even when an assertion failed.
            config.put("BackGroundImage", background);
            config.put("ButtonHomeBlack", black);
            config.save();
        }
    }

    @Test
    public void leavingTheScreenStopsItsPresenterHearingPictures() throws Exception {
        mController = homeOfManager(false);
        MainActivity main = mController.get();
        // Reads the private presenter field by reflection; the first assertion shows that a new
        // EventBusModule gives the bus the presenter registered on.
        Object presenter = field(open(main, new FragmentChangeBackground()), "mPresenterChangeBackground");
        assertTrue(new EventBusModule().provides().isRegistered(presenter));

        // Back alone must unregister the presenter while the activity stays alive.
        main.onBackPressed();

        assertTrue(shown(main) instanceof FragmentManagerIntermediaire);
        assertFalse(new EventBusModule().provides().isRegistered(presenter));
    }
}
