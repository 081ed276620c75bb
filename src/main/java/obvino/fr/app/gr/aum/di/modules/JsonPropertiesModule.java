/*
 * Carries nine configuration objects, built elsewhere and passed to the constructor, into the
 * Dagger graph. The module does no loading or parsing of its own. Each provider method returns the
 * reference stored by the constructor, unchanged, so every injection site of a given configuration
 * type gets that one object. Nothing is checked at construction; a null argument is stored and
 * returned as is.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfInterfaceCommun;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.appconf.ConfPoliceCommun;
import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.core.appconf.ConfPub;

@Module
public class JsonPropertiesModule {

    /**
     * Each field is set only in the constructor and read only by its matching provider. None is
     * reassigned, though the fields are not final.
     */
    private ConfIdentificationAppli mConfIdentificationAppli;
    private ConfParse mConfParse;
    private ConfPolicePerso mConfPolicePerso;
    private ConfFeatureApp mConfFeatureApp;
    private ConfPub mConfPub;
    private ConfDivers mConfDivers;
    private ConfJsonUrl mConfJsonUrl;
    private ConfPoliceCommun mConfPoliceCommum;
    private ConfInterfaceCommun mConfInterfaceCommun;


    /**
     * All nine parameter types differ, so each argument can land only in the field of its own
     * type; a swapped pair of arguments does not compile.
     */
    public JsonPropertiesModule(ConfIdentificationAppli pConfIdentificationAppli
                                , ConfParse pConfParse
                                , ConfPolicePerso pConfPolicePerso
                                , ConfFeatureApp pConfFeatureApp
                                , ConfPub pConfPub
                                , ConfDivers pConfDivers
                                , ConfJsonUrl pConfJsonUrl
                                , ConfPoliceCommun pConfPoliceCommum
                                , ConfInterfaceCommun pConfInterfaceCommun
    ){
        mConfIdentificationAppli = pConfIdentificationAppli;
        mConfParse = pConfParse;
        mConfPolicePerso = pConfPolicePerso;
        mConfFeatureApp = pConfFeatureApp;
        mConfPub = pConfPub;
        mConfDivers = pConfDivers;
        mConfJsonUrl = pConfJsonUrl;
        mConfPoliceCommum = pConfPoliceCommum;
        mConfInterfaceCommun = pConfInterfaceCommun;
    }

    @Provides @Singleton
    public ConfIdentificationAppli providesConfIdentificationAppli(){
        return mConfIdentificationAppli;
    }

    @Provides @Singleton
    public ConfParse providesConfParse(){
        return mConfParse;
    }

    @Provides @Singleton
    public ConfPolicePerso providesConfPolicePerso(){
        return mConfPolicePerso;
    }

    @Provides @Singleton
    public ConfFeatureApp providesConfFeatureApp(){
        return mConfFeatureApp;
    }

    @Provides @Singleton
    public ConfPub providesConfPub(){
        return mConfPub;
    }

    @Provides @Singleton
    public ConfDivers providesConfDivers(){
        return mConfDivers;
    }

    @Provides @Singleton
    public ConfJsonUrl providesConfJsonUrl(){
        return mConfJsonUrl;
    }

    /**
     * Returns the field spelled mConfPoliceCommum, which the constructor fills from
     * pConfPoliceCommum.
     */
    @Provides @Singleton
    public ConfPoliceCommun providesConfPoliceCommun(){
        return mConfPoliceCommum;
    }

    @Provides @Singleton
    public ConfInterfaceCommun providesConfInterfaceCommun(){
        return mConfInterfaceCommun;
    }
}
