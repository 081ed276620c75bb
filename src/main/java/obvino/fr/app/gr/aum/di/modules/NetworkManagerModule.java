/*
 * Creates one NetworkManager per component on first request, with the no-argument constructor.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.core.network.NetworkManager;

import timber.log.Timber;

@Module
public class NetworkManagerModule {

    @Provides
    @Singleton
    public NetworkManager provides(){
        // With singleton scope, this line logs once per component.
        Timber.tag("NetworkManagerModule").i("provides");
        return new NetworkManager();
    }
}
