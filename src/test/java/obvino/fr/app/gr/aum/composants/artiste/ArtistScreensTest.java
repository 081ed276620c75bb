/*
 * Robolectric tests of the artist screens under the AECM configuration, built on agenda data
 * fetched from Parse and on helpers shared with TourListTest. Setup imports the local JSONs,
 * fetches the Parse config, stores the AECM app configuration, then fetches the agenda, so each
 * test starts with agendas, events and artists in the Sugar database. The tests go from a concert
 * detail to its artists, and from an artist back to either the tour list or the full artist list.
 * A separate test checks ArtisteParse.orderAlphab on its own.
 */
package obvino.fr.app.gr.aum.composants.artiste;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.TestSupport;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.artiste.detail.FragmentArtisteDetail;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.ArtisteParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;

import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static obvino.fr.app.gr.aum.composants.tour.list.TourListTest.fetchParseAgenda;
import static obvino.fr.app.gr.aum.composants.tour.list.TourListTest.laidOut;
import static obvino.fr.app.gr.aum.composants.tour.list.TourListTest.openDetail;
import static obvino.fr.app.gr.aum.TestSupport.storeAppconf;
import static obvino.fr.app.gr.aum.composants.tour.list.TourListTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The artists of an AECM concert (Parse agenda) and an artist's detail. */
@RunWith(RobolectricTestRunner.class)
public class ArtistScreensTest {

    @Before
    public void storeAgenda() throws Exception {
        TestSupport.importLocalJsons();
        new ParseConfigApi().fetch();
        // waitFor polls until exactly one ParseConfig row is stored, so the later steps do not run
        // before the fetch has saved it.
        waitFor("ParseConfig", () -> SugarRecord.count(ParseConfig.class) == 1);
        // Selects the AECM app configuration, whose concert and artist screens these tests walk
        // through.
        storeAppconf("AECM", false);
        fetchParseAgenda();
    }

    @Test
    public void aConcertsArtistsOpenAnArtistWithItsSchedule() throws Exception {
        // Opens a concert detail through TourListTest.openDetail with the arguments 3 and 0 and
        // the expected artist text, which is two artist names joined by a newline.
        Activity detail = openDetail(3, 0, "The Quiet Hours\nNight Ferry");
        detail.findViewById(R.id.tour_detail_btn_artists).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // The artists button is expected to route MainActivity to its ARTISTES page, which is then
        // built from that same intent.
        assertEquals("ARTISTES", intent.getStringExtra("NAVIGATION_TO"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView artists = laidOut(main, R.id.artist_rv);
        // Two rows: only the artists of that concert, against three in the full list of the next
        // test.
        assertEquals(2, artists.getAdapter().getItemCount());
        assertTrue(texts(main), texts(main).contains("Night Ferry") && texts(main).contains("Artistes"));

        artists.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling the main looper lets the fragment change posted by the click run before the
        // screen text is read.
        shadowOf(Looper.getMainLooper()).idle();
        String artist = texts(main);
        // The artist screen must show both of its scheduled stages and times, and no longer show
        // the other artist's name from the concert list.
        assertTrue(artist, artist.contains("Main Stage") && artist.contains("19:00")
                && artist.contains("River Stage") && artist.contains("17:30") && !artist.contains("Night Ferry"));
        // Back from an artist reached through a concert is expected to start ActivityListTour, not
        // to return to the concert's artist list.
        main.onBackPressed();
        assertEquals(ActivityListTour.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromAnArtistOpenedFromTheArtistsListsThemAll() throws Exception {
        // Here MainActivity opens on ARTISTES with no concert, so the list is not limited to one
        // concert.
        Intent intent = new Intent().putExtra("NAVIGATION_TO", "ARTISTES");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        FragmentArtisteDetail artist = new FragmentArtisteDetail();
        Bundle arguments = new Bundle();
        // FROM set to ARTISTES marks the artist as opened from the full list, which decides where
        // back leads.
        arguments.putString("FROM", "ARTISTES");
        // Any stored artist works; the first row Sugar returns is used.
        arguments.putString("OBJECT_ID", SugarRecord.first(ArtisteParse.class).getObjectId());
        artist.setArguments(arguments);
        main.navigateToFragment(artist);
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        // Three rows after back: the full list, not one concert's two.
        assertEquals(3, laidOut(main, R.id.artist_rv).getAdapter().getItemCount());
    }

    /** An event stored without an artist (its row had no artist pointer) changes no list nor schedule. */
    @Test
    public void anEventWithNoArtistLeavesTheConcertAndTheSchedule() throws Exception {
        EventParse noArtist = new EventParse();
        // The event gets only the object id of the Day 1 festival agenda, and no artist.
        noArtist.setmFromAgenda(SugarRecord.find(AgendaParse.class, "m_name = ?", "Aum Summer Festival - Day 1").get(0).getObjectid());
        SugarRecord.save(noArtist);
        // Reruns the concert test unchanged, so the same two artists and the same schedule must
        // still appear while the event without an artist is stored.
        aConcertsArtistsOpenAnArtistWithItsSchedule();
    }

    /** Artists sort by name, one stored without a name first. */
    @Test
    public void artistsSortByNameWithANamelessOne() {
        List<ArtisteParse> artists = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // The null name sits among the others so the check can prove it sorts ahead of every text.
        for (String name : new String[]{"Night Ferry", null, "Velvet Orchard", "The Quiet Hours"}) {
            ArtisteParse artiste = new ArtisteParse();
            artiste.setmName(name);
            artists.add(artiste);
        }
        for (ArtisteParse artiste : ArtisteParse.orderAlphab(artists)) {
            names.add(artiste.getmName());
        }
        // Expected: the nameless artist first, then the three names in alphabetical order.
        assertEquals(Arrays.asList(null, "Night Ferry", "The Quiet Hours", "Velvet Orchard"), names);
    }
}
