/*
 * Exposes a ParseConfig built elsewhere, which must be passed to the constructor before the
 * component is assembled.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

@Module
public class ParseConfigModule {
    private ParseConfig mParseConfig;

    public ParseConfigModule(ParseConfig pParseConfig) {
        mParseConfig = pParseConfig;
    }

    /**
     * Returns the stored instance unchanged; a null one fails when it is injected.
     */
    @Provides
    @Singleton
    public ParseConfig provides() {
        return mParseConfig;
    }
}
