/*
 * Holds a fixed set of string values, read from JSON by Gson through each field's @SerializedName
 * key and stored by Sugar ORM as a table. persist() keeps the stored data to one record. It
 * updates the first existing row through the setters, or it inserts this instance when the table
 * is empty. The getters read values from whichever instance the caller holds, and toString gives a
 * one-line dump for logging.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

@Table
public class LanguageDescriptionFeature implements Serializable
{

    /**
     * Each String field like this one is filled by Gson from the JSON key named in its annotation
     * and stays null when that key is absent; persist() then copies that null onto the stored row
     * too, so a payload missing a key clears the saved value.
     */
    @SerializedName("defDescriptionTimeline")
    private String defDescriptionTimeline;
    public String getDefDescriptionTimeline() {
        return defDescriptionTimeline;
    }
    /**
     * The setters matter beyond plain access: persist() copies every field onto the stored row
     * through them, so a new field needs its own setter and a matching line in persist(), or its
     * value is saved only when the table starts empty.
     */
    public void setDefDescriptionTimeline(String defDescriptionTimeline) {
        this.defDescriptionTimeline = defDescriptionTimeline;
    }

    @SerializedName("defDescriptionPushSection")
    private String defDescriptionPushSection;
    public String getDefDescriptionPushSection() {
        return defDescriptionPushSection;
    }
    public void setDefDescriptionPushSection(String defDescriptionPushSection) {
        this.defDescriptionPushSection = defDescriptionPushSection;
    }

    @SerializedName("defDescriptionPlaylist")
    private String defDescriptionPlaylist;
    public String getDefDescriptionPlaylist() {
        return defDescriptionPlaylist;
    }
    public void setDefDescriptionPlaylist(String defDescriptionPlaylist) {
        this.defDescriptionPlaylist = defDescriptionPlaylist;
    }

    @SerializedName("defDescriptionTeam")
    private String defDescriptionTeam;
    public String getDefDescriptionTeam() {
        return defDescriptionTeam;
    }
    public void setDefDescriptionTeam(String defDescriptionTeam) {
        this.defDescriptionTeam = defDescriptionTeam;
    }

    @SerializedName("defDescriptionNews")
    private String defDescriptionNews;
    public String getDefDescriptionNews() {
        return defDescriptionNews;
    }
    public void setDefDescriptionNews(String defDescriptionNews) {
        this.defDescriptionNews = defDescriptionNews;
    }

    @SerializedName("defDescriptionTop")
    private String defDescriptionTop;
    public String getDefDescriptionTop() {
        return defDescriptionTop;
    }

    @SerializedName("defDescriptionEditoEC")
    private String defDescriptionEditoEC;
    public String getDefDescriptionEditoEC() {
        return defDescriptionEditoEC;
    }
    public void setDefDescriptionEditoEC(String defDescriptionEditoEC) {
        this.defDescriptionEditoEC = defDescriptionEditoEC;
    }

    public void setDefDescriptionTop(String defDescriptionTop) {
        this.defDescriptionTop = defDescriptionTop;
    }

    @SerializedName("defDescriptionTotem")
    private String defDescriptionTotem;
    public String getDefDescriptionTotem() {
        return defDescriptionTotem;
    }

    public void setDefDescriptionTotem(String defDescriptionTotem) {
        this.defDescriptionTotem = defDescriptionTotem;
    }

    @SerializedName("defDescriptionStream")
    private String defDescriptionStream;
    public String getDefDescriptionStream() {
        return defDescriptionStream;
    }
    public void setDefDescriptionStream(String defDescriptionStream) {
        this.defDescriptionStream = defDescriptionStream;
    }

    @SerializedName("defDescriptionMedia")
    private String defDescriptionMedia;
    public String getDefDescriptionMedia() {
        return defDescriptionMedia;
    }
    public void setDefDescriptionMedia(String defDescriptionMedia) {
        this.defDescriptionMedia = defDescriptionMedia;
    }

    @SerializedName("defDescriptionWebsite")
    private String defDescriptionWebsite;
    public String getDefDescriptionWebsite() {
        return defDescriptionWebsite;
    }
    public void setDefDescriptionWebsite(String defDescriptionWebsite) {
        this.defDescriptionWebsite = defDescriptionWebsite;
    }

    @SerializedName("defDescriptionPhotolab")
    private String defDescriptionPhotolab;
    public String getDefDescriptionPhotolab() {
        return defDescriptionPhotolab;
    }

    public void setDefDescriptionPhotolab(String defDescriptionPhotolab) {
        this.defDescriptionPhotolab = defDescriptionPhotolab;
    }

    @SerializedName("defDescriptionNewsletter")
    private String defDescriptionNewsletter;
    public String getDefDescriptionNewsletter() {
        return defDescriptionNewsletter;
    }

    public void setDefDescriptionNewsletter(String defDescriptionNewsletter) {
        this.defDescriptionNewsletter = defDescriptionNewsletter;
    }

    @SerializedName("defDescriptionMail")
    private String defDescriptionMail;
    public String getDefDescriptionMail() {
        return defDescriptionMail;
    }

    public void setDefDescriptionMail(String defDescriptionMail) {
        this.defDescriptionMail = defDescriptionMail;
    }

    @SerializedName("defDescriptionLyrics")
    private String defDescriptionLyrics;
    public String getDefDescriptionLyrics() {
        return defDescriptionLyrics;
    }

    public void setDefDescriptionLyrics(String defDescriptionLyrics) {
        this.defDescriptionLyrics = defDescriptionLyrics;
    }

    @SerializedName("defDescriptionShop")

    private String defDescriptionShop;
    public String getDefDescriptionShop() {
        return defDescriptionShop;
    }

    public void setDefDescriptionShop(String defDescriptionShop) {
        this.defDescriptionShop = defDescriptionShop;
    }

    @SerializedName("defDescriptionBio")
    private String defDescriptionBio;
    public String getDefDescriptionBio() {
        return defDescriptionBio;
    }

    public void setDefDescriptionBio(String defDescriptionBio) {
        this.defDescriptionBio = defDescriptionBio;
    }

    @SerializedName("defDescriptionExclu")
    private String defDescriptionExclu;
    public String getDefDescriptionExclu() {
        return defDescriptionExclu;
    }

    public void setDefDescriptionExclu(String defDescriptionExclu) {
        this.defDescriptionExclu = defDescriptionExclu;
    }
    /**
     * Its getter and setter come after the Crowdfunding accessors; field order has no effect on
     * Gson parsing, which matches by key name.
     */
    @SerializedName("defDescriptionPlay")
    private String defDescriptionPlay;

    @SerializedName("defDescriptionKaraoke")
    private String defDescriptionKaraoke;
    public String getDefDescriptionKaraoke() {
        return defDescriptionKaraoke;
    }

    public void setDefDescriptionKaraoke(String defDescriptionKaraoke) {
        this.defDescriptionKaraoke = defDescriptionKaraoke;
    }

    @SerializedName("defDescriptionCrowdfunding")
    private String defDescriptionCrowdfunding;

    public String getDefDescriptionCrowdfunding() {
        return defDescriptionCrowdfunding;
    }

    public void setDefDescriptionCrowdfunding(String defDescriptionCrowdfunding) {
        this.defDescriptionCrowdfunding = defDescriptionCrowdfunding;
    }

    public String getDefDescriptionPlay() {
        return defDescriptionPlay;
    }

    public void setDefDescriptionPlay(String defDescriptionPlay) {
        this.defDescriptionPlay = defDescriptionPlay;
    }
    @SerializedName("defDescriptionContest")
    private String defDescriptionContest;
    public String getDefDescriptionContest() {
        return defDescriptionContest;
    }

    public void setDefDescriptionContest(String defDescriptionContest) {
        this.defDescriptionContest = defDescriptionContest;
    }

    /**
     * From here on the JSON key differs from the Java name, e.g. the value under
     * "defDescriptionBilleterieEC" lands in defDescriptionBilleterie; Gson goes by the annotation,
     * so renaming the Java field leaves parsing intact, while editing the annotation string
     * changes which JSON key is read.
     */
    @SerializedName("defDescriptionBilleterieEC")
    private String defDescriptionBilleterie;

    /**
     * The key "defDescriptionInfos" feeds the field defDescriptionInfoPratique, so searching the
     * JSON for the field name finds nothing.
     */
    @SerializedName("defDescriptionInfos")
    private String defDescriptionInfoPratique;

    @SerializedName("defDescriptionAgendaEC")
    private String defDescriptionAgenda;

    @SerializedName("defDescriptionArtistesEC")
    private String defDescriptionArtiste;

    @SerializedName("defDescriptionPartenairesEC")
    private String defDescriptionPartenaire;

    /**
     * These setters and the getters further down have no role in Gson parsing; persist() uses the
     * setters to copy the five renamed values onto the stored row.
     */
    public void setDefDescriptionBilleterie(String defDescriptionBilleterie) {
        this.defDescriptionBilleterie = defDescriptionBilleterie;
    }

    public void setDefDescriptionInfoPratique(String defDescriptionInfoPratique) {
        this.defDescriptionInfoPratique = defDescriptionInfoPratique;
    }

    public void setDefDescriptionAgenda(String defDescriptionAgenda) {
        this.defDescriptionAgenda = defDescriptionAgenda;
    }

    public String getDefDescriptionArtiste() {
        return defDescriptionArtiste;
    }

    public void setDefDescriptionArtiste(String defDescriptionArtiste) {
        this.defDescriptionArtiste = defDescriptionArtiste;
    }

    public String getDefDescriptionPartenaire() {
        return defDescriptionPartenaire;
    }

    public void setDefDescriptionPartenaire(String defDescriptionPartenaire) {
        this.defDescriptionPartenaire = defDescriptionPartenaire;
    }

    @SerializedName("defDescriptionDisco")
    private String defDescriptionDisco;
    public String getDefDescriptionDisco() {
        return defDescriptionDisco;
    }

    public void setDefDescriptionDisco(String defDescriptionDisco) {
        this.defDescriptionDisco = defDescriptionDisco;
    }


    @SerializedName("defDescriptionFriends")
    private String defDescriptionFriends;
    public String getDefDescriptionFriends() {
        return defDescriptionFriends;
    }

    public void setDefDescriptionFriends(String defDescriptionFriends) {
        this.defDescriptionFriends = defDescriptionFriends;
    }

    @SerializedName("defDescriptionLive")
    private String defDescriptionLive;
    public String getDefDescriptionLive() {
        return defDescriptionLive;
    }

    public void setDefDescriptionLive(String defDescriptionLive) {
        this.defDescriptionLive = defDescriptionLive;
    }

    @SerializedName("defDescriptionTour")
    private String defDescriptionTour;
    public String getDefDescriptionTour() {
        return defDescriptionTour;
    }

    public void setDefDescriptionTour(String defDescriptionTour) {
        this.defDescriptionTour = defDescriptionTour;
    }

    public String getDefDescriptionBilleterie() {
        return defDescriptionBilleterie;
    }

    public String getDefDescriptionInfoPratique() {
        return defDescriptionInfoPratique;
    }

    public String getDefDescriptionAgenda() {
        return defDescriptionAgenda;
    }

    /**
     * Concatenation prints a null field as 'null' inside quotes, so a missing key reads as the
     * text null here; 29 fields are listed, leaving out defDescriptionTeam and
     * defDescriptionEditoEC, which therefore never show in these dumps.
     */
    @Override
    public String toString() {
        return "LanguageDescriptionFeature{" +
                "defDescriptionTimeline='" + defDescriptionTimeline + '\'' +
                ", defDescriptionNews='" + defDescriptionNews + '\'' +
                ", defDescriptionTop='" + defDescriptionTop + '\'' +
                ", defDescriptionStream='" + defDescriptionStream + '\'' +
                ", defDescriptionPhotolab='" + defDescriptionPhotolab + '\'' +
                ", defDescriptionNewsletter='" + defDescriptionNewsletter + '\'' +
                ", defDescriptionMail='" + defDescriptionMail + '\'' +
                ", defDescriptionLyrics='" + defDescriptionLyrics + '\'' +
                ", defDescriptionShop='" + defDescriptionShop + '\'' +
                ", defDescriptionBio='" + defDescriptionBio + '\'' +
                ", defDescriptionExclu='" + defDescriptionExclu + '\'' +
                ", defDescriptionKaraoke='" + defDescriptionKaraoke + '\'' +
                ", defDescriptionCrowdfunding='" + defDescriptionCrowdfunding + '\'' +
                ", defDescriptionPlay='" + defDescriptionPlay + '\'' +
                ", defDescriptionContest='" + defDescriptionContest + '\'' +
                ", defDescriptionDisco='" + defDescriptionDisco + '\'' +
                ", defDescriptionFriends='" + defDescriptionFriends + '\'' +
                ", defDescriptionLive='" + defDescriptionLive + '\'' +
                ", defDescriptionTour='" + defDescriptionTour + '\'' +
                ", defDescriptionMedia='" + defDescriptionMedia + '\'' +
                ", defDescriptionWebsite='" + defDescriptionWebsite + '\'' +
                ", defDescriptionTotem='" + defDescriptionTotem + '\'' +
                ", defDescriptionPushSection='" + defDescriptionPushSection + '\'' +
                ", defDescriptionBilleterie='" + defDescriptionBilleterie + '\'' +
                ", defDescriptionInfoPratique='" + defDescriptionInfoPratique + '\'' +
                ", defDescriptionAgenda='" + defDescriptionAgenda + '\'' +
                ", defDescriptionArtiste='" + defDescriptionArtiste + '\'' +
                ", defDescriptionPartenaire='" + defDescriptionPartenaire + '\'' +
                ", defDescriptionPlaylist='" + defDescriptionPlaylist + '\'' +
                '}';
    }

    /**
     * Keeps the table to one row of this type when it starts with zero or one. Example: on an
     * empty table the first call inserts this instance; a later call with freshly parsed values
     * finds one row, overwrites all its fields and saves it, so the count stays at one. If several
     * rows already exist, only the first one that find returns is changed.
     */
    public void persist() {
        // A null where clause makes find return every row, so the size test only asks whether any
        // record exists yet.
        if (SugarRecord.find(LanguageDescriptionFeature.class, null).size() != 0) {
            // The table is queried a second time to fetch the row to update; that row's identity
            // is kept and only its values are replaced with this instance's.
            LanguageDescriptionFeature languageDescriptionFeature = SugarRecord.find(LanguageDescriptionFeature.class, null).get(0);
            // Every field is copied, nulls included, so after saving the stored row holds exactly
            // this instance's values.
            languageDescriptionFeature.setDefDescriptionTimeline(defDescriptionTimeline);
            languageDescriptionFeature.setDefDescriptionNews(defDescriptionNews);
            languageDescriptionFeature.setDefDescriptionTop(defDescriptionTop);
            languageDescriptionFeature.setDefDescriptionStream(defDescriptionStream);
            languageDescriptionFeature.setDefDescriptionPhotolab(defDescriptionPhotolab);
            languageDescriptionFeature.setDefDescriptionNewsletter(defDescriptionNewsletter);
            languageDescriptionFeature.setDefDescriptionMail(defDescriptionMail);
            languageDescriptionFeature.setDefDescriptionLyrics(defDescriptionLyrics);
            languageDescriptionFeature.setDefDescriptionShop(defDescriptionShop);
            languageDescriptionFeature.setDefDescriptionBio(defDescriptionBio);
            languageDescriptionFeature.setDefDescriptionExclu(defDescriptionExclu);
            languageDescriptionFeature.setDefDescriptionExclu(defDescriptionExclu);
            languageDescriptionFeature.setDefDescriptionKaraoke(defDescriptionKaraoke);
            languageDescriptionFeature.setDefDescriptionCrowdfunding(defDescriptionCrowdfunding);
            languageDescriptionFeature.setDefDescriptionPlay(defDescriptionPlay);
            languageDescriptionFeature.setDefDescriptionContest(defDescriptionContest);
            languageDescriptionFeature.setDefDescriptionDisco(defDescriptionDisco);
            languageDescriptionFeature.setDefDescriptionFriends(defDescriptionFriends);
            languageDescriptionFeature.setDefDescriptionLive(defDescriptionLive);
            languageDescriptionFeature.setDefDescriptionTour(defDescriptionTour);
            languageDescriptionFeature.setDefDescriptionMedia(defDescriptionMedia);
            languageDescriptionFeature.setDefDescriptionWebsite(defDescriptionWebsite);
            languageDescriptionFeature.setDefDescriptionTotem(defDescriptionTotem);
            languageDescriptionFeature.setDefDescriptionPushSection(defDescriptionPushSection);
            languageDescriptionFeature.setDefDescriptionBilleterie(defDescriptionBilleterie);
            languageDescriptionFeature.setDefDescriptionInfoPratique(defDescriptionInfoPratique);
            languageDescriptionFeature.setDefDescriptionEditoEC(defDescriptionEditoEC);
            languageDescriptionFeature.setDefDescriptionAgenda(defDescriptionAgenda);
            languageDescriptionFeature.setDefDescriptionArtiste(defDescriptionArtiste);
            languageDescriptionFeature.setDefDescriptionPartenaire(defDescriptionPartenaire);
            languageDescriptionFeature.setDefDescriptionPlaylist(defDescriptionPlaylist);
            languageDescriptionFeature.setDefDescriptionTeam(defDescriptionTeam);
            // Saving the loaded row writes back the existing record instead of adding a second one
            // beside it.
            SugarRecord.save(languageDescriptionFeature);
        } else {
            // Empty table: this instance itself becomes the single stored record.
            SugarRecord.save(this);
        }
    }
}
