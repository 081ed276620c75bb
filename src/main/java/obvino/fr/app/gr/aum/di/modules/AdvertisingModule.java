/*
 * Provides one FullScreenAdvertising built by its no-argument constructor, singleton-scoped for
 * the component.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;

@Module()
public class AdvertisingModule {

    @Provides @Singleton
    public FullScreenAdvertising providesFullScreenAdvertising(){
        return new FullScreenAdvertising();
    }
}
