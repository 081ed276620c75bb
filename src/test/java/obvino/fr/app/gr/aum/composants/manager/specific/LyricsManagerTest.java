/*
 * Creates, edits and deletes a Lyric through the manager screens and checks both the Parse class
 * and the local Sugar table. The first test creates a lyric from the list's top-right button. It
 * then opens a second MainActivity straight into the editor through intent extras, changes the
 * content, and deletes the lyric from that editor. The second test saves a server row and asks
 * LyricApi to delete a Lyric built locally with no object id. StopProgressEvent posts are counted
 * to know when the delete has ended, and the server row count must not change. tearDown
 * unregisters from the bus, closes both activities and deletes every Lyric row named TITLE.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.content.Intent;
import android.widget.EditText;

import com.orm.SugarRecord;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.lyrics.model.LyricApi;
import obvino.fr.app.gr.aum.core.events.StopProgressEvent;
import obvino.fr.app.gr.aum.di.modules.EventBusModule;

import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.click;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.close;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.homeOfManager;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.open;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Creates a Lyric row of its own on Parse and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class LyricsManagerTest {
    /**
     * The stored title both tests look up, on Parse as Name and in the table as the title column.
     */
    private static final String TITLE = "Manager test lyric";

    private ActivityController<MainActivity> mController;
    private ActivityController<MainActivity> mEditor;
    /**
     * Taken from EventBusModule, like the app's other components; only the second test registers
     * this object on it.
     */
    private final EventBus mBus = new EventBusModule().provides();
    /**
     * Counts StopProgressEvent posts.
     */
    private int mStops;

    @Subscribe
    public void onStopProgress(StopProgressEvent event) {
        mStops++;
    }

    @After
    public void tearDown() throws Exception {
        // Unregisters first, so no event posted while closing or deleting reaches this test
        // object.
        mBus.unregister(this);
        close(mEditor);
        close(mController);
        // Deletes by title, which also removes the row that the second test saves itself.
        for (ParseObject lyric : onParse()) {
            lyric.delete();
        }
    }

    private static List<ParseObject> onParse() throws Exception {
        return ParseQuery.getQuery("Lyric").whereEqualTo("Name", TITLE).find();
    }

    private static List<Lyric> inTable() {
        return SugarRecord.find(Lyric.class, Lyric.DB_COLUMN_TITLE + " = ?", TITLE);
    }

    /**
     * Fills the two fields of the add/edit screen and presses its OK button.
     */
    private static void fillAndValidate(MainActivity pMain, String pTitle, String pContent) {
        ((EditText) pMain.findViewById(R.id.manager_sociaux_et1)).setText(pTitle);
        ((EditText) pMain.findViewById(R.id.manager_sociaux_et2)).setText(pContent);
        click(pMain.findViewById(R.id.manager_row_change_order_btn_ok));
    }

    @Test
    public void aLyricCreatedEditedAndDeletedReachesParseAndTheTable() throws Exception {
        mController = homeOfManager(true);
        MainActivity main = mController.get();
        open(main, new FragmentLyricsManagerList());
        click(main.getIvRightTop());
        assertTrue(shown(main) instanceof FragmentAddEditLyric);
        // The title is typed in lower case, yet the wait below looks for TITLE, so the test
        // expects the stored title to begin with a capital.
        fillAndValidate(main, "manager test lyric", "First words");
        waitFor("the lyric in the table", () -> inTable().size() == 1);
        assertEquals("First words", onParse().get(0).getString("Content"));

        // The lyric detail's way to the editor.
        mEditor = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("NAVIGATION_TO", "LYRICS_AS_MANAGER")
                .putExtra("LYRICS_TO_EDIT", TITLE)).setup();
        MainActivity editor = mEditor.get();
        assertEquals(TITLE, ((EditText) editor.findViewById(R.id.manager_sociaux_et1)).getText().toString());
        fillAndValidate(editor, TITLE, "Second words");
        // The edit must change the content on both sides and leave exactly one table row, not add
        // a second one.
        waitFor("the change on Parse and in the table", () -> "Second words".equals(onParse().get(0).getString("Content"))
                && inTable().size() == 1 && "Second words".equals(inTable().get(0).getmContent()));

        // This button deletes the lyric being edited; the wait needs it gone from Parse and from
        // the table.
        click(editor.findViewById(R.id.order_description_btn_add_dates));
        waitFor("the lyric gone", () -> onParse().isEmpty() && inTable().isEmpty());
    }

    @Test
    public void deletingALyricThatHasNoObjectIdDeletesNoRow() throws Exception {
        // A server row carrying TITLE, saved before the count is taken so the count includes it.
        ParseObject lyric = new ParseObject("Lyric");
        lyric.put("Name", TITLE);
        lyric.save();
        int rows = ParseQuery.getQuery("Lyric").count();
        mBus.register(this);

        new LyricApi().delete(new Lyric(TITLE, "Not synced"));

        // Ends on the first StopProgressEvent or on any change in the row count; then the count
        // must be the same as before.
        waitFor("the end of the delete", () -> mStops > 0 || ParseQuery.getQuery("Lyric").count() != rows);
        assertEquals(rows, ParseQuery.getQuery("Lyric").count());
    }
}
