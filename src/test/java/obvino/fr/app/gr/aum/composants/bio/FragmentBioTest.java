/*
 * End-to-end test that the splash interactor downloads the Bio row and its image from the Parse
 * server, and that FragmentBio displays them. It imports the local JSON files, triggers the splash
 * download, and waits until a Bio row with a local image path exists. It then adds the fragment to
 * a bare Activity and reads its title, text and image views.
 */
package obvino.fr.app.gr.aum.composants.bio;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.orm.SugarRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.bio.model.Bio;
import obvino.fr.app.gr.aum.composants.splashscreen.view.InteractorSplashActivity;
import obvino.fr.app.gr.aum.core.UtilJson;

import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Against the local Parse Server of server/start.sh (its seeded Bio row and image). */
@RunWith(RobolectricTestRunner.class)
public class FragmentBioTest {

    @Test
    public void theSplashFetchesTheServersBioThatTheScreenShows() throws Exception {
        new UtilJson().manageLocalJsons(RuntimeEnvironment.getApplication());
        new InteractorSplashActivity().dlParseDatas();
        // Waiting for the local path as well makes sure the image is stored, not only the text
        // row, before the fragment reads it.
        waitFor("the bio and its image", () -> SugarRecord.first(Bio.class) != null
                && SugarRecord.first(Bio.class).getmLocalPath() != null);

        // A plain Activity hosts the fragment, so nothing but FragmentBio fills the content view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before they are
        // queried.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, new FragmentBio()).commitNow();
        assertEquals("Bio", ((TextView) activity.findViewById(R.id.fragment_bio_tv_title)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.fragment_bio_tv_content)).getText().toString()
                .startsWith("Aum is a four-piece rock band from Nantes"));
        // A non-null drawable shows that the stored image was loaded into the view.
        assertNotNull(((ImageView) activity.findViewById(R.id.fragment_bio_iv)).getDrawable());
    }
}
