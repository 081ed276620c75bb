/*
 * Checks that each concert source fills its own local tables. The setup imports the local JSONs
 * and fetches the app configuration, then waits for exactly one ParseConfig row, so every test
 * starts with a configuration stored. Three sources run through TaskGetJsonResponse with a source
 * key: "BIT", "INFO_CONCERT" or "EC". The Parse path runs three separate API fetches instead.
 * storeAppconf picks the flavour, with true for the task sources and false for the Parse fetches,
 * and each test then waits until its tables reach fixed row counts.
 */
package obvino.fr.app.gr.aum.composants.tour.infoconcertbit;

import com.orm.SugarRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParse;
import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtisteParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParse;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;

import static obvino.fr.app.gr.aum.TestSupport.storeAppconf;
import static obvino.fr.app.gr.aum.TestSupport.waitFor;

/** Each tour source stores its concerts from the container's replies or from Parse. */
@RunWith(RobolectricTestRunner.class)
public class TourSourcesTest {

    @Before
    public void storeConfiguration() throws Exception {
        new UtilJson().manageLocalJsons(RuntimeEnvironment.getApplication());
        new ParseConfigApi().fetch();
        // The condition asks for one row exactly, not at least one.
        waitFor("ParseConfig", () -> SugarRecord.count(ParseConfig.class) == 1);
    }

    @Test
    public void bandsintownStoresItsConcerts() throws Exception {
        // The table is emptied first so that a count of three can only come from this task's own
        // rows.
        SugarRecord.deleteAll(BitConcert.class);
        new TaskGetJsonResponse().execute("BIT");
        waitFor("BIT concerts", () -> SugarRecord.count(BitConcert.class) == 3);
    }

    @Test
    public void infoConcertStoresItsConcertsWithTheirArtists() throws Exception {
        storeAppconf("AGM", true);
        new TaskGetJsonResponse().execute("INFO_CONCERT");
        waitFor("InfoConcert concerts", () -> SugarRecord.count(ICConcert.class) == 3);
    }

    @Test
    public void eventCompanyStoresTheFestivalDaysAndArtists() throws Exception {
        storeAppconf("AECM", true);
        new TaskGetJsonResponse().execute("EC");
        // Both counts must hold at once: three festival days in ICConcert and five artists in
        // ArtisteIC.
        waitFor("festival days and artists", () -> SugarRecord.count(ICConcert.class) == 3 && SugarRecord.count(ArtisteIC.class) == 5);
    }

    @Test
    public void eventCompanyOnParseStoresAgendaArtistsAndEvents() throws Exception {
        storeAppconf("AECM", false);
        // The three fetches start one after another without waiting in between. The single wait
        // below holds only once all three tables are filled: three agenda days, three artists and
        // four events.
        new AgendaParseApi().fetch();
        new ArtistParseApi().fetch();
        new EventParseApi().fetch();
        waitFor("agenda, artists and events", () -> SugarRecord.count(AgendaParse.class) == 3
                && SugarRecord.count(ArtisteParse.class) == 3 && SugarRecord.count(EventParse.class) == 4);
    }
}
