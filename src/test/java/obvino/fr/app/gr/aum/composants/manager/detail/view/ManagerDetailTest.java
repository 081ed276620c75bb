/*
 * Drives FragmentManagerDetail for the manager; detailOf opens it with navigateToAnotherFragment,
 * passing a feature id under KEY_FEATURE. With the pro flag on, the NEWS detail's two link fields
 * are saved to the server AppConfig, and the finally restores the old values. With the flag off,
 * saving shows the pro-version warning, and its snackbar action opens the in-app offers. The last
 * test checks that the LYRICS detail's presenter leaves the event bus when its gallery button
 * leads to the lyrics manager list.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.view;

import android.widget.EditText;

import com.orm.SugarRecord;
import com.parse.ParseObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentLyricsManagerList;
import obvino.fr.app.gr.aum.di.modules.EventBusModule;

import static obvino.fr.app.gr.aum.TestSupport.visibleTexts;
import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.appConfig;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.click;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.close;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.field;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.homeOfManager;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.shown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ManagerDetailTest {
    /**
     * Written into the two link fields by the pro test and compared with the server AppConfig
     * while polling.
     */
    private static final String FACEBOOK = "http://127.0.0.1:8090/social/facebook-new.html";
    private static final String TWITTER = "http://127.0.0.1:8090/social/twitter-new.html";

    private ActivityController<MainActivity> mController;

    @After
    public void tearDown() {
        close(mController);
    }

    private MainActivity detailOf(String pFeatureId) {
        MainActivity main = mController.get();
        // shown is called for its looper idle, so the detail's views exist before callers look
        // them up.
        main.navigateToAnotherFragment(new FragmentManagerDetail(), FragmentManagerDetail.KEY_FEATURE, pFeatureId);
        shown(main);
        return main;
    }

    /** Writes AppConfig.Facebook and Twitter, then puts the values read before back. */
    @Test
    public void withProTheNewsLinksAreSavedToTheAppConfig() throws Exception {
        // homeOfManager(true) sets the pro flag only in the stored ParseConfig.
        mController = homeOfManager(true);
        MainActivity main = detailOf("NEWS");
        ParseObject config = appConfig();
        // The server values are read before the change so that the finally can put them back.
        String facebook = config.getString("Facebook");
        String twitter = config.getString("Twitter");
        try {
            ((EditText) main.findViewById(R.id.manager_sociaux_et1)).setText(FACEBOOK);
            ((EditText) main.findViewById(R.id.manager_sociaux_et2)).setText(TWITTER);
            // The OK button saves both fields at once.
            click(main.findViewById(R.id.manager_row_change_order_btn_ok));
            // The save completes later, so the server row is polled until both links match.
            waitFor("the links in AppConfig", () -> FACEBOOK.equals(appConfig().getString("Facebook"))
                    && TWITTER.equals(appConfig().getString("Twitter")));
        } finally {
            config.put("Facebook", facebook);
            config.put("Twitter", twitter);
            config.save();
        }
    }

    @Test
    public void withoutProTheSaveIsRefusedWithTheWayToTheProOffer() throws Exception {
        mController = homeOfManager(false);
        MainActivity main = detailOf("NEWS");
        ((EditText) main.findViewById(R.id.manager_sociaux_et1)).setText(FACEBOOK);

        click(main.findViewById(R.id.manager_row_change_order_btn_ok));

        // The refusal text must be the stored LanguageWarning pro-version message.
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains(SugarRecord.first(LanguageWarning.class).getDefProVersionNeeded()));
        // Looked up from the decor view, which holds the snackbar wherever it is attached.
        click(main.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action));
        assertTrue(shown(main) instanceof FragmentInApp);
    }

    @Test
    public void leavingTheDetailForAnotherScreenStopsItsPresenterHearingPictures() throws Exception {
        mController = homeOfManager(false);
        MainActivity main = detailOf("LYRICS");
        // In this fragment the presenter field is named mPresenter.
        Object presenter = field(shown(main), "mPresenter");
        assertTrue(new EventBusModule().provides().isRegistered(presenter));

        // The gallery button of the LYRICS detail opens the lyrics manager list.
        click(main.findViewById(R.id.getgallery_btn));

        assertTrue(shown(main) instanceof FragmentLyricsManagerList);
        // Moving to another screen must unregister the presenter.
        assertFalse(new EventBusModule().provides().isRegistered(presenter));
    }
}
