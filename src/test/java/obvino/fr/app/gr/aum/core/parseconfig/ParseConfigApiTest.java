/*
 * Imports the local JSONs, fetches the app configuration, waits for its single ParseConfig row and
 * checks three of its values: the app color "#CC3333", the artist reference "artist_bit" and a
 * false pro-manager flag.
 */
package obvino.fr.app.gr.aum.core.parseconfig;

import com.orm.SugarRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obvino.fr.app.gr.aum.core.UtilJson;

import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Against the local Parse Server of server/start.sh and its seed. */
@RunWith(RobolectricTestRunner.class)
public class ParseConfigApiTest {

    @Test
    public void fetchStoresTheSeededAppConfig() throws Exception {
        new UtilJson().manageLocalJsons(RuntimeEnvironment.getApplication());

        new ParseConfigApi().fetch();

        waitFor("ParseConfig", () -> SugarRecord.count(ParseConfig.class) == 1);
        // first() returns the only row, since the wait above demanded a count of exactly one.
        ParseConfig parseConfig = SugarRecord.first(ParseConfig.class);
        assertEquals("#CC3333", parseConfig.getmCouleurApp());
        assertEquals("artist_bit", parseConfig.getRefArtisteBandInTown());
        assertFalse(parseConfig.ismProManager());
    }
}
