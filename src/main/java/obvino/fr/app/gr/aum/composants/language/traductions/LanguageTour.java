/*
 * Twelve label strings parsed and stored as one record. Gson writes each private field from the
 * JSON key named in its @SerializedName, and screens read the values through the getters.
 * persist() merges a freshly parsed instance into the row already saved. The setters accept any
 * value without checks, so a key missing from the JSON leaves its field null, and persist() then
 * writes that null over the stored text.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

/**
 * Labels of the artist detail screen (tabs, links and concert rows), read from the "Tour" JSON
 * section by Gson and kept by Sugar as one row, updated in place by persist().
 */
@Table
public class LanguageTour implements Serializable {

    /**
     * Gson matches the JSON key in the annotation, not the Java name. The key strings must
     * therefore match the JSON exactly, while the field names only tie into the getters, setters,
     * toString and persist.
     */
    @SerializedName("defSchedule")
    private String defSchedule;

    @SerializedName("defBtnDescription")
    private String defBtnDescription;

    @SerializedName("defBtnLink")
    private String defBtnLink;

    @SerializedName("defGoYoutube")
    private String defGoYoutube;

    @SerializedName("defGoBandcamp")
    private String defGoBandcamp;

    @SerializedName("defGoFacebook")
    private String defGoFacebook;

    @SerializedName("defGoTwitter")
    private String defGoTwitter;

    @SerializedName("defGoInstagram")
    private String defGoInstagram;

    @SerializedName("defGoStream")
    private String defGoStream;

    @SerializedName("defGoWebsite")
    private String defGoWebsite;

    @SerializedName("defDate")
    private String defDate;

    @SerializedName("defVenue")
    private String defVenue;

    /**
     * Gson and Sugar both create instances through this no-argument constructor, when parsing the
     * JSON section and when loading rows, so it must stay.
     */
    public LanguageTour() {
    }

    public String getDefSchedule() {
        return defSchedule;
    }

    public void setDefSchedule(String defSchedule) {
        this.defSchedule = defSchedule;
    }

    public String getDefBtnDescription() {
        return defBtnDescription;
    }

    public void setDefBtnDescription(String defBtnDescription) {
        this.defBtnDescription = defBtnDescription;
    }

    public String getDefBtnLink() {
        return defBtnLink;
    }

    public void setDefBtnLink(String defBtnLink) {
        this.defBtnLink = defBtnLink;
    }

    public String getDefGoYoutube() {
        return defGoYoutube;
    }

    public void setDefGoYoutube(String defGoYoutube) {
        this.defGoYoutube = defGoYoutube;
    }

    public String getDefGoBandcamp() {
        return defGoBandcamp;
    }

    public void setDefGoBandcamp(String defGoBandcamp) {
        this.defGoBandcamp = defGoBandcamp;
    }

    public String getDefGoFacebook() {
        return defGoFacebook;
    }

    public void setDefGoFacebook(String defGoFacebook) {
        this.defGoFacebook = defGoFacebook;
    }

    public String getDefGoTwitter() {
        return defGoTwitter;
    }

    public void setDefGoTwitter(String defGoTwitter) {
        this.defGoTwitter = defGoTwitter;
    }

    public String getDefGoInstagram() {
        return defGoInstagram;
    }

    public void setDefGoInstagram(String defGoInstagram) {
        this.defGoInstagram = defGoInstagram;
    }

    public String getDefGoStream() {
        return defGoStream;
    }

    public void setDefGoStream(String defGoStream) {
        this.defGoStream = defGoStream;
    }

    public String getDefGoWebsite() {
        return defGoWebsite;
    }

    public void setDefGoWebsite(String defGoWebsite) {
        this.defGoWebsite = defGoWebsite;
    }

    public String getDefDate() {
        return defDate;
    }

    public void setDefDate(String defDate) {
        this.defDate = defDate;
    }

    public String getDefVenue() {
        return defVenue;
    }

    public void setDefVenue(String defVenue) {
        this.defVenue = defVenue;
    }

    /**
     * Each field is appended with its name, and a null field appears as the word null through
     * string concatenation.
     */
    @Override
    public String toString() {
        return "LanguageTour{" +
                "defSchedule='" + defSchedule + '\'' +
                ", defBtnDescription='" + defBtnDescription + '\'' +
                ", defBtnLink='" + defBtnLink + '\'' +
                ", defGoYoutube='" + defGoYoutube + '\'' +
                ", defGoBandcamp='" + defGoBandcamp + '\'' +
                ", defGoFacebook='" + defGoFacebook + '\'' +
                ", defGoTwitter='" + defGoTwitter + '\'' +
                ", defGoInstagram='" + defGoInstagram + '\'' +
                ", defGoStream='" + defGoStream + '\'' +
                ", defGoWebsite='" + defGoWebsite + '\'' +
                ", defDate='" + defDate + '\'' +
                ", defVenue='" + defVenue + '\'' +
                '}';
    }

    /**
     * Copies every value, nulls included, onto the first stored row, or inserts this one when the
     * table is empty.
     */
    public void persist() {
        // find with a null where clause selects every row of the table. The query runs twice, once
        // for the count and once for the row, so each update reads the table twice.
        if (SugarRecord.find(LanguageTour.class, null).size() != 0) {
            // Only the first row returned is updated. Because it keeps its id, save() rewrites it
            // in place instead of adding a row, and any other rows are left as they were.
            LanguageTour languageTour = SugarRecord.find(LanguageTour.class, null).get(0);
            // All twelve fields are copied, one setter each. A field added to the class needs a
            // line here, or an update would keep the stored row's old value for it.
            languageTour.setDefSchedule(defSchedule);
            languageTour.setDefBtnDescription(defBtnDescription);
            languageTour.setDefBtnLink(defBtnLink);
            languageTour.setDefGoYoutube(defGoYoutube);
            languageTour.setDefGoBandcamp(defGoBandcamp);
            languageTour.setDefGoFacebook(defGoFacebook);
            languageTour.setDefGoTwitter(defGoTwitter);
            languageTour.setDefGoInstagram(defGoInstagram);
            languageTour.setDefGoStream(defGoStream);
            languageTour.setDefGoWebsite(defGoWebsite);
            languageTour.setDefDate(defDate);
            languageTour.setDefVenue(defVenue);
            SugarRecord.save(languageTour);
        } else {
            // With an empty table this instance is inserted and receives its id, so the next call
            // takes the update branch and the table stays at one row.
            SugarRecord.save(this);
        }
    }
}
