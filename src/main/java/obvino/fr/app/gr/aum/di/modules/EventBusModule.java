/*
 * Hands out one EventBus held in a static field, so every module instance and every call return
 * the same bus.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

@Module
public class EventBusModule {

    private static final EventBus singleton = new EventBus();

    @Provides @Singleton
    public EventBus provides(){
        Timber.i("EventBusModule", "provides");
        return singleton;
    }
}
