/*
 * Opens the application's preferences file once per component and shares that single
 * SharedPreferences instance.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.di.app.MyApplication;

/**
 * Module permettant de crée une seule instance des préférences.
 */
@Module
public class SharedPreferencesModule {

    /**
     * Name of the preferences file; every injection reads and writes this same file.
     */
    private static String DOMAIN_SHARED_PREFERENCES = "fr.obvino.aum";

    @Provides
    @Singleton
    public SharedPreferences provides() {
        // MyApplication.sContext must be set before the first injection. MODE_PRIVATE keeps the
        // file readable only by this application.
        return MyApplication.sContext.getSharedPreferences(DOMAIN_SHARED_PREFERENCES, Context.MODE_PRIVATE);

    }
}
