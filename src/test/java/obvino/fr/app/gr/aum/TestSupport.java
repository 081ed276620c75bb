package obvino.fr.app.gr.aum;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orm.SugarRecord;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.splashscreen.view.SplashActivity;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.features.Feature;
import timber.log.Timber;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Waits for the app's asynchronous work (Parse, Retrofit, threads) while the main looper runs. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 120000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** Plants a tree that adds each logged message to pLogs, and returns it for Timber.uproot. */
    public static Timber.Tree recordLogs(final List<String> pLogs) {
        Timber.Tree recorder = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                pLogs.add(message);
            }
        };
        Timber.plant(recorder);
        return recorder;
    }

    /** Runs the splash against the local servers until it starts the initial page, and returns that intent. */
    public static Intent launchToInitialPage() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the initial page", () -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** The first-boot import of the bundled configuration, features and translations. */
    public static void importLocalJsons() {
        new UtilJson().manageLocalJsons(RuntimeEnvironment.getApplication());
        LanguageApi languageApi = new LanguageApi();
        languageApi.readAndStockLocalJson(RuntimeEnvironment.getApplication());
        languageApi.chooseLanguageFirstBoot(RuntimeEnvironment.getApplication());
    }

    /**
     * Stores the shipped appconf with another flavour and tour source, as a container's appconf
     * would, and for AECM its features in place of the stored ones.
     */
    public static void storeAppconf(String typeApp, boolean infoConcert) throws Exception {
        String appconf = UtilJson.getJsonFlow(RuntimeEnvironment.getApplication(), R.raw.appconf);
        UtilJson.parsePersistJson(UtilJson.TypeJson.APPCONF, appconf
                .replace("\"defTypeApp\": \"AGM\"", "\"defTypeApp\": \"" + typeApp + "\"")
                .replace("\"defEnableInfoConcert\": false", "\"defEnableInfoConcert\": " + infoConcert));
        if (typeApp.equals("AECM")) {
            SugarRecord.deleteAll(Feature.class);
            UtilJson.parsePersistJson(new UtilJson().getTypeFeatureJson(),
                    UtilJson.getJsonFlow(RuntimeEnvironment.getApplication(), R.raw.features_aecm));
        }
    }

    /** The texts of the visible text views under the view. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }
}
