/*
 * Drives the manager's features list through the running app and checks what it writes to the
 * Features class on Parse. Each test builds a manager home with homeOfManager and keeps its
 * controller in mController, which tearDown closes. The first test records Timber logs, then uses
 * the EXCLU switch: filling the list must log no availability write, and each click must flip the
 * row on Parse. The second calls the adapter directly with a feature id that has no server row and
 * waits for the error log. The third opens EXCLU's detail, tries a reserved order and then a free
 * one, and always puts order 7 back.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.orm.SugarRecord;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.list.InteractorAdapter;
import obvino.fr.app.gr.aum.composants.manager.list.interactor.InteractorListFeaturesManager;
import obvino.fr.app.gr.aum.core.features.Feature;
import timber.log.Timber;

import static obvino.fr.app.gr.aum.TestSupport.recordLogs;
import static obvino.fr.app.gr.aum.TestSupport.visibleTexts;
import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.click;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.close;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.homeOfManager;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.open;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writes to the seeded Features row EXCLU (available, order 7) and puts it back. */
@RunWith(RobolectricTestRunner.class)
public class FeaturesListManagerTest {
    /**
     * Set by each test and closed after it, so no activity outlives its test.
     */
    private ActivityController<MainActivity> mController;

    @After
    public void tearDown() {
        close(mController);
    }

    /**
     * Reads the live server row on every call, so each wait below sees the latest saved value and
     * not a cached object.
     */
    private static ParseObject exclu() throws ParseException {
        return ParseQuery.getQuery("Features").whereEqualTo("name", "EXCLU").getFirst();
    }

    /** The list's row of EXCLU, scrolled into view. */
    private View excluRow(MainActivity pMain) {
        // Builds the ids in the same order as getFeaturesActifsByOrder, on the premise that the
        // RecyclerView shows the active features in that order, so an id's index is its adapter
        // position; if EXCLU is not active, indexOf gives -1 and no view holder is found.
        List<String> ids = new ArrayList<>();
        for (Feature feature : new InteractorListFeaturesManager().getFeaturesActifsByOrder()) {
            ids.add(feature.getmFeatureId());
        }
        RecyclerView list = (RecyclerView) pMain.findViewById(R.id.squelette_recyclerview);
        list.scrollToPosition(ids.indexOf("EXCLU"));
        // Runs the queued scroll and layout on the main looper; without this the row may not be
        // bound yet and findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(ids.indexOf("EXCLU")).itemView;
    }

    @Test
    public void fillingTheListWritesNothingAndASwitchWritesTheAvailability() throws Exception {
        mController = homeOfManager(false);
        MainActivity main = mController.get();
        final List<String> logs = new ArrayList<>();
        Timber.Tree recorder = recordLogs(logs);
        try {
            open(main, new FragmentFeaturesListManager());
            View excluSwitch = excluRow(main).findViewById(R.id.fragment_list_features_manager_switch);
            // Binding the rows sets each switch's state, so this checks that doing so sent no
            // availability change: no log line begins with changeAvailableToParse.
            assertTrue(logs.stream().noneMatch(log -> log.startsWith("changeAvailableToParse")));

            // The first click turns EXCLU off on Parse and the second turns it back on, so the row
            // ends as it was seeded; the waits poll the server, since the save is not synchronous.
            click(excluSwitch);
            waitFor("EXCLU unavailable on Parse", () -> !exclu().getBoolean("available"));
            click(excluSwitch);
            waitFor("EXCLU available again", () -> exclu().getBoolean("available"));
        } finally {
            // Removes the recording tree even when an assertion fails, so later tests do not keep
            // logging into this list.
            Timber.uproot(recorder);
        }
    }

    @Test
    public void anAvailabilityChangeForAFeatureWithNoServerRowSavesNothingAndDoesNotCrash() throws Exception {
        mController = homeOfManager(false);
        MainActivity main = mController.get();
        final List<String> logs = new ArrayList<>();
        Timber.Tree recorder = recordLogs(logs);
        try {
            // A Feature whose id matches no Features row; it is passed at position 0 of a one-item
            // list, with false as the new availability.
            Feature noRow = new Feature();
            noRow.setmFeatureId("NO_SUCH_FEATURE");
            List<Feature> features = new ArrayList<>();
            features.add(noRow);
            new InteractorAdapter((FragmentFeaturesListManager) open(main, new FragmentFeaturesListManager()))
                    .modifyAvailableFeatureDBAndParse(false, 0, features);
            // The test passes when this exact error line is logged and no exception has ended the
            // test; no row is created or changed.
            waitFor("the missing row reported", () -> logs.contains("Error: no Features row named NO_SUCH_FEATURE"));
        } finally {
            Timber.uproot(recorder);
        }
    }

    @Test
    public void aRowOpensItsDetailWhichKeepsTheReservedOrdersAndSavesAnotherWithPro() throws Exception {
        // Uses true here and false in the two tests above, whose names say nothing of Pro, while
        // this test's name says "WithPro".
        mController = homeOfManager(true);
        MainActivity main = mController.get();
        open(main, new FragmentFeaturesListManager());
        click(excluRow(main));
        assertTrue(shown(main) instanceof FragmentManagerDetail);
        EditText order = (EditText) main.findViewById(R.id.manager_row_change_order_et_number);
        // The detail opens with EXCLU's seeded order, 7.
        assertEquals("7", order.getText().toString());

        // Order 3 is refused: the test expects the localized reserved-order text from
        // LanguageManager to be visible after OK.
        order.setText("3");
        click(main.findViewById(R.id.manager_row_change_order_btn_ok));
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains(SugarRecord.first(LanguageManager.class).getDefOrderReserved()));
        try {
            // Order 9 is not refused and must reach the server row; the finally block writes order
            // 7 back whether or not the wait succeeds.
            order.setText("9");
            click(main.findViewById(R.id.manager_row_change_order_btn_ok));
            waitFor("order 9 on Parse", () -> exclu().getInt("order") == 9);
        } finally {
            ParseObject exclu = exclu();
            exclu.put("order", 7);
            exclu.save();
        }
    }
}
