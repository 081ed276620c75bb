/*
 * Fetches the Top rows from the local container and checks FragmentTop's list and the page it
 * opens. The test stores the local JSONs, runs the TOP task, and waits until three Top rows exist
 * and all three have a local image path. It then adds FragmentTop to a bare FragmentActivity and
 * idles the looper. Each of the three list items must hold an image, and a click on the third must
 * start ActivitySocial with the shop page as TYPE_WEB_VIEW.
 */
package obvino.fr.app.gr.aum.composants.top;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.ListView;

import com.orm.SugarRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.top.model.Top;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.network.TaskGetJsonFromRemoteContainer;

import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Against the local container of server/start.sh (its tops/ folder). */
@RunWith(RobolectricTestRunner.class)
public class FragmentTopTest {

    @Test
    public void showsTheContainersTopsAndOpensAStorePage() throws Exception {
        new UtilJson().manageLocalJsons(RuntimeEnvironment.getApplication());
        // Runs the TOP download; the wait below needs three rows and three local paths, so the
        // images are on disk before the fragment reads them.
        new TaskGetJsonFromRemoteContainer().execute(TaskGetJsonFromRemoteContainer.TOP);
        waitFor("the Tops and their images", () -> SugarRecord.count(Top.class) == 3
                && SugarRecord.count(Top.class, "localpath IS NOT NULL", null) == 3);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once instead of on a later pass.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentTop()).commitNow();
        // Idles the main looper so the ListView lays out its rows before getChildCount is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.fragment_top_lv);
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertNotNull(((ImageView) list.getChildAt(i)).getDrawable());
        }

        // Clicks the third row, position 2, which opens that Top's shop page in ActivitySocial.
        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivitySocial.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8090/shop/aum.html", intent.getStringExtra("TYPE_WEB_VIEW"));
    }
}
