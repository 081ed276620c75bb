/*
 * Adds a PhotoLab filter through the manager's add/edit screen and checks the saved server row and
 * the on-screen list. The test opens FragmentAddEditFilterPhotolab on a manager home, picks a
 * picture, sets order 99, turns the gesture switch on and validates. It then polls Parse until a
 * single row with OrderFilter 99 exists, checks its flags and file, and polls the list for the row
 * label. tearDown closes the activity and deletes every PhotoLab row with OrderFilter 99, so a
 * failed run leaves none behind.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.widget.EditText;
import android.widget.ListView;

import com.orm.SugarRecord;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;

import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.click;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.close;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.homeOfManager;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.open;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.pickPicture;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Adds a PhotoLab row of its own (order 99) on Parse and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class FilterPhotolabTest {
    private ActivityController<MainActivity> mController;

    @After
    public void tearDown() throws Exception {
        // Closes the activity first, then deletes every matching row, even when the test failed
        // before any were saved.
        close(mController);
        for (ParseObject filter : onParse()) {
            filter.delete();
        }
    }

    /**
     * Order 99 tags this test's rows; the query matches on that value alone.
     */
    private static List<ParseObject> onParse() throws Exception {
        return ParseQuery.getQuery("PhotoLab").whereEqualTo("OrderFilter", 99).find();
    }

    @Test
    public void aFilterAddedWithProReachesParseAndTheList() throws Exception {
        mController = homeOfManager(true);
        MainActivity main = mController.get();
        open(main, new FragmentAddEditFilterPhotolab());

        click(main.findViewById(R.id.manager_filter_btn_image));
        pickPicture(main);
        ((EditText) main.findViewById(R.id.manager_filter_et_order)).setText("99");
        click(main.findViewById(R.id.manager_filter_sw_gesture));
        click(main.findViewById(R.id.manager_filter_btn_validate));

        // Exactly one row must appear: a second save with order 99 would fail this wait.
        waitFor("the filter on Parse", () -> onParse().size() == 1);
        assertTrue(onParse().get(0).getBoolean("gesture"));
        assertFalse(onParse().get(0).getBoolean("crop"));
        assertTrue(onParse().get(0).getParseFile("FileFilter") != null);
        ListView list = (ListView) main.findViewById(R.id.manager_filter_lv);
        // The list label is the localized order prefix, a space, then the order; for order 99 it
        // is the prefix followed by " 99".
        String row = SugarRecord.first(LanguageManager.class).getDefOrderFeature() + " 99";
        // Scans every adapter item, because the new row's position in the list is not fixed.
        waitFor("the filter in the list", () -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (row.equals(list.getAdapter().getItem(i))) {
                    return true;
                }
            }
            return false;
        });
    }
}
