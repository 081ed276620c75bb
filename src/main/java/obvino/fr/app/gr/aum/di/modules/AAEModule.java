/*
 * Supplies AgendaParseApi, EventParseApi and ArtistParseApi to the Dagger graph. Each provider
 * builds its object with the no-argument constructor and is marked @Singleton, so a @Singleton
 * component reuses one of each.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.core.artistevent.AgendaParseApi;
import obvino.fr.app.gr.aum.core.artistevent.ArtistParseApi;
import obvino.fr.app.gr.aum.core.artistevent.EventParseApi;

@Module
public class AAEModule {

    @Provides @Singleton
    public AgendaParseApi providesAgendaParseApi(){
        return new AgendaParseApi();
    }

    @Provides @Singleton
    public EventParseApi providesEventParseApi(){
        return new EventParseApi();
    }

    @Provides @Singleton
    public ArtistParseApi providesArtistParseApi(){
        return new ArtistParseApi();
    }
}
