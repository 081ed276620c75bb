/*
 * Starts the app's shared services in order: the static context, Sugar, a debug log tree, the
 * component, then Parse configured from the shipped appconf resource.
 */
package obvino.fr.app.gr.aum.di.app;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.orm.SugarContext;
import com.parse.Parse;
import com.parse.ParseUser;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.appconf.ConfResponse;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import timber.log.Timber;

/**
 * The app: Sugar, Timber, the component, and Parse on the server that the shipped appconf names,
 * with an automatic user so that ParseUser.getCurrentUser() always has one.
 */
public class MyApplication extends Application {
    public static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code that reads MyApplication.sContext, such as
        // NetworkManager.isConnected, finds a context.
        sContext = this;
        SugarContext.init(this);
        // Plants the debug tree only when no tree exists, so a second onCreate in the same process
        // does not log each line twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        InjectorHelper.buildGlobalComponent();

        // Reads the packaged raw resource rather than a stored row, so Parse can start before any
        // configuration has been downloaded or saved.
        ConfParse confParse = new Gson().fromJson(UtilJson.getJsonFlow(this, R.raw.appconf), ConfResponse.class).getConfParse();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(confParse.getApplicationId())
                .clientKey(confParse.getClientKey())
                .server(confParse.getServer())
                .build());
        // Called after initialize, since automatic users need Parse set up.
        ParseUser.enableAutomaticUser();
    }
}
