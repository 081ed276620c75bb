/*
 * Hands the one Activity given to the constructor to activity-scoped injection; getmActivity
 * returns that same reference on every call.
 */
package obvino.fr.app.gr.aum.di.modules;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import obvino.fr.app.gr.aum.di.ActivityScope;

@Module
public class ActivityModule {

    private final Activity mActivity;


    public ActivityModule(Activity pActivity){
        mActivity = pActivity;
    }

    @Provides @ActivityScope
    public Activity getmActivity(){
        return mActivity;
    }
}
