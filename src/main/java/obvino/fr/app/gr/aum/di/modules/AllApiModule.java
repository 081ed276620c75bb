/*
 * Registers the app's remote API objects and a User with the Dagger graph. Every provider takes no
 * arguments and builds a new object with the no-argument constructor. None depends on another
 * binding here, and all are marked @Singleton, so a @Singleton component keeps one of each.
 */
package obvino.fr.app.gr.aum.di.modules;

import com.parse.ParseObject;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.StatistiqueApi;
import obvino.fr.app.gr.aum.Team;
import obvino.fr.app.gr.aum.TeamApi;
import obvino.fr.app.gr.aum.common.IModelRemoteApi;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.exclu.remote.api.ExcluApiParse;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.lyrics.model.LyricApi;
import obvino.fr.app.gr.aum.composants.partenaires.PartenaireParseApi;
import obvino.fr.app.gr.aum.composants.photolab.FiltrePhotolabApi;
import obvino.fr.app.gr.aum.composants.profil.model.User;
import obvino.fr.app.gr.aum.composants.push.MyOneSignal;
import obvino.fr.app.gr.aum.composants.sponsor.SponsoParseApi;
import obvino.fr.app.gr.aum.core.features.FeatureApi;

@Module
public class AllApiModule {

    /**
     * Bound to the interface IModelRemoteApi<Lyric, ParseObject> rather than to LyricApi, so
     * injection sites must request that parameterised interface type.
     */
    @Provides
    @Singleton
    public IModelRemoteApi<Lyric, ParseObject> providesLyricApi() {
        return new LyricApi();
    }

    @Provides
    @Singleton
    public FeatureApi providesFeatureApi() {
        return new FeatureApi();
    }

    @Provides
    @Singleton
    public LanguageApi providesLanguageApi() {
        return new LanguageApi();
    }

    @Provides
    @Singleton
    public SponsoParseApi providesSponsorApi() {
        return new SponsoParseApi();
    }

    @Provides
    @Singleton
    public FiltrePhotolabApi providesFiltreApi() {
        return new FiltrePhotolabApi();
    }

    @Provides @Singleton
    public ExcluApiParse providesExcluApi(){
        return new ExcluApiParse();
    }

    @Provides @Singleton
    public BioApi providesBioApi(){
        return new BioApi();
    }

    /**
     * Despite the method name, the bound type is User, so any injection of User receives this
     * object.
     */
    @Provides @Singleton
    public User providesUserApi(){
        return new User();
    }

    @Provides
    @Singleton
    public PartenaireParseApi providesPartenaireApi(){
        return new PartenaireParseApi();
    }

    @Provides @Singleton
    public MyOneSignal providesMyOneSignal(){
        return new MyOneSignal();
    }

    @Provides @Singleton
    public StatistiqueApi providesStatistiqueApi(){
        return new StatistiqueApi();
    }

    /**
     * Like the lyric binding, Team is exposed through IModelRemoteApi<Team, ParseObject>. The
     * differing generic arguments keep the two bindings distinct.
     */
    @Provides @Singleton
    public IModelRemoteApi<Team, ParseObject> providesTeamApi(){
        return new TeamApi();
    }

}
