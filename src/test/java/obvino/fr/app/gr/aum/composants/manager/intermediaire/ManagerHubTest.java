/*
 * Checks the manager hub reached from the home's top-right icon. Its title and first entry use the
 * stored LanguageManager texts, each of its three entries opens its screen, and back from each
 * screen returns to the hub. A final back returns to the home. homeOfManager sets up the logged-in
 * manager with the pro flag off, and @After closes the activity and the session.
 */
package obvino.fr.app.gr.aum.composants.manager.intermediaire;

import android.widget.TextView;

import com.orm.SugarRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.manager.changebackground.FragmentChangeBackground;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentFreeFanZone;

import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.click;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.close;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.homeOfManager;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ManagerHubTest {
    private ActivityController<MainActivity> mController;

    @After
    public void tearDown() {
        close(mController);
    }

    @Test
    public void theSettingsIconOpensTheHubWhoseScreensComeBackToIt() throws Exception {
        mController = homeOfManager(false);
        MainActivity main = mController.get();

        // As the manager, clicking the top-right icon opens the hub.
        click(main.getIvRightTop());
        assertTrue(shown(main) instanceof FragmentManagerIntermediaire);
        LanguageManager languageManager = SugarRecord.first(LanguageManager.class);
        // Both texts are compared with the first stored LanguageManager row.
        assertEquals(languageManager.getDefManageTitle(), ((TextView) main.findViewById(R.id.main_tv_toolbar_title)).getText().toString());
        assertEquals(languageManager.getDefManageFeatures(), ((TextView) main.findViewById(R.id.manager_intermediaire_btn_features)).getText().toString());

        // Parallel arrays: entry i must open screen i, checked with isInstance because each class
        // is held as a value.
        int[] entries = {R.id.manager_intermediaire_btn_features, R.id.manager_intermediaire_btn_background, R.id.manager_intermediaire_btn_fan_zone};
        Class<?>[] screens = {FragmentFeaturesListManager.class, FragmentChangeBackground.class, FragmentFreeFanZone.class};
        for (int i = 0; i < entries.length; i++) {
            click(main.findViewById(entries[i]));
            assertTrue(screens[i].isInstance(shown(main)));
            // Back must land on the hub again before the next entry is clicked, since the entries
            // are hub buttons.
            main.onBackPressed();
            assertTrue(shown(main) instanceof FragmentManagerIntermediaire);
        }
        // Back from the hub itself returns to the home.
        main.onBackPressed();
        assertTrue(shown(main) instanceof AFragmentHome);
    }
}
