/*
 * Creates a ParseConfigApi on first request and reuses it afterwards through singleton scope.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;

@Module
public class ParseConfigApiModule {

    @Provides
    @Singleton
    public ParseConfigApi provides(){
        return new ParseConfigApi();
    }
}
