/*
 * Loads the custom font named by the injected ConfPolicePerso from the assets, once per component.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.graphics.Typeface;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.di.app.MyApplication;

@Module
public class TypefaceModule {

    @Provides
    @Singleton
    public Typeface provides(ConfPolicePerso pConfPolicePerso){
        // The asset name is the configured font name plus ".otf", so a value of x loads x.otf.
        // createFromAsset throws if that asset is missing.
        return Typeface.createFromAsset(MyApplication.sContext.getAssets(), pConfPolicePerso.getmPolice() + ".otf");
    }
}
