/*
 * Creates one SBLogic per component on first request and writes an info log line when it does.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.common.SBLogic;

import timber.log.Timber;

@Module
public class SBLogicModule {

    @Provides
    @Singleton
    public SBLogic provides(){
        Timber.i("SBLogicModule", "provides");
        return new SBLogic();
    }
}
