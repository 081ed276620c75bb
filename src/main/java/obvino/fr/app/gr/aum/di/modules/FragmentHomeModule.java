package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.home.standardandfanzone.FragmentHomeArtists;
import obvino.fr.app.gr.aum.composants.home.standardzone.FragmentHomeEC;

import timber.log.Timber;

@Module
public class FragmentHomeModule {

    /**
     * The home variant is chosen through isAGMApp each time the component provides it, for the
     * flavour stored then. Both branches assign, so null is never returned.
     */
    @Provides @Singleton
    public AFragmentHome provides(SBLogic pSbLogic){

        AFragmentHome fragmentHome = null;
        if(pSbLogic.isAGMApp()){
            Timber.i("agm");
            fragmentHome = new FragmentHomeArtists();
        }else{
            Timber.i("aecm");
            fragmentHome = new FragmentHomeEC();
        }
        Timber.i("provides: fragment home : "+fragmentHome);
        return fragmentHome;
    }
}
