/*
 * Drives ActivityListTour through Robolectric for each flavour and source. A test stores concerts,
 * builds the list activity and lays out its RecyclerView so that rows get view holders. openDetail
 * checks the row count and one row's text, then taps that row. It checks that the started Intent
 * targets ActivityDetailTour with a POSITION extra equal to the row, and builds the detail
 * activity from that Intent. texts then reads everything visible on a screen. The static helpers
 * take all their state from their arguments.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.orm.SugarRecord;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.TestSupport;
import obvino.fr.app.gr.aum.composants.tour.detail.ActivityDetailTour;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.BitConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.ICConcert;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.TaskGetJsonResponse;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;

import static obvino.fr.app.gr.aum.TestSupport.visibleTexts;
import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static obvino.fr.app.gr.aum.TestSupport.storeAppconf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tour list of each flavour and source shows the stored concerts, and a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class TourListTest {

    @Before
    public void storeConfiguration() throws Exception {
        TestSupport.importLocalJsons();
        new ParseConfigApi().fetch();
        waitFor("ParseConfig", () -> SugarRecord.count(ParseConfig.class) == 1);
    }

    /**
     * Idles the main looper so that posted adapter work has run first. It then measures and lays
     * out the list at an exact 480 by 1600. A RecyclerView only creates view holders during
     * layout, so without this findViewHolderForAdapterPosition finds no row. The height must leave
     * room for the highest position a test reads, which is 2 here.
     */
    public static RecyclerView laidOut(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    /** Checks the list's rows, taps the one at the position and returns the detail it opens. */
    public static Activity openDetail(int rows, int position, String rowText) {
        // setup() takes the activity through create, start and resume, so the list is attached
        // before it is laid out.
        ActivityListTour listTour = Robolectric.buildActivity(ActivityListTour.class).setup().get();
        RecyclerView list = laidOut(listTour, R.id.tour_list_rv);
        assertEquals(rows, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The row's texts double as the failure message, so a mismatch shows what the row really
        // held.
        assertTrue(visibleTexts(row).toString(), visibleTexts(row).toString().contains(rowText));
        row.performClick();
        // Takes the Intent the row click started. It is null if the click started nothing.
        Intent intent = shadowOf(listTour).getNextStartedActivity();
        assertEquals(ActivityDetailTour.class.getName(), intent.getComponent().getClassName());
        // The default of -1 makes a missing extra fail for every position tested here.
        assertEquals(position, intent.getIntExtra("POSITION", -1));
        // The detail activity is built from the captured Intent so that it reads the same
        // POSITION. The idle that follows runs its posted work before the texts are read.
        Activity detail = Robolectric.buildActivity(ActivityDetailTour.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    public static String texts(Activity activity) {
        // android.R.id.content is the root of the activity's own views, so the texts cover the
        // whole screen below the window decor.
        return visibleTexts(activity.findViewById(android.R.id.content)).toString();
    }

    @Test
    public void agmBandsintown() throws Exception {
        new TaskGetJsonResponse().execute("BIT");
        waitFor("BIT concerts", () -> SugarRecord.count(BitConcert.class) == 3);
        // Three rows are expected, and the second one (position 1) must mention Brussels.
        String detail = texts(openDetail(3, 1, "Brussels"));
        assertTrue(detail, detail.contains("Harbour Lights Club") && detail.contains("Aum at Harbour Lights Club"));
    }

    @Test
    public void agmInfoConcert() throws Exception {
        storeAppconf("AGM", true);
        new TaskGetJsonResponse().execute("INFO_CONCERT");
        waitFor("IC concerts", () -> SugarRecord.count(ICConcert.class) == 3);
        // Position 2 is the third and last row.
        String detail = texts(openDetail(3, 2, "Le Phare Rouge in Belgium"));
        assertTrue(detail, detail.contains("Le Phare Rouge\nLiege, Belgium"));
    }

    /** An artist playing two festival days is listed on both (the sync links him to each). */
    @Test
    public void aecmInfoConcert() throws Exception {
        storeAppconf("AECM", true);
        new TaskGetJsonResponse().execute("EC");
        waitFor("festival days", () -> SugarRecord.count(ICConcert.class) == 3);
        String detail = texts(openDetail(3, 1, "Velvet Orchard\nThe Quiet Hours"));
        // "Artistes" is looked for as the heading of the artists shown on the detail.
        assertTrue(detail, detail.contains("Parc des Chantiers\nNantes, France")
                && detail.contains("Velvet Orchard\nThe Quiet Hours") && detail.contains("Artistes"));
    }

    @Test
    public void aecmParseAgenda() throws Exception {
        storeAppconf("AECM", false);
        fetchParseAgenda();
        String detail = texts(openDetail(3, 2, "Aum Summer Festival - Day 3"));
        // The negative check shows that the detail lists this day's artists only, not every artist
        // fetched.
        assertTrue(detail, detail.contains("The Quiet Hours") && !detail.contains("Night Ferry"));
    }

    /** The agenda is listed by date, a day stored without a date last. */
    @Test
    public void aecmParseAgendaByDate() throws Exception {
        storeAppconf("AECM", false);
        // The three days are saved out of order. Day 1's millisecond value is smaller than Day
        // 2's, and Day 0 has no value, so the expected order is Day 1, Day 2, Day 0. No fetch
        // runs: the rows are saved directly.
        for (String[] day : new String[][]{{"Day 2", "1815000000000"}, {"Day 0", null}, {"Day 1", "1814900000000"}}) {
            AgendaParse agenda = new AgendaParse();
            agenda.setmName(day[0]);
            // A null entry stays a null date instead of going to Long.parseLong, which would throw
            // on null.
            agenda.setmDate(day[1] == null ? null : new Date(Long.parseLong(day[1])));
            SugarRecord.save(agenda);
        }
        RecyclerView list = laidOut(Robolectric.buildActivity(ActivityListTour.class).setup().get(), R.id.tour_list_rv);
        for (int position = 0; position < 3; position++) {
            String row = visibleTexts(list.findViewHolderForAdapterPosition(position).itemView).toString();
            // The expected names are indexed by position, so position 0 must be Day 1.
            assertTrue(row, row.contains(new String[]{"Day 1", "Day 2", "Day 0"}[position]));
        }
    }

    public static void fetchParseAgenda() throws Exception {
        new AgendaParseApi().fetch();
        new ArtistParseApi().fetch();
        new EventParseApi().fetch();
        // Only the event count is waited on, four rows, even though three fetches are started.
        waitFor("agenda and events", () -> SugarRecord.count(EventParse.class) == 4);
    }

    @Test
    public void theListFollowsARefresh() throws Exception {
        // The table is emptied so the list opens with zero rows and any later row must come from
        // the refresh.
        SugarRecord.deleteAll(BitConcert.class);
        ActivityListTour listTour = Robolectric.buildActivity(ActivityListTour.class).setup().get();
        assertEquals(0, laidOut(listTour, R.id.tour_list_rv).getAdapter().getItemCount());
        new TaskGetJsonResponse().execute("BIT");
        // laidOut runs again on each check, idling the looper and laying out anew, so the count
        // follows adapter updates made after the task stored its rows.
        waitFor("the refreshed list", () -> laidOut(listTour, R.id.tour_list_rv).getAdapter().getItemCount() == 3);
        assertTrue(texts(listTour), texts(listTour).contains("Lakeside Arena"));
    }
}
