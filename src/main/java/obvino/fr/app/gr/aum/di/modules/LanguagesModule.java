/*
 * Hands the dependency graph values built elsewhere: the chosen language, the list of available
 * languages and one translation object for each feature area. The constructor stores each argument
 * in a field, and each @Provides method returns its field unchanged, so the module builds nothing
 * itself. Whatever is injected is exactly what the caller passed in. Every provider is scoped
 * @Singleton, so the component keeps the first value it reads. No setter exists, so a field cannot
 * be swapped after construction.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.composants.language.model.Language;
import obvino.fr.app.gr.aum.composants.language.model.LanguageChosen;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageCredits;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLoginSignup;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMail;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMedia;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNews;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNewsletter;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguagePhotolab;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSettings;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageShare;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageStatistiques;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageSupport;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageTour;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;

@Module
public class LanguagesModule {
	/**
	 * The currently selected language, handed out as is to anything that injects LanguageChosen.
	 */
	private LanguageChosen mLanguageChosen;
	/**
	 * The list reference is returned without a copy, so a change made through it after
	 * construction is seen by every holder of the list.
	 */
	private List<Language> mListLanguages;
	/**
	 * From here down, each field holds one feature area's translations and has exactly one
	 * provider below.
	 */
	private LanguageArtiste mLanguageArtiste;
	private LanguageCredits mLanguageCredits;
	private LanguageDescriptionFeature mLanguageDescriptionFeature;
	private LanguageLoginSignup mLanguageLoginSignup;
	private LanguageLyrics mLanguageLyrics;
	private LanguageSettings mLanguageSettings;
	private LanguageWarning mLanguageWarning;
	private LanguageMail mLanguageMail;
	private LanguageManager mLanguageManager;
	private LanguageMedia mLanguageMedia;
	private LanguageNewsletter mLanguageNewsletter;
	private LanguageNews mLanguageNews;
	private LanguageShare mLanguageShare;
	private LanguagePhotolab mLanguagePhotolab;
	private LanguageSupport mLanguageSupport;
	private LanguageStatistiques mLanguageStatistiques;
	private LanguageValidateCancel mLanguageValidateCancel;
	private LanguageTour mLanguageTour;

	public LanguagesModule(LanguageChosen pLanguageChosen, List<Language> pListLanguages,
						   LanguageArtiste pLanguageArtiste, LanguageCredits pLanguageCredits, LanguageDescriptionFeature pLanguageDescriptionFeature,
						   LanguageLoginSignup pLanguageLoginSignup, LanguageLyrics pLanguageLyrics, LanguageSettings pLanguageSettings, LanguageWarning pLanguageWarning,
						   LanguageMail pLanguageMail, LanguageManager pLanguageManager, LanguageMedia pLanguageMedia, LanguageNewsletter pLanguageNewsletter,
						   LanguageNews pLanguageNews, LanguageShare pLanguageShare, LanguagePhotolab pLanguagePhotolab, LanguageSupport pLanguageSupport,
						   LanguageStatistiques pLanguageStatistiques, LanguageValidateCancel pLanguageValidateCancel, LanguageTour pLanguageTour) {
		mLanguageChosen = pLanguageChosen;
		mListLanguages = pListLanguages;
		mLanguageArtiste = pLanguageArtiste;
		mLanguageCredits = pLanguageCredits;
		mLanguageDescriptionFeature = pLanguageDescriptionFeature;
		mLanguageLoginSignup = pLanguageLoginSignup;
		mLanguageLyrics = pLanguageLyrics;
		mLanguageSettings = pLanguageSettings;
		mLanguageWarning = pLanguageWarning;
		mLanguageMail = pLanguageMail;
		mLanguageManager = pLanguageManager;
		mLanguageMedia = pLanguageMedia;
		mLanguageNewsletter = pLanguageNewsletter;
		mLanguageNews = pLanguageNews;
		mLanguageShare = pLanguageShare;
		mLanguagePhotolab = pLanguagePhotolab;
		mLanguageSupport = pLanguageSupport;
		mLanguageStatistiques = pLanguageStatistiques;
		mLanguageValidateCancel = pLanguageValidateCancel;
		mLanguageTour = pLanguageTour;
	}

	/**
	 * Returns the same object the module was built with, on every injection in this component.
	 */
	@Provides @Singleton
	public LanguageChosen getLanguageCurrentChosen(){
		return mLanguageChosen;
	}

	/**
	 * Binds the raw List<Language> type, so any other List<Language> binding in the same component
	 * would clash with this one.
	 */
	@Provides @Singleton
	public List<Language> getAllLanguageAvailable(){
		return mListLanguages;
	}

	@Provides
	@Singleton
	public LanguageArtiste providesLanguageArtiste() {
		return mLanguageArtiste;
	}

	@Provides
	@Singleton
	public LanguageCredits providesLanguageCredits() {
		return mLanguageCredits;
	}

	@Provides
	@Singleton
	public LanguageDescriptionFeature providesLanguageDescriptionFeature() {
		return mLanguageDescriptionFeature;
	}

	/**
	 * Unlike its siblings, this name drops the Language prefix. Dagger keys bindings on the return
	 * type, so the method name has no effect on injection.
	 */
	@Provides
	@Singleton
	public LanguageLoginSignup providesLoginSignup() {
		return mLanguageLoginSignup;
	}

	@Provides
	@Singleton
	public LanguageLyrics providesLanguageLyrics() {
		return mLanguageLyrics;
	}

	@Provides
	@Singleton
	public LanguageMail providesLanguageMail() {
		return mLanguageMail;
	}

	@Provides
	@Singleton
	public LanguageManager providesLanguageManager() {
		return mLanguageManager;
	}

	@Provides
	@Singleton
	public LanguageMedia providesLanguageMedia() {
		return mLanguageMedia;
	}

	@Provides
	@Singleton
	public LanguageNews providesLanguageNews() {
		return mLanguageNews;
	}

	@Provides
	@Singleton
	public LanguageNewsletter providesLanguageNewsletter() {
		return mLanguageNewsletter;
	}

	@Provides
	@Singleton
	public LanguagePhotolab providesLanguagePhotolab() {
		return mLanguagePhotolab;
	}

	@Provides
	@Singleton
	public LanguageSettings providesLanguageSettings() {
		return mLanguageSettings;
	}

	@Provides
	@Singleton
	public LanguageShare providesLanguageShare() {
		return mLanguageShare;
	}

	@Provides
	@Singleton
	public LanguageStatistiques providesLanguageStatistiques() {
		return mLanguageStatistiques;
	}

	@Provides
	@Singleton
	public LanguageSupport providesLanguageSupport() {
		return mLanguageSupport;
	}

	@Provides
	@Singleton
	public LanguageTour providesLanguageTour() {
		return mLanguageTour;
	}

	@Provides
	@Singleton
	public LanguageValidateCancel providesLanguageValidateCancel() {
		return mLanguageValidateCancel;
	}

	@Provides
	@Singleton
	public LanguageWarning providesLanguageWarning() {
		return mLanguageWarning;
	}
}
