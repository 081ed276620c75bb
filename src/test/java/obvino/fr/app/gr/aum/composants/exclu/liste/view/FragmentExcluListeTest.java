/*
 * Tests the exclusives list, FragmentExcluListe, as reached from the fan zone of a manager's home
 * and from the manager detail screen. Each test builds the home through
 * ManagerTestSupport.homeOfManager, then stores the server's three Exclu rows with
 * storeSeededExclus, which FragmentExcluDetailTest also calls. The activity controller is kept in
 * a field so that tearDown can close it. Navigation is checked by the fragment that
 * ManagerTestSupport.shown returns after each click or back press.
 */
package obvino.fr.app.gr.aum.composants.exclu.liste.view;

import android.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.orm.SugarRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail;
import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.FragmentHomeArtists;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.core.features.Feature;

import static obvino.fr.app.gr.aum.TestSupport.visibleTexts;
import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.click;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.close;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.homeOfManager;
import static obvino.fr.app.gr.aum.composants.manager.ManagerTestSupport.shown;
import static obvino.fr.app.gr.aum.composants.tour.list.TourListTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Against the local Parse Server's seeded Exclu rows (AUDIO, VIDEO, IMAGE in that order). */
@RunWith(RobolectricTestRunner.class)
public class FragmentExcluListeTest {

    /**
     * Set by each test and closed in tearDown; it stays null if a test fails before building the
     * home.
     */
    private ActivityController<MainActivity> mController;

    /** Stores the server's exclusives, as the splash does. */
    public static void storeSeededExclus() throws Exception {
        new ExcluApiParse().fetch();
        // Any count other than three, whether partial or with leftover rows, keeps waitFor
        // polling.
        waitFor("the exclusives", () -> SugarRecord.count(Exclu.class) == 3);
    }

    @After
    public void tearDown() {
        close(mController);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Takes the first visible text of each row as its title. The row must already be laid
            // out, or findViewHolderForAdapterPosition returns null.
            titles.add(visibleTexts(list.findViewHolderForAdapterPosition(i).itemView).get(0));
        }
        return titles;
    }

    private static String texts(MainActivity main) {
        return visibleTexts(main.getWindow().getDecorView()).toString();
    }

    /** The seeded manager passes the fan zone's premium check; the list is the fans' one. */
    @Test
    public void theHomeListsTheExclusivesInTheirOrderAndATapOpensThatOne() throws Exception {
        mController = homeOfManager(false);
        storeSeededExclus();
        Exclu audio = SugarRecord.find(Exclu.class, "title = ?", "Morning demo").get(0);
        // Giving the audio order 9 before the list is opened should move it to the end of the
        // list.
        audio.setmOrder(9);
        SugarRecord.save(audio);
        MainActivity main = mController.get();

        GridView fanZone = (GridView) main.findViewById(R.id.fragment_home_gv_fanzone);
        // Finds the EXCLU tile by its feature id instead of a fixed index, so the test does not
        // depend on the tile order.
        for (int i = 0; i < fanZone.getAdapter().getCount(); i++) {
            if ("EXCLU".equals(((Feature) fanZone.getAdapter().getItem(i)).getmFeatureId())) {
                fanZone.performItemClick(fanZone.getChildAt(i), i, i);
            }
        }
        assertTrue(shown(main) instanceof FragmentExcluListe);
        RecyclerView list = laidOut(main, R.id.exclu_liste_rv);
        // Expected with the audio at order 9: the other two first, the audio last.
        assertEquals("[Live rehearsal, Studio photo, Morning demo]", titles(list).toString());
        assertTrue(texts(main), texts(main).contains("Exclusive"));

        // Position 2 is therefore the audio, whose description the detail must show.
        click(list.findViewHolderForAdapterPosition(2).itemView);
        assertTrue(shown(main) instanceof FragmentExcluDetail);
        assertTrue(texts(main), texts(main).contains("A first sketch of the next single, recorded at home before the studio sessions."));
        // Two back presses unwind first the detail, then the list, back to the home fragment.
        main.onBackPressed();
        assertTrue(shown(main) instanceof FragmentExcluListe);
        main.onBackPressed();
        assertTrue(shown(main) instanceof FragmentHomeArtists);
    }

    @Test
    public void backFromADetailOfTheManagersListReturnsToItAndThenToTheManagersDetail() throws Exception {
        mController = homeOfManager(false);
        storeSeededExclus();
        MainActivity main = mController.get();
        // Opens the manager detail for the EXCLU feature directly, not through the home grid.
        main.navigateToAnotherFragment(new FragmentManagerDetail(), FragmentManagerDetail.KEY_FEATURE, "EXCLU");
        shown(main);

        // The manager detail's gallery button is expected to open the manager's own list of
        // exclusives.
        click(main.findViewById(R.id.getgallery_btn));
        click(laidOut(main, R.id.exclu_liste_rv).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(shown(main) instanceof FragmentExcluDetail);
        main.onBackPressed();
        Fragment list = shown(main);
        assertTrue(list instanceof FragmentExcluListe);
        // MANAGER_IN_EXCLU, stored as the string "true", marks the list as the manager's. It must
        // survive the back from the detail so that the next back returns to the manager detail.
        assertEquals("true", list.getArguments().getString("MANAGER_IN_EXCLU"));
        main.onBackPressed();
        assertTrue(shown(main) instanceof FragmentManagerDetail);
    }
}
