package obvino.fr.app.gr.aum.composants.manager;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.orm.SugarRecord;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import static obvino.fr.app.gr.aum.TestSupport.importLocalJsons;
import static org.robolectric.Shadows.shadowOf;

/** The manager screens in MainActivity, for the seeded manager on the local Parse Server. */
public final class ManagerTestSupport {
    private ManagerTestSupport() {
    }

    /**
     * The AGM app after its first boot, the seeded manager logged in, and its stored copy of
     * AppConfig saying pro or not (test code only: the server's IsPro stays false).
     */
    public static ActivityController<MainActivity> homeOfManager(boolean pPro) throws ParseException {
        importLocalJsons();
        ParseUser.logIn("manager", "manager-pass");
        ParseConfig parseConfig = new ParseConfig();
        parseConfig.setmProManager(pPro);
        SugarRecord.save(parseConfig);
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("NAVIGATION_TO", "HOME")).setup();
    }

    /** Ends the activity, so that its screens leave the bus, and the manager's session. */
    public static void close(ActivityController<MainActivity> pController) {
        if (pController != null) {
            pController.pause().stop().destroy();
        }
        ParseUser.logOut();
    }

    public static Fragment shown(MainActivity pMain) {
        shadowOf(Looper.getMainLooper()).idle();
        return pMain.getFragmentManager().findFragmentById(R.id.main_fl_container);
    }

    public static Fragment open(MainActivity pMain, Fragment pFragment) {
        pMain.navigateToFragment(pFragment);
        return shown(pMain);
    }

    public static void click(View pView) {
        pView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the gallery that the screen opened with a picture of the project. */
    public static void pickPicture(MainActivity pMain) {
        Intent pick = shadowOf(pMain).getNextStartedActivityForResult().intent;
        Uri picture = Uri.fromFile(new File("src/main/res/drawable/initial_page_btn_home_100x100_black.png"));
        shadowOf(pMain).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static ParseObject appConfig() throws ParseException {
        return ParseQuery.getQuery("AppConfig").getFirst();
    }

    public static Object field(Object pObject, String pName) throws Exception {
        Field field = pObject.getClass().getDeclaredField(pName);
        field.setAccessible(true);
        return field.get(pObject);
    }
}
