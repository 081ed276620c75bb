/*
 * Provides a LanguageApi built by its no-argument constructor; AllApiModule has a provider for the
 * same type.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.composants.language.LanguageApi;

@Module
public class LanguageApiModule {

    @Provides @Singleton
    public LanguageApi provides(){
        return new LanguageApi();
    }
}
