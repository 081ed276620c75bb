package obvino.fr.app.gr.aum.di.modules;

import com.orm.SugarRecord;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.composants.bio.model.Bio;
import obvino.fr.app.gr.aum.composants.statistiques.Statistique;

/**
 * Fournit les modèles Statistique et Bio en singleton : le premier enregistré en base, ou une nouvelle instance s'il n'y en a aucun.
 */
@Module
public class SingletonModelModule {

	/**
	 * Resolved once per component, so a row saved later does not replace the instance already
	 * handed out.
	 */
	@Provides
	@Singleton
	public Statistique providesStatistique(){
		// Returns the first stored row if there is one. Otherwise it returns a new instance that
		// has not been saved yet.
		return (SugarRecord.find(Statistique.class, null).size() != 0) ? SugarRecord.find(Statistique.class, null).get(0)
				: new Statistique();
	}

	@Provides
	@Singleton
	public Bio providesBio(){
		return (SugarRecord.find(Bio.class, null).size() != 0) ? SugarRecord.find(Bio.class, null).get(0)
				: new Bio();
	}
}
