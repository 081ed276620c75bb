/*
 * Holds the translated labels for the settings area and related screens, filled by Gson from JSON
 * whose keys are given by the @SerializedName annotations, and kept in a Sugar ORM table meant to
 * hold one row. persist() is the only write path. It logs some values through Timber, then either
 * copies every field onto the first stored row and saves that row, or, when the table is empty,
 * saves this instance itself. The other members are plain accessors: the setters carry out
 * persist()'s copy, and toString() feeds its first log line.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

import timber.log.Timber;

@Table
public class LanguageSettings implements Serializable {



    /**
     * Each annotation string is the JSON key that Gson reads into the field below it. A key
     * missing from the JSON leaves its field null, and persist() then writes that null over the
     * stored value.
     */
    @SerializedName("defTitleShortcutPhotolab")
    private String defTitleShortcutPhotolab;


    @SerializedName("defMessShortcutPhotolab")
    private String defMessShortcutPhotolab;


    @SerializedName("defSoundEvent")
    private String defSoundEvent;


    @SerializedName("defDivers")
    private String defDivers;


    @SerializedName("defSettings")
    private String defSettings;


    @SerializedName("defProfile")
    private String defProfile;


    @SerializedName("defManager")
    private String defManager;


    @SerializedName("defForceUpdateTitle")
    private String defForceUpdateTitle;


    @SerializedName("defForceUpdateMessage")
    private String defForceUpdateMessage;


    @SerializedName("defAboutApp")
    private String defAboutApp;


    @SerializedName("defSupport")
    private String defSupport;


    @SerializedName("defRateShare")
    private String defRateShare;


    @SerializedName("defUserLicence")
    private String defUserLicence;


    @SerializedName("defCredits")
    private String defCredits;


    @SerializedName("defObviNo")
    private String defObviNo;


    @SerializedName("defPurchasesManager")
    private String defPurchasesManager;


    @SerializedName("defPurchasesPremium")
    private String defPurchasesPremium;

    @SerializedName("defUpgradePossible")
    private String defUpgradePossible;


    @SerializedName("defApplicationTutorial")
    private String defApplicationTutorial;


    @SerializedName("defStatistiques")
    private String defStatistiques;


    @SerializedName("defUrlTutorialFan")
    private String defUrlTutorialFan;


    @SerializedName("defUserGuide")
    private String defUserGuide;


    /**
     * Upserts into a single-row table, choosing the branch by whether a query with no where clause
     * returns any rows. With one stored row and fresh JSON parsed into this object, all 22 fields
     * of the stored row take this object's values, and that row is reused instead of a new one
     * being added. Only the first returned row is touched; any extra rows stay as they are.
     */
    public void persist() {
        // Debug output only; none of these log lines changes what is stored.
        Timber.tag("language_lost").d("persist() called with : " + this);

        Timber.tag("language_lost").d("statistiques :" + defStatistiques);
        Timber.tag("language_lost").d("application tutorial : " + defApplicationTutorial);
        Timber.tag("language_lost").d("upgrade possible : " + defUpgradePossible);
        Timber.tag("language_lost").d("purchase  manager : " + defPurchasesManager);
        Timber.tag("language_lost").d("purchase premium : " + defPurchasesPremium);
        Timber.tag("language_lost").d("defUserGuide : " + defUserGuide);
        // This line logs under a tag spelled differently from the lines above, so a log filter on
        // the first tag will not show it.
        Timber.tag("languages_lost").d("mon profil :" + defProfile);

        // Update the first stored row if there is one, otherwise insert this instance
        if (SugarRecord.find(LanguageSettings.class, null).size() != 0) {
            // Update path: the table is queried a second time, and element 0 of that new result is
            // the row that receives the values.
            Timber.d("language_lost", "Language ic_settings updating");
            LanguageSettings languageSettings = SugarRecord.find(LanguageSettings.class, null).get(0);
            // The copy must name every field. A field added to the class but left out of this list
            // would be parsed from JSON yet never reach the stored row on updates, while the
            // insert branch would still save it.
            languageSettings.setDefSettings(defSettings);
            languageSettings.setDefProfile(defProfile);
            languageSettings.setDefPurchasesManager(defPurchasesManager);
            languageSettings.setDefPurchasesPremium(defPurchasesPremium);
            languageSettings.setDefManager(defManager);
            languageSettings.setDefUserGuide(defUserGuide);
            languageSettings.setDefForceUpdateTitle(defForceUpdateTitle);
            languageSettings.setDefForceUpdateMessage(defForceUpdateMessage);
            languageSettings.setDefAboutApp(defAboutApp);
            languageSettings.setDefApplicationTutorial(defApplicationTutorial);
            languageSettings.setDefUrlTutorialFan(defUrlTutorialFan);
            languageSettings.setDefUpgradePossible(defUpgradePossible);
            languageSettings.setDefStatistiques(defStatistiques);
            languageSettings.setDefSupport(defSupport);
            languageSettings.setDefRateShare(defRateShare);
            languageSettings.setDefUserLicence(defUserLicence);
            languageSettings.setDefCredits(defCredits);
            languageSettings.setDefObviNo(defObviNo);
            languageSettings.setDefDivers(defDivers);
            languageSettings.setDefSoundEvent(defSoundEvent);
            languageSettings.setDefTitleShortcutPhotolab(defTitleShortcutPhotolab);
            languageSettings.setDefMessShortcutPhotolab(defMessShortcutPhotolab);
            // Saving the fetched row, not this instance, updates the existing record instead of
            // inserting a second one.
            SugarRecord.save(languageSettings);

        } else {
            Timber.i("language_lost", "Creating language settings ");
            // Empty table: this object itself is inserted and becomes the row that later calls
            // update.
            SugarRecord.save(this);
        }
    }

    /**
     * The setters below perform persist()'s field-by-field copy; the getters are how the stored
     * texts are read back once a row has been fetched.
     */
    public String getDefTitleShortcutPhotolab() {
        return defTitleShortcutPhotolab;
    }

    public void setDefTitleShortcutPhotolab(String defTitleShortcutPhotolab) {
        this.defTitleShortcutPhotolab = defTitleShortcutPhotolab;
    }

    public String getDefMessShortcutPhotolab() {
        return defMessShortcutPhotolab;
    }

    public void setDefMessShortcutPhotolab(String defMessShortcutPhotolab) {
        this.defMessShortcutPhotolab = defMessShortcutPhotolab;
    }

    public String getDefSoundEvent() {
        return defSoundEvent;
    }

    public void setDefSoundEvent(String defSoundEvent) {
        this.defSoundEvent = defSoundEvent;
    }

    public String getDefDivers() {
        return defDivers;
    }

    public void setDefDivers(String defDivers) {
        this.defDivers = defDivers;
    }

    public String getDefStatistiques() {
        return defStatistiques;
    }

    public void setDefStatistiques(String defStatistiques) {
        this.defStatistiques = defStatistiques;
    }

    public String getDefUserGuide() {
        return defUserGuide;
    }

    public String getDefPurchasesManager() {
        return defPurchasesManager;
    }

    public void setDefPurchasesManager(String defPurchasesManager) {
        this.defPurchasesManager = defPurchasesManager;
    }

    public String getDefPurchasesPremium() {
        return defPurchasesPremium;
    }

    public void setDefPurchasesPremium(String defPurchasesPremium) {
        this.defPurchasesPremium = defPurchasesPremium;
    }

    public void setDefUserGuide(String defUserGuide) {
        this.defUserGuide = defUserGuide;
    }


    public String getDefSettings() {
        return defSettings;
    }

    public String getDefUpgradePossible() {
        return defUpgradePossible;
    }

    public void setDefUpgradePossible(String defUpgradePossible) {
        this.defUpgradePossible = defUpgradePossible;
    }

    public void setDefSettings(String defSettings) {
        this.defSettings = defSettings;
    }

    public String getDefProfile() {
        return defProfile;
    }

    public void setDefProfile(String defProfile) {
        this.defProfile = defProfile;
    }

    public String getDefManager() {
        return defManager;
    }

    public void setDefManager(String defManager) {
        this.defManager = defManager;
    }

    /**
     * The force-update title and message are stored like any other label; nothing in this class
     * acts on them.
     */
    public String getDefForceUpdateTitle() {
        return defForceUpdateTitle;
    }

    public void setDefForceUpdateTitle(String defForceUpdateTitle) {
        this.defForceUpdateTitle = defForceUpdateTitle;
    }

    public String getDefForceUpdateMessage() {
        return defForceUpdateMessage;
    }

    public void setDefForceUpdateMessage(String defForceUpdateMessage) {
        this.defForceUpdateMessage = defForceUpdateMessage;
    }

    /**
     * defUrlTutorialFan is held as a plain string, like the labels; nothing here checks its form.
     */
    public String getDefUrlTutorialFan() {
        return defUrlTutorialFan;
    }

    public void setDefUrlTutorialFan(String defUrlTutorialFan) {
        this.defUrlTutorialFan = defUrlTutorialFan;
    }

    public String getDefAboutApp() {
        return defAboutApp;
    }

    public void setDefAboutApp(String defAboutApp) {
        this.defAboutApp = defAboutApp;
    }

    public String getDefSupport() {
        return defSupport;
    }

    public void setDefSupport(String defSupport) {
        this.defSupport = defSupport;
    }

    public String getDefRateShare() {
        return defRateShare;
    }

    public void setDefRateShare(String defRateShare) {
        this.defRateShare = defRateShare;
    }

    public String getDefUserLicence() {
        return defUserLicence;
    }

    public void setDefUserLicence(String defUserLicence) {
        this.defUserLicence = defUserLicence;
    }

    public String getDefCredits() {
        return defCredits;
    }

    public void setDefCredits(String defCredits) {
        this.defCredits = defCredits;
    }

    public String getDefObviNo() {
        return defObviNo;
    }

    public void setDefObviNo(String defObviNo) {
        this.defObviNo = defObviNo;
    }

    public String getDefApplicationTutorial() {
        return defApplicationTutorial;
    }

    public void setDefApplicationTutorial(String defApplicationTutorial) {
        this.defApplicationTutorial = defApplicationTutorial;
    }

    /**
     * Lists 19 of the 22 fields, from defSettings to defDivers. The two photolab shortcut texts
     * and defSoundEvent do not appear in persist()'s first log line.
     */
    @Override
    public String toString() {
        return "LanguageSettings{" +
                "defSettings='" + defSettings + '\'' +
                ", defProfile='" + defProfile + '\'' +
                ", defManager='" + defManager + '\'' +
                ", defForceUpdateTitle='" + defForceUpdateTitle + '\'' +
                ", defForceUpdateMessage='" + defForceUpdateMessage + '\'' +
                ", defAboutApp='" + defAboutApp + '\'' +
                ", defSupport='" + defSupport + '\'' +
                ", defRateShare='" + defRateShare + '\'' +
                ", defUserLicence='" + defUserLicence + '\'' +
                ", defCredits='" + defCredits + '\'' +
                ", defObviNo='" + defObviNo + '\'' +
                ", defPurchasesManager='" + defPurchasesManager + '\'' +
                ", defPurchasesPremium='" + defPurchasesPremium + '\'' +
                ", defUpgradePossible='" + defUpgradePossible + '\'' +
                ", defApplicationTutorial='" + defApplicationTutorial + '\'' +
                ", defStatistiques='" + defStatistiques + '\'' +
                ", defUrlTutorialFan='" + defUrlTutorialFan + '\'' +
                ", defUserGuide='" + defUserGuide + '\'' +
                ", defDivers='" + defDivers + '\'' +
                '}';
    }
}
