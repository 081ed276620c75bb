/*
 * Bundles the translated texts of one chosen language, one field per section, which Gson fills
 * from a JSON object whose top-level keys are the SerializedName values; the Language it belongs
 * to and a row id sit beside them. persist() writes the bundle: fifteen sections are persisted
 * first, then the credits, share and lyrics tables are emptied and refilled from this object. Each
 * section except the newsletter, share and lyrics is dereferenced in persist(), so it must be set
 * before the call.
 */
package obvino.fr.app.gr.aum.composants.language.model;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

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

/**
 * The class itself holds no text; each field is one translated section, and the SerializedName on
 * it is the JSON key Gson reads for that section.
 */
@Table
public class LanguageChosen implements Serializable{

	@SerializedName("Newsletter")
	private LanguageNewsletter mLanguageNewsletter;

	/**
	 * Has no SerializedName, so Gson matches it to a JSON key spelled like the field name;
	 * persist() never writes it.
	 */
	private Language appLanguage;

	@SerializedName("Statistiques")
	private LanguageStatistiques mLanguageStatistiques;

	/**
	 * Row id for the ORM table; stays null until set, and persist() neither reads nor assigns it.
	 */
	private Long id;
	
	@SerializedName("Mail")
	private LanguageMail mLanguageMail;
	
	@SerializedName("Tour")
	private LanguageTour mLanguageTour;
	
	@SerializedName("ValidateAndCancel")
	private LanguageValidateCancel mLanguageValidateCancel;
	
	@SerializedName("Warning")
	private LanguageWarning mLanguageWarning;

	@SerializedName("Media")
	private LanguageMedia mLanguageMedia;
	
	@SerializedName("Settings")
	private LanguageSettings mLanguageSettings;
	
	@SerializedName("News")
	private LanguageNews mLanguageNews;
	
	@SerializedName("Credits")
	private LanguageCredits mLanguageCredits;

	@SerializedName("Share")
	private LanguageShare mLanguageShare;
	
	@SerializedName("Lyrics")
	private LanguageLyrics mLanguageLyrics;
	
	@SerializedName("Support")
	private LanguageSupport mLanguageSupport;
	
	@SerializedName("Manager")
	private LanguageManager mLanguageManager;

	@SerializedName("DescriptionsFeatures")
	private LanguageDescriptionFeature mLanguageDescriptionFeature;
	
	@SerializedName("LoginSignup")
	private LanguageLoginSignup mLanguageLoginSignup;
	
	@SerializedName("Photolab")
	private LanguagePhotolab mLanguagePhotolab;
	
	@SerializedName("Artiste")
	private LanguageArtiste mLanguageArtiste;
	
	/**
	 * Empty constructor so Gson and the ORM can create the object before setting its fields.
	 */
	public LanguageChosen() {
		
	}

	/**
	 * Runs as one straight sequence with no rollback: if a section is null or its persist throws,
	 * the sections before it stay stored and those after it are never written.
	 */
	public void persist() {
		// Newsletter goes through a static helper that takes the section as an argument rather
		// than an instance call, so this line itself does not dereference it.
		LanguageNewsletter.persist(mLanguageNewsletter);
		mLanguageMail.persist();
		mLanguageTour.persist();
		mLanguageMedia.persist();
		mLanguageValidateCancel.persist();
		mLanguageLoginSignup.persist();
		mLanguageSettings.persist();
		mLanguageManager.persist();
		mLanguageStatistiques.persist();
		mLanguageArtiste.persist();
		mLanguageWarning.persist();
		mLanguageNews.persist();
		mLanguageSupport.persist();
		mLanguageDescriptionFeature.persist();
		mLanguagePhotolab.persist();

		// Each of the three tables is emptied before its save below, so rows left from earlier
		// calls do not sit beside the new ones; a failure after the deletes leaves any of these
		// tables not yet saved empty.
		SugarRecord.deleteAll(LanguageCredits.class);
		SugarRecord.deleteAll(LanguageShare.class);
		SugarRecord.deleteAll(LanguageLyrics.class);

		// The three credit texts are copied from the default list into their own fields before
		// saving, so the stored row carries them. The list needs at least three entries. Only
		// indexes 0 to 2 are read.
		mLanguageCredits.setCreditText1(mLanguageCredits.getDefCreditsText().get(0));
		mLanguageCredits.setCreditText2(mLanguageCredits.getDefCreditsText().get(1));
		mLanguageCredits.setCreditText3(mLanguageCredits.getDefCreditsText().get(2));

		// Saved only after the credit texts are copied, so the stored credits row includes them;
		// share and lyrics are saved as Gson or the setters left them.
		SugarRecord.save(mLanguageCredits);
		SugarRecord.save(mLanguageShare);
		SugarRecord.save(mLanguageLyrics);
	}

	public LanguageArtiste getmLanguageArtiste() {
		return mLanguageArtiste;
	}

	public void setmLanguageArtiste(LanguageArtiste mLanguageArtiste) {
		this.mLanguageArtiste = mLanguageArtiste;
	}

	public LanguageNewsletter getmLanguageNewsletter() {
		return mLanguageNewsletter;
	}

	public void setmLanguageNewsletter(LanguageNewsletter mLanguageNewsletter) {
		this.mLanguageNewsletter = mLanguageNewsletter;
	}

	public LanguageStatistiques getmLanguageStatistiques() {
		return mLanguageStatistiques;
	}

	public void setmLanguageStatistiques(LanguageStatistiques mLanguageStatistiques) {
		this.mLanguageStatistiques = mLanguageStatistiques;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	public LanguageMail getmLanguageMail() {
		return mLanguageMail;
	}

	public void setmLanguageMail(LanguageMail mLanguageMail) {
		this.mLanguageMail = mLanguageMail;
	}

	public LanguageTour getmLanguageTour() {
		return mLanguageTour;
	}

	public void setmLanguageTour(LanguageTour mLanguageTour) {
		this.mLanguageTour = mLanguageTour;
	}

	public LanguageValidateCancel getmLanguageValidateCancel() {
		return mLanguageValidateCancel;
	}

	public void setmLanguageValidateCancel(LanguageValidateCancel mLanguageValidateCancel) {
		this.mLanguageValidateCancel = mLanguageValidateCancel;
	}

	public LanguageWarning getmLanguageWarning() {
		return mLanguageWarning;
	}

	public void setmLanguageWarning(LanguageWarning mLanguageWarning) {
		this.mLanguageWarning = mLanguageWarning;
	}

	public LanguageMedia getmLanguageMedia() {
		return mLanguageMedia;
	}

	public void setmLanguageMedia(LanguageMedia mLanguageMedia) {
		this.mLanguageMedia = mLanguageMedia;
	}

	public LanguageSettings getmLanguageSettings() {
		return mLanguageSettings;
	}

	public void setmLanguageSettings(LanguageSettings mLanguageSettings) {
		this.mLanguageSettings = mLanguageSettings;
	}

	/**
	 * persist() reads this object's default credit list and writes its three credit text fields,
	 * so the instance returned here shows those values after a persist.
	 */
	public LanguageCredits getmLanguageCredits() {
		return mLanguageCredits;
	}

	/**
	 * persist() modifies the object set here in place rather than a copy, so a caller still
	 * holding it sees its credit texts change.
	 */
	public void setmLanguageCredits(LanguageCredits mLanguageCredits) {
		this.mLanguageCredits = mLanguageCredits;
	}

	public LanguageNews getmLanguageNews() {
		return mLanguageNews;
	}

	public void setmLanguageNews(LanguageNews mLanguageNews) {
		this.mLanguageNews = mLanguageNews;
	}

	public LanguageShare getmLanguageShare() {
		return mLanguageShare;
	}

	public void setmLanguageShare(LanguageShare mLanguageShare) {
		this.mLanguageShare = mLanguageShare;
	}

	public LanguageSupport getmLanguageSupport() {
		return mLanguageSupport;
	}

	public void setmLanguageSupport(LanguageSupport mLanguageSupport) {
		this.mLanguageSupport = mLanguageSupport;
	}

	public LanguageManager getmLanguageManager() {
		return mLanguageManager;
	}

	public void setmLanguageManager(LanguageManager mLanguageManager) {
		this.mLanguageManager = mLanguageManager;
	}

	public LanguageDescriptionFeature getmLanguageDescriptionFeature() {
		return mLanguageDescriptionFeature;
	}

	public void setmLanguageDescriptionFeature(LanguageDescriptionFeature mLanguageDescriptionFeature) {
		this.mLanguageDescriptionFeature = mLanguageDescriptionFeature;
	}

	public LanguageLoginSignup getmLanguageLoginSignup() {
		return mLanguageLoginSignup;
	}

	public void setmLanguageLoginSignup(LanguageLoginSignup mLanguageLoginSignup) {
		this.mLanguageLoginSignup = mLanguageLoginSignup;
	}

	public LanguageLyrics getmLanguageLyrics() {
		return mLanguageLyrics;
	}

	public void setmLanguageLyrics(LanguageLyrics mLanguageLyrics) {
		this.mLanguageLyrics = mLanguageLyrics;
	}

	public LanguagePhotolab getmLanguagePhotolab() {
		return mLanguagePhotolab;
	}

	public void setmLanguagePhotolab(LanguagePhotolab mLanguagePhotolab) {
		this.mLanguagePhotolab = mLanguagePhotolab;
	}

	/**
	 * Language entry this bundle belongs to, set by the caller or by Gson; nothing in this class
	 * ties it to the sections.
	 */
	public Language getAppLanguage() {
		return appLanguage;
	}

	public void setAppLanguage(Language appLanguage) {
		this.appLanguage = appLanguage;
	}

	/**
	 * Each section is appended through its own toString, and string concatenation prints any unset
	 * section as null, so this works before the bundle is fully filled.
	 */
	@Override
	public String toString() {
		return "LanguageChosen{" +
				"mLanguageNewsletter=" + mLanguageNewsletter +
				", appLanguage=" + appLanguage +
				", id=" + id +
				", mLanguageMail=" + mLanguageMail +
				", mLanguageTour=" + mLanguageTour +
				", mLanguageValidateCancel=" + mLanguageValidateCancel +
				", mLanguageWarning=" + mLanguageWarning +
				", mLanguageMedia=" + mLanguageMedia +
				", mLanguageSettings=" + mLanguageSettings +
				", mLanguageCredits=" + mLanguageCredits +
				", mLanguageShare=" + mLanguageShare +
				", mLanguageSupport=" + mLanguageSupport +
				", mLanguageManager=" + mLanguageManager +
				", mLanguageDescriptionFeature=" + mLanguageDescriptionFeature +
				", mLanguageLoginSignup=" + mLanguageLoginSignup +
				", mLanguageLyrics=" + mLanguageLyrics +
				", mLanguagePhotolab=" + mLanguagePhotolab +
				", mLanguageNews=" + mLanguageNews +
				", mLanguageStatistiques=" + mLanguageStatistiques +
				'}';
	}

}
