/*
 * Fetches the seeded PhotoLab filters through FiltrePhotolabApi twice and checks the stored Filtre
 * rows and their image files. RefreshEvent posts are counted while this object is registered on
 * the bus. After the second fetch, the test waits for two refreshes and still expects exactly two
 * filters with decodable files, so a repeat fetch must not add rows. Native graphics mode lets
 * BitmapFactory really decode the stored files.
 */
package obvino.fr.app.gr.aum.composants.photolab;

import android.graphics.BitmapFactory;

import com.orm.SugarRecord;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import obvino.fr.app.gr.aum.core.events.RefreshEvent;
import obvino.fr.app.gr.aum.di.modules.EventBusModule;

import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Against the local Parse Server of server/start.sh and its two PhotoLab rows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltrePhotolabApiTest {

    private final EventBus mBus = new EventBusModule().provides();
    private int mRefreshes;

    @Subscribe
    public void onRefresh(RefreshEvent<?> event) {
        mRefreshes++;
    }

    @After
    public void unregister() {
        mBus.unregister(this);
    }

    /**
     * Holds only when exactly two rows have a local path and both files decode as bitmaps; a null
     * from decodeFile means a file missing or unreadable.
     */
    private static boolean filesStored() {
        List<Filtre> filtres = SugarRecord.find(Filtre.class, "local_path is not null");
        return filtres.size() == 2 && BitmapFactory.decodeFile(filtres.get(0).getLocalPath()) != null
                && BitmapFactory.decodeFile(filtres.get(1).getLocalPath()) != null;
    }

    @Test
    public void theSeededFiltersAreStoredWithTheirFilesAcrossFetches() throws Exception {
        mBus.register(this);
        new FiltrePhotolabApi().fetch();
        waitFor("the filter files", FiltrePhotolabApiTest::filesStored);

        new FiltrePhotolabApi().fetch();
        waitFor("the second fetch", () -> mRefreshes == 2);
        waitFor("the filter files again", FiltrePhotolabApiTest::filesStored);

        // Filtre.order puts a TYPE_SANS entry first, then the two seeded filters: the crop one,
        // then the gesture one.
        List<Filtre> ordered = Filtre.order(SugarRecord.find(Filtre.class, null));
        assertEquals(Filtre.TYPE_SANS, ordered.get(0).getmType());
        assertTrue(ordered.get(1).isCrop() && !ordered.get(1).isGesture());
        assertTrue(!ordered.get(2).isCrop() && ordered.get(2).isGesture());
    }
}
