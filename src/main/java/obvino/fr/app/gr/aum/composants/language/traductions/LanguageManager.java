/*
 * Holds a large set of named String values that Gson fills from a JSON object and that Sugar ORM
 * stores in a table mapped to this class. persist() is the write path. It reads the table; if any
 * row comes back, it copies this object's values one setter at a time onto the first loaded row
 * and saves that row. If the table is empty, it saves this object itself. The getters and setters
 * only read and write their field, so null and empty strings pass straight through to the
 * database, and toString() builds the text that persist() writes to the Timber log.
 */
package obvino.fr.app.gr.aum.composants.language.traductions;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Table;

import java.io.Serializable;

import timber.log.Timber;

@Table
public class LanguageManager implements Serializable
{
    /**
     * Each SerializedName value repeats its field name, so today the JSON key and the Java name
     * match. The annotation pins the key, so renaming a field leaves its JSON key unchanged. A key
     * missing from the JSON leaves its field null, and persist() then copies that null over
     * whatever the stored row held for that field.
     */
    @SerializedName("defErrorModification")
    private String defErrorModification;
    @SerializedName("defErrorAdding")
    private String defErrorAdding;
    @SerializedName("defManageApp")
    private String defManageApp;
    @SerializedName("defLabelStream")
    private String defLabelStream;
    @SerializedName("defColorSelected")
    private String defColorSelected;
    @SerializedName("defChangeColorApp")
    private String defChangeColorApp;
    @SerializedName("defManageFeatures")
    private String defManageFeatures;
    @SerializedName("defSuccessfullyModified")
    private String defSuccessfullyModified;
    @SerializedName("defSuccessfullyAdded")
    private String defSuccessfullyAdded;
    @SerializedName("defImageStoredIn")
    private String defImageStoredIn;
    @SerializedName("defOrderFeature")
    private String defOrderFeature;
    @SerializedName("defModifyFeature")
    private String defModifyFeature;
    @SerializedName("defModifyOrder")
    private String defModifyOrder;
    @SerializedName("defSuccessfullyDeleted")
    private String defSuccessfullyDeleted;
    @SerializedName("defLabelEmail")
    private String defLabelEmail;
    @SerializedName("defLabelNewsletter")
    private String defLabelNewsletter;
    @SerializedName("defChangeShopLink")
    private String defChangeShopLink;
    @SerializedName("defChangeContestLink")
    private String defChangeContestLink;
    @SerializedName("defChangeWebsiteLink")
    private String defChangeWebsiteLink;
    @SerializedName("defChangeCrowdfundingLink")
    private String defChangeCrowdfundingLink;
    @SerializedName("defChangeImageBio")
    private String defChangeImageBio;
    @SerializedName("defChangeContentBio")
    private String defChangeContentBio;
    @SerializedName("defChangeImageTour")
    private String defChangeImageTour;
    @SerializedName("defSendDatesByMail")
    private String defSendDatesByMail;
    @SerializedName("defSendDatesByMailTitle")
    private String defSendDatesByMailTitle;
    @SerializedName("defSendDatesByMailContent")
    private String defSendDatesByMailContent;
    @SerializedName("defChangeBackgroundApp")
    private String defChangeBackgroundApp;
    @SerializedName("defChangeImageSponsor")
    private String defChangeImageSponsor;
    @SerializedName("defRefArtisteIcOrBit")
    private String defRefArtisteIcOrBit;
    @SerializedName("defLyricsNotEmpty")
    private String defLyricsNotEmpty;
    @SerializedName("defOrderReserved")
    private String defOrderReserved;
    @SerializedName("defLblPush")
    private String defLblPush;
    @SerializedName("defChangeColorFeatures")
    private String defChangeColorFeatures;
    @SerializedName("defManagePushSection")
    private String defManagePushSection;
    @SerializedName("defDefautContentMail")
    private String defDefautContentMail;
    @SerializedName("defAddEditLyrics")
    private String defAddEditLyrics;
    @SerializedName("defUrlTutorialManager")
    private String defUrlTutorialManager;
    @SerializedName("defAddChangeFilter")
    private String defAddChangeFilter;
    @SerializedName("defManagerGuide")
    private String defManagerGuide;
    @SerializedName("defExcluTypeAudio")
    private String defExcluTypeAudio;
    @SerializedName("defExcluTitle")
    private String defExcluTitle;
    @SerializedName("defExcluLblOrder")
    private String defExcluLblOrder;
    @SerializedName("defExcluBtnImage")
    private String defExcluBtnImage;
    @SerializedName("defExcluBtnFile")
    private String defExcluBtnFile;
    @SerializedName("defExcluSendTitle")
    private String defExcluSendTitle;
    @SerializedName("defExcluSendBody")
    private String defExcluSendBody;
    @SerializedName("defExcluFileUrl")
    private String defExcluFileUrl;
    /**
     * From this field to the end of the list, the fields are copied by persist() but do not appear
     * in toString(), with the single exception of defExcluTypeVideo. Changes to them therefore
     * never show up in the persist() log lines.
     */
    @SerializedName("defSendDateBitTitle")
    private String defSendDateBitTitle;
    @SerializedName("defSendDateBitContent")
    private String defSendDateBitContent;
    @SerializedName("defUrlBitClipboard")
    private String defUrlBitClipboard;
    @SerializedName("defClipboardCopied")
    private String defClipboardCopied;
    @SerializedName("defDescriptionFanZone")
    private String defDescriptionFanZone;
    @SerializedName("defTitleSectionConfFanZone")
    private String defTitleSectionConfFanZone;
    @SerializedName("defTitleSwitchOffConfFanZone")
    private String defTitleSwitchOffConfFanZone;
    @SerializedName("defTitleSwitchOnConfFanZone")
    private String defTitleSwitchOnConfFanZone;
    @SerializedName("defEditoText")
    private String defEditoText;
    @SerializedName("defManageEdito")
    private String defManageEdito;
    @SerializedName("defChangeImageEdito")
    private String defChangeImageEdito;
    @SerializedName("defChangeBilletterie")
    private String defChangeBilletterie;
    @SerializedName("defRefEC")
    private String defRefEC;
    @SerializedName("defInfosEditContent")
    private String defInfosEditContent;
    @SerializedName("defInfosEditTitle")
    private String defInfosEditTitle;
    @SerializedName("defInfosNotEmpty")
    private String defInfosNotEmpty;
    @SerializedName("defLabelPlaylist")
    private String defLabelPlaylist;
    @SerializedName("defChangeTicketLink")
    private String defChangeTicketLink;
    @SerializedName("defChangeContentEdito")
    private String defChangeContentEdito;
    @SerializedName("defNumberInfos")
    private String defNumberInfos;
    @SerializedName("defAddEditInfos")
    private String defAddEditInfos;
    @SerializedName("defAddEditExclu")
    private String defAddEditExclu;
    @SerializedName("defPushSent")
    private String defPushSent;
    @SerializedName("defChangesDetected")
    private String defChangesDetected;
    @SerializedName("defDoYouWantToNotify")
    private String defDoYouWantToNotify;
    @SerializedName("defExcluTypeImage")
    private String defExcluTypeImage;
    @SerializedName("defManageTitle")
    private String defManageTitle;
    @SerializedName("defManagePushTitle")
    private String defManagePushTitle;
    @SerializedName("defManageFeaturesTitle")
    private String defManageFeaturesTitle;
    @SerializedName("defChangeBackgroundAppTitle")
    private String defChangeBackgroundAppTitle;
    @SerializedName("defTitleManageFanZone")
    private String defTitleManageFanZone;
    /**
     * defExcluTypeVideo is the only field declared after defExcluFileUrl that toString() prints;
     * it sits between defExcluTypeAudio and defExcluTitle in that output.
     */
    @SerializedName("defExcluTypeVideo")
    private String defExcluTypeVideo;
    @SerializedName("defChangeImagePhotoLab")
    private String defChangeImagePhotoLab;
    @SerializedName("defDescriptionCrop")
    private String defDescriptionCrop;
    @SerializedName("defDescriptionGesture")
    private String defDescriptionGesture;
    @SerializedName("defUrlTutorialManagerEC")
    private String defUrlTutorialManagerEC;
    /**
     * A new field needs its own SerializedName, a getter and setter pair, and a matching setter
     * call in persist()'s update branch. Without that call, the value would reach the table only
     * when persist() inserts a fresh row, and never when it updates the existing one. Adding it to
     * toString() is what makes it visible in the persist() log lines.
     */
    @SerializedName("defChangeBackgroundAppEdit")
    private String defChangeBackgroundAppEdit;

    /**
     * Sugar ORM builds the objects it returns from find through a no-argument constructor, and
     * Gson calls such a constructor when one is present. None of the fields has an initializer, so
     * a freshly built instance holds null in each of them until Gson or the setters fill it.
     */
    public LanguageManager(){}

    /**
     * Saves this instance, or copies its values onto the already stored record if one exists.
     */
    public  void persist()
    {
        // The string concatenation calls toString(), so this line shows only the fields that
        // toString() lists. Null values are printed as the word null inside the quotes.
        Timber.i("persist() called with: " + this);
        // find with a null where clause selects all rows of the table. The full list is loaded
        // only to test whether it is empty, so a table with one row and a table with several take
        // the same branch.
        if(SugarRecord.find(LanguageManager.class, null).size() != 0){
            Timber.i("update");
            // The query runs again here and its first element is taken. No ordering is requested,
            // so "first" is whichever row the database returns first. get(0) depends on the size
            // check just above having seen a non-empty result.
            LanguageManager languageManager = SugarRecord.find(LanguageManager.class, null).get(0);
            // Logs the stored values before they are overwritten. Together with the line at the
            // top of the method, this gives a before-and-after pair in the log.
            Timber.i("persist: languageManager de BD : "+languageManager);
            // Copies this object's values onto the loaded row one field at a time. Each setter
            // touches only its own field, so the order of the calls has no effect. Values are
            // copied unconditionally. For example, if the stored row holds defManageApp "A" and
            // defLabelStream "S", and this object holds defManageApp "B" and a null
            // defLabelStream, the saved row ends with "B" and null.
            languageManager.setDefLabelStream(defLabelStream);
            // Logs the incoming value right after copying it. Only defLabelStream and defManageApp
            // get such a per-field line.
            Timber.i("persist: defLabelStream : "+defLabelStream);
            languageManager.setDefManageApp(defManageApp);
            Timber.i("persist: defManageApp  :  "+defManageApp);
            // From here on the copies run without per-field logging. To trace another field, place
            // a log line next to its setter call, as is done for the two above.
            languageManager.setDefManageFeatures(defManageFeatures);
            languageManager.setDefChangeColorApp(defChangeColorApp);
            languageManager.setDefModifyOrder(defModifyOrder);
            languageManager.setDefSuccessfullyAdded(defSuccessfullyAdded);
            languageManager.setDefSuccessfullyModified(defSuccessfullyModified);
            languageManager.setDefSuccessfullyDeleted(defSuccessfullyDeleted);
            languageManager.setDefErrorModification(defErrorModification);
            languageManager.setDefErrorAdding(defErrorAdding);
            languageManager.setDefColorSelected(defColorSelected);
            languageManager.setDefImageStoredIn(defImageStoredIn);
            languageManager.setDefOrderFeature(defOrderFeature);
            languageManager.setDefModifyFeature(defModifyFeature);
            languageManager.setDefLabelEmail(defLabelEmail);
            languageManager.setDefLabelNewsletter(defLabelNewsletter);
            languageManager.setDefChangeImageBio(defChangeImageBio);
            languageManager.setDefChangeShopLink(defChangeShopLink);
            languageManager.setDefChangeContestLink(defChangeContestLink);
            languageManager.setDefChangeWebsiteLink(defChangeWebsiteLink);
            languageManager.setDefChangeCrowdfundingLink(defChangeCrowdfundingLink);
            languageManager.setDefChangeContentBio(defChangeContentBio);
            languageManager.setDefChangeImageTour(defChangeImageTour);
            languageManager.setDefSendDatesByMail(defSendDatesByMail);
            languageManager.setDefSendDatesByMailTitle(defSendDatesByMailTitle);
            languageManager.setDefSendDatesByMailContent(defSendDatesByMailContent);
            languageManager.setDefChangeBackgroundApp(defChangeBackgroundApp);
            languageManager.setDefChangeImageSponsor(defChangeImageSponsor);
            languageManager.setDefRefArtisteIcOrBit(defRefArtisteIcOrBit);
            languageManager.setDefLyricsNotEmpty(defLyricsNotEmpty);
            languageManager.setDefOrderReserved(defOrderReserved);
            languageManager.setDefLblPush(defLblPush);
            languageManager.setDefChangeColorFeatures(defChangeColorFeatures);
            languageManager.setDefManagePushSection(defManagePushSection);
            languageManager.setDefDefautContentMail(defDefautContentMail);
            languageManager.setDefAddEditLyrics(defAddEditLyrics);
            languageManager.setDefUrlTutorialManager(defUrlTutorialManager);
            languageManager.setDefAddChangeFilter(defAddChangeFilter);
            languageManager.setDefManagerGuide(defManagerGuide);
            languageManager.setDefExcluTypeAudio(defExcluTypeAudio);
            languageManager.setDefExcluTitle(defExcluTitle);
            languageManager.setDefExcluLblOrder(defExcluLblOrder);
            languageManager.setDefExcluBtnImage(defExcluBtnImage);
            languageManager.setDefExcluBtnFile(defExcluBtnFile);
            languageManager.setDefExcluSendTitle(defExcluSendTitle);
            languageManager.setDefExcluSendBody(defExcluSendBody);
            languageManager.setDefExcluFileUrl(defExcluFileUrl);
            languageManager.setDefSendDateBitTitle(defSendDateBitTitle);
            languageManager.setDefSendDateBitContent(defSendDateBitContent);
            languageManager.setDefUrlBitClipboard(defUrlBitClipboard);
            languageManager.setDefClipboardCopied(defClipboardCopied);
            languageManager.setDefDescriptionFanZone(defDescriptionFanZone);
            languageManager.setDefTitleSectionConfFanZone(defTitleSectionConfFanZone);
            languageManager.setDefTitleSwitchOffConfFanZone(defTitleSwitchOffConfFanZone);
            languageManager.setDefTitleSwitchOnConfFanZone(defTitleSwitchOnConfFanZone);
            languageManager.setDefEditoText(defEditoText);
            languageManager.setDefManageEdito(defManageEdito);
            languageManager.setDefChangeImageEdito(defChangeImageEdito);
            languageManager.setDefChangeBilletterie(defChangeBilletterie);
            languageManager.setDefRefEC(defRefEC);
            // defInfosEditTitle is copied before defInfosEditContent even though the fields are
            // declared the other way round. As with the other calls, the sequence carries no
            // meaning.
            languageManager.setDefInfosEditTitle(defInfosEditTitle);
            languageManager.setDefInfosEditContent(defInfosEditContent);
            languageManager.setDefInfosNotEmpty(defInfosNotEmpty);
            languageManager.setDefLabelPlaylist(defLabelPlaylist);
            languageManager.setDefChangeTicketLink(defChangeTicketLink);
            languageManager.setDefChangeContentEdito(defChangeContentEdito);
            languageManager.setDefNumberInfos(defNumberInfos);
            languageManager.setDefAddEditInfos(defAddEditInfos);
            languageManager.setDefAddEditExclu(defAddEditExclu);
            languageManager.setDefPushSent(defPushSent);
            languageManager.setDefChangesDetected(defChangesDetected);
            languageManager.setDefDoYouWantToNotify(defDoYouWantToNotify);
            languageManager.setDefExcluTypeImage(defExcluTypeImage);
            languageManager.setDefManageTitle(defManageTitle);
            languageManager.setDefManagePushTitle(defManagePushTitle);
            languageManager.setDefManageFeaturesTitle(defManageFeaturesTitle);
            languageManager.setDefChangeBackgroundAppTitle(defChangeBackgroundAppTitle);
            languageManager.setDefTitleManageFanZone(defTitleManageFanZone);
            languageManager.setDefExcluTypeVideo(defExcluTypeVideo);
            languageManager.setDefChangeImagePhotoLab(defChangeImagePhotoLab);
            languageManager.setDefDescriptionCrop(defDescriptionCrop);
            languageManager.setDefDescriptionGesture(defDescriptionGesture);
            languageManager.setDefUrlTutorialManagerEC(defUrlTutorialManagerEC);
            // defChangeBackgroundAppEdit is the last field copied. Any field left out of this
            // sequence would keep its old stored value whenever this branch runs.
            languageManager.setDefChangeBackgroundAppEdit(defChangeBackgroundAppEdit);


            // Saves the loaded row, not this instance. In this branch this object is never
            // written, and its own state stays as it was before the call.
            SugarRecord.save(languageManager);

        }
        else{
            Timber.i("LANGUAGE_MANAGER", "common_ic_add");
            // Reached only when the query found no rows. This object itself becomes the stored
            // row, including whatever nulls it carries.
            SugarRecord.save(this);
        }
    }


    /**
     * The accessors below come in no particular order and apply no validation, trimming or
     * defaults. persist() reaches the stored row only through the setters, so a setter that
     * ignored its argument would silently stop that field from being updated.
     */
    public String getDefDescriptionCrop() { return defDescriptionCrop; }

    public void setDefDescriptionCrop(String defDescriptionCrop) { this.defDescriptionCrop = defDescriptionCrop; }

    public String getDefDescriptionGesture() { return defDescriptionGesture; }

    public void setDefDescriptionGesture(String defDescriptionGesture) { this.defDescriptionGesture = defDescriptionGesture; }

    public String getDefChangeImagePhotoLab() { return defChangeImagePhotoLab; }

    public void setDefChangeImagePhotoLab(String defChangeImagePhotoLab) { this.defChangeImagePhotoLab = defChangeImagePhotoLab; }

    public String getDefTitleManageFanZone() { return defTitleManageFanZone; }

    public void setDefTitleManageFanZone(String defTitleManageFanZone) { this.defTitleManageFanZone = defTitleManageFanZone; }

    public String getDefChangeBackgroundAppTitle() { return defChangeBackgroundAppTitle; }

    public void setDefChangeBackgroundAppTitle(String defChangeBackgroundAppTitle) { this.defChangeBackgroundAppTitle = defChangeBackgroundAppTitle; }

    public String getDefManageFeaturesTitle() { return defManageFeaturesTitle; }

    public void setDefManageFeaturesTitle(String defManageFeaturesTitle) { this.defManageFeaturesTitle = defManageFeaturesTitle; }

    public String getDefManagePushTitle() { return defManagePushTitle; }

    public void setDefManagePushTitle(String defManagePushTitle) { this.defManagePushTitle = defManagePushTitle; }

    public String getDefManageTitle() { return defManageTitle; }

    public void setDefManageTitle(String defManageTitle) { this.defManageTitle = defManageTitle; }

    /**
     * Like the other getters, this returns null when the JSON used to build the object lacked the
     * key, or when persist() copied a null onto the stored row that was later loaded.
     */
    public String getDefUrlTutorialManagerEC() { return defUrlTutorialManagerEC; }

    public void setDefUrlTutorialManagerEC(String defUrlTutorialManagerEC) { this.defUrlTutorialManagerEC = defUrlTutorialManagerEC; }

    /**
     * Getters return the stored String reference itself. Strings are immutable, so a caller cannot
     * change this object through the returned value.
     */
    public String getDefExcluTypeImage() { return defExcluTypeImage; }

    public void setDefExcluTypeImage(String defExcluTypeImage) { this.defExcluTypeImage = defExcluTypeImage; }

    public String getDefDoYouWantToNotify() { return defDoYouWantToNotify; }

    public void setDefDoYouWantToNotify(String defDoYouWantToNotify) { this.defDoYouWantToNotify = defDoYouWantToNotify; }

    public String getDefChangesDetected() { return defChangesDetected; }

    public void setDefChangesDetected(String defChangesDetected) { this.defChangesDetected = defChangesDetected; }

    public String getDefNumberInfos() { return defNumberInfos; }

    public void setDefNumberInfos(String defNumberInfos) { this.defNumberInfos = defNumberInfos; }

    public String getDefAddEditInfos() { return defAddEditInfos; }

    public void setDefAddEditInfos(String defAddEditInfos) { this.defAddEditInfos = defAddEditInfos; }

    public String getDefChangeContentEdito() { return defChangeContentEdito; }

    public void setDefChangeContentEdito(String defChangeContentEdito) { this.defChangeContentEdito = defChangeContentEdito; }

    public String getDefAddEditExclu() { return defAddEditExclu; }

    public void setDefAddEditExclu(String defAddEditExclu) { this.defAddEditExclu = defAddEditExclu; }

    public String getDefChangeTicketLink() { return defChangeTicketLink; }

    public void setDefChangeTicketLink(String defChangeTicketLink) { this.defChangeTicketLink = defChangeTicketLink; }

    public String getDefLabelPlaylist() { return defLabelPlaylist; }

    public void setDefLabelPlaylist(String defLabelPlaylist) { this.defLabelPlaylist = defLabelPlaylist; }

    public String getDefInfosNotEmpty() { return defInfosNotEmpty; }

    public void setDefInfosNotEmpty(String defInfosNotEmpty) { this.defInfosNotEmpty = defInfosNotEmpty; }

    public String getDefInfosEditContent() { return defInfosEditContent; }

    public void setDefInfosEditContent(String defInfosEditContent) { this.defInfosEditContent = defInfosEditContent; }

    /**
     * The matching setter, setDefClipboardCopied, sits further down, after
     * setDefChangeBackgroundAppEdit. persist() calls it in the same way as the others.
     */
    public String getDefClipboardCopied() { return defClipboardCopied; }

    public String getDefChangeBilletterie() { return defChangeBilletterie; }

    public void setDefChangeBilletterie(String defChangeBilletterie) { this.defChangeBilletterie = defChangeBilletterie; }

    public String getDefRefEC() { return defRefEC; }

    public void setDefRefEC(String defRefEC) { this.defRefEC = defRefEC; }

    /**
     * defChangeBackgroundAppEdit is the last field copied by persist(). Like the other fields
     * declared after defExcluFileUrl, apart from defExcluTypeVideo, it is absent from toString().
     */
    public String getDefChangeBackgroundAppEdit() { return defChangeBackgroundAppEdit; }

    public void setDefChangeBackgroundAppEdit(String defChangeBackgroundAppEdit) { this.defChangeBackgroundAppEdit = defChangeBackgroundAppEdit; }

    public void setDefClipboardCopied(String defClipboardCopied) { this.defClipboardCopied = defClipboardCopied; }

    public String getDefInfosEditTitle() { return defInfosEditTitle; }

    public void setDefInfosEditTitle(String defInfosEditTitle) { this.defInfosEditTitle = defInfosEditTitle; }

    public String getDefSendDateBitTitle() { return defSendDateBitTitle; }

    public void setDefSendDateBitTitle(String defSendDateBitTitle) { this.defSendDateBitTitle = defSendDateBitTitle; }

    public String getDefChangeImageEdito() { return defChangeImageEdito; }

    public void setDefChangeImageEdito(String defChangeImageEdito) { this.defChangeImageEdito = defChangeImageEdito; }

    public String getDefManageEdito() { return defManageEdito; }

    public void setDefManageEdito(String defManageEdito) { this.defManageEdito = defManageEdito; }

    public String getDefEditoText() { return defEditoText; }

    public void setDefEditoText(String defEditoText) { this.defEditoText = defEditoText; }

    public String getDefTitleSectionConfFanZone() { return defTitleSectionConfFanZone; }

    public void setDefTitleSectionConfFanZone(String defTitleSectionConfFanZone) { this.defTitleSectionConfFanZone = defTitleSectionConfFanZone; }

    public String getDefTitleSwitchOnConfFanZone() { return defTitleSwitchOnConfFanZone; }

    public void setDefTitleSwitchOnConfFanZone(String defTitleSwitchOnConfFanZone) { this.defTitleSwitchOnConfFanZone = defTitleSwitchOnConfFanZone; }

    public String getDefTitleSwitchOffConfFanZone() { return defTitleSwitchOffConfFanZone; }

    public void setDefTitleSwitchOffConfFanZone(String defTitleSwitchOffConfFanZone) { this.defTitleSwitchOffConfFanZone = defTitleSwitchOffConfFanZone; }

    public String getDefDescriptionFanZone() { return defDescriptionFanZone; }

    public void setDefDescriptionFanZone(String defDescriptionFanZone) { this.defDescriptionFanZone = defDescriptionFanZone; }

    public String getDefSendDateBitContent() { return defSendDateBitContent; }

    public void setDefSendDateBitContent(String defSendDateBitContent) { this.defSendDateBitContent = defSendDateBitContent; }

    public String getDefUrlBitClipboard() { return defUrlBitClipboard; }

    public void setDefUrlBitClipboard(String defUrlBitClipboard) { this.defUrlBitClipboard = defUrlBitClipboard; }

    /**
     * defExcluFileUrl closes the toString() output, so it is the last value visible in the
     * persist() log lines.
     */
    public String getDefExcluFileUrl() { return defExcluFileUrl; }

    public void setDefExcluFileUrl(String defExcluFileUrl) { this.defExcluFileUrl = defExcluFileUrl; }

    public String getDefExcluSendTitle() { return defExcluSendTitle; }

    public void setDefExcluSendTitle(String defExcluSendTitle) { this.defExcluSendTitle = defExcluSendTitle; }

    public String getDefExcluSendBody() { return defExcluSendBody; }

    public void setDefExcluSendBody(String defExcluSendBody) { this.defExcluSendBody = defExcluSendBody; }

    /**
     * persist() copies defPushSent like the other fields. It is not printed by toString(), so its
     * old and new values do not appear in the persist() log.
     */
    public String getDefPushSent() { return defPushSent; }

    public void setDefPushSent(String defPushSent) { this.defPushSent = defPushSent; }

    public String getDefExcluBtnImage() { return defExcluBtnImage; }

    public void setDefExcluBtnImage(String defExcluBtnImage) { this.defExcluBtnImage = defExcluBtnImage; }

    public String getDefExcluBtnFile() { return defExcluBtnFile; }

    public void setDefExcluBtnFile(String defExcluBtnFile) { this.defExcluBtnFile = defExcluBtnFile; }

    public String getDefExcluLblOrder() { return defExcluLblOrder; }

    public void setDefExcluLblOrder(String defExcluLblOrder) { this.defExcluLblOrder = defExcluLblOrder; }

    public String getDefExcluTitle() { return defExcluTitle; }

    public void setDefExcluTitle(String defExcluTitle) { this.defExcluTitle = defExcluTitle; }

    public String getDefExcluTypeVideo() { return defExcluTypeVideo; }

    public void setDefExcluTypeVideo(String defExcluTypeVideo) { this.defExcluTypeVideo = defExcluTypeVideo; }

    public String getDefExcluTypeAudio() { return defExcluTypeAudio; }

    public void setDefExcluTypeAudio(String defExcluTypeAudio) { this.defExcluTypeAudio = defExcluTypeAudio; }

    /**
     * The value sits under the JSON key defDefautContentMail, spelled as in its SerializedName.
     * Sugar ORM derives the column name from the Java field name, so a renamed field maps to a
     * different column and values saved under the old name are not read back into it, even though
     * the JSON key stays the same.
     */
    public String getDefDefautContentMail() { return defDefautContentMail; }

    public  String getDefUrlTutorialManager() { return defUrlTutorialManager; }

    public String getDefManagerGuide() { return defManagerGuide; }

    public void setDefManagerGuide(String defManagerGuide) { this.defManagerGuide = defManagerGuide; }

    public void setDefUrlTutorialManager(String defUrlTutorialManager) { this.defUrlTutorialManager = defUrlTutorialManager; }

    public String getDefAddEditLyrics() { return defAddEditLyrics; }

    public  String getDefAddChangeFilter() { return defAddChangeFilter; }

    public void setDefAddChangeFilter(String defAddChangeFilter) { this.defAddChangeFilter = defAddChangeFilter; }

    public void setDefAddEditLyrics(String defAddEditLyrics) { this.defAddEditLyrics = defAddEditLyrics; }

    public void setDefDefautContentMail(String defDefautContentMail) { this.defDefautContentMail = defDefautContentMail; }

    public String getDefRefArtisteIcOrBit() { return defRefArtisteIcOrBit; }

    public String getDefManagePushSection() { return defManagePushSection; }

    public void setDefManagePushSection(String defManagePushSection) { this.defManagePushSection = defManagePushSection; }

    public String getDefChangeColorFeatures() { return defChangeColorFeatures; }

    public void setDefChangeColorFeatures(String defChangeColorFeatures) { this.defChangeColorFeatures = defChangeColorFeatures; }

    public void setDefRefArtisteIcOrBit(String defRefArtisteIcOrBit) { this.defRefArtisteIcOrBit = defRefArtisteIcOrBit; }

    public String getDefLabelEmail() { return defLabelEmail; }

    public void setDefLabelEmail(String defLabelEmail) { this.defLabelEmail = defLabelEmail; }

    public String getDefLblPush() { return defLblPush; }

    public void setDefLblPush(String defLblPush) { this.defLblPush = defLblPush; }

    public String getDefChangeImageTour() { return defChangeImageTour; }

    public String getDefChangeBackgroundApp() { return defChangeBackgroundApp; }

    public String getDefChangeImageSponsor() { return defChangeImageSponsor; }

    public String getDefLyricsNotEmpty() { return defLyricsNotEmpty; }

    public void setDefLyricsNotEmpty(String defLyricsNotEmpty) { this.defLyricsNotEmpty = defLyricsNotEmpty; }

    public String getDefOrderReserved() { return defOrderReserved; }

    public void setDefOrderReserved(String defOrderReserved) { this.defOrderReserved = defOrderReserved; }

    public void setDefChangeImageSponsor(String defChangeImageSponsor) { this.defChangeImageSponsor = defChangeImageSponsor; }

    public void setDefChangeBackgroundApp(String defChangeBackgroundApp) { this.defChangeBackgroundApp = defChangeBackgroundApp; }

    public String getDefSendDatesByMail() { return defSendDatesByMail; }

    public void setDefSendDatesByMail(String defSendDatesByMail) { this.defSendDatesByMail = defSendDatesByMail; }

    public String getDefSendDatesByMailTitle() { return defSendDatesByMailTitle; }

    public void setDefSendDatesByMailTitle(String defSendDatesByMailTitle) { this.defSendDatesByMailTitle = defSendDatesByMailTitle; }

    public String getDefSendDatesByMailContent() { return defSendDatesByMailContent; }

    public void setDefSendDatesByMailContent(String defSendDatesByMailContent) { this.defSendDatesByMailContent = defSendDatesByMailContent; }

    /**
     * Setters neither return anything nor save. A change made through one reaches the table only
     * once persist() runs on the object, or once the object is otherwise saved through Sugar ORM.
     */
    public void setDefChangeImageTour(String defChangeImageTour) { this.defChangeImageTour = defChangeImageTour; }

    public String getDefLabelNewsletter() { return defLabelNewsletter; }

    public String getDefChangeShopLink() { return defChangeShopLink; }

    public String getDefChangeContentBio() { return defChangeContentBio; }

    public void setDefChangeContentBio(String defChangeContentBio) { this.defChangeContentBio = defChangeContentBio; }

    public String getDefChangeCrowdfundingLink() { return defChangeCrowdfundingLink; }

    public void setDefChangeCrowdfundingLink(String defChangeCrowdfundingLink) { this.defChangeCrowdfundingLink = defChangeCrowdfundingLink; }

    public String getDefChangeWebsiteLink() { return defChangeWebsiteLink; }

    public void setDefChangeWebsiteLink(String defChangeWebsiteLink) { this.defChangeWebsiteLink = defChangeWebsiteLink; }

    public String getDefChangeContestLink() { return defChangeContestLink; }

    public void setDefChangeContestLink(String defChangeContestLink) { this.defChangeContestLink = defChangeContestLink; }

    public void setDefChangeShopLink(String defChangeShopLink) { this.defChangeShopLink = defChangeShopLink; }

    public void setDefLabelNewsletter(String defLabelNewsletter) { this.defLabelNewsletter = defLabelNewsletter; }

    public String getDefChangeImageBio() { return defChangeImageBio; }

    public void setDefChangeImageBio(String defChangeImageBio) { this.defChangeImageBio = defChangeImageBio; }

    public String getDefModifyFeature() { return defModifyFeature; }

    public String getDefSuccessfullyDeleted() { return defSuccessfullyDeleted; }

    public void setDefSuccessfullyDeleted(String defSuccessfullyDeleted) { this.defSuccessfullyDeleted = defSuccessfullyDeleted; }

    public void setDefModifyFeature(String defModifyFeature) { this.defModifyFeature = defModifyFeature; }

    /**
     * defLabelStream is the first value that toString() prints and the first one that persist()
     * copies and logs.
     */
    public String getDefLabelStream() { return defLabelStream; }

    public void setDefLabelStream(String defLabelStream) { this.defLabelStream = defLabelStream; }

    public String getDefManageApp() { return defManageApp; }

    public void setDefManageApp(String defManageApp) { this.defManageApp = defManageApp; }

    public String getDefManageFeatures() { return defManageFeatures; }

    public void setDefManageFeatures(String defManageFeatures) { this.defManageFeatures = defManageFeatures; }

    public String getDefChangeColorApp() { return defChangeColorApp; }

    public void setDefChangeColorApp(String defChangeColorApp) { this.defChangeColorApp = defChangeColorApp; }

    public String getDefModifyOrder() { return defModifyOrder; }

    public void setDefModifyOrder(String defModifyOrder) { this.defModifyOrder = defModifyOrder; }

    public String getDefSuccessfullyAdded() { return defSuccessfullyAdded; }

    public void setDefSuccessfullyAdded(String defSuccessfullyAdded) { this.defSuccessfullyAdded = defSuccessfullyAdded; }

    public String getDefSuccessfullyModified() { return defSuccessfullyModified; }

    public void setDefSuccessfullyModified(String defSuccessfullyModified) { this.defSuccessfullyModified = defSuccessfullyModified; }

    public String getDefOrderFeature() { return defOrderFeature; }

    public void setDefOrderFeature(String defOrderFeature) { this.defOrderFeature = defOrderFeature; }

    /**
     * defErrorModification is the first field declared, yet toString() and persist() both start
     * from defLabelStream. Declaration order plays no part in either method.
     */
    public String getDefErrorModification() { return defErrorModification; }

    public void setDefErrorModification(String defErrorModification) { this.defErrorModification = defErrorModification; }

    public String getDefErrorAdding() { return defErrorAdding; }

    public void setDefErrorAdding(String defErrorAdding) { this.defErrorAdding = defErrorAdding; }

    public String getDefColorSelected() { return defColorSelected; }

    public void setDefColorSelected(String defColorSelected) { this.defColorSelected = defColorSelected; }

    public String getDefImageStoredIn() { return defImageStoredIn; }

    /**
     * Stores the argument as given. Like the other setters, it accepts null, which persist() will
     * then write to the table.
     */
    public void setDefImageStoredIn(String defImageStoredIn) { this.defImageStoredIn = defImageStoredIn; }


    /**
     * Builds a flat text of the fields from defLabelStream through defExcluFileUrl under the
     * prefix LanguageApi. Fields declared after defExcluFileUrl are left out, except
     * defExcluTypeVideo. Null values print as the word null between the quotes. For example, an
     * object with only defLabelStream set to "X" gives LanguageApi{defLabelStream='X',
     * defManageApp='null', and so on, ending with defExcluFileUrl='null'}.
     */
    @Override
    public String toString() {
        return "LanguageApi{" + "defLabelStream='" + defLabelStream + '\''
                + ", defManageApp='"+ defManageApp +'\''
                + ", defManageFeatures='"+ defManageFeatures +'\''
                + ", defChangeColorApp='"+ defChangeColorApp +'\''
                + ", defModifyOrder='"+ defModifyOrder +'\''
                + ", defSuccessfullyAdded='"+ defSuccessfullyAdded +'\''
                + ", defSuccessfullyModified='"+ defSuccessfullyModified +'\''
                + ", defSuccessfullyDeleted='"+ defSuccessfullyDeleted +'\''
                + ", defErrorModification='"+ defErrorModification +'\''
                + ", defErrorAdding='"+ defErrorAdding +'\''
                + ", defColorSelected='"+ defColorSelected +'\''
                + ", defImageStoredIn='"+ defImageStoredIn +'\''
                + ", defOrderFeature='"+ defOrderFeature +'\''
                + ", defModifyFeature='"+ defModifyFeature +'\''
                + ", defLabelEmail='"+ defLabelEmail +'\''
                + ", defLabelNewsletter='"+ defLabelNewsletter +'\''
                + ", defChangeImageBio='"+ defChangeImageBio +'\''
                + ", defChangeShopLink='"+ defChangeShopLink +'\''
                + ", defChangeContestLink='"+ defChangeContestLink +'\''
                + ", defChangeWebsiteLink='"+ defChangeWebsiteLink +'\''
                + ", defChangeCrowdfundingLink='"+ defChangeCrowdfundingLink +'\''
                + ", defChangeContentBio='"+ defChangeContentBio +'\''
                + ", defChangeImageTour='"+ defChangeImageTour +'\''
                + ", defSendDatesByMail='"+ defSendDatesByMail +'\''
                + ", defSendDatesByMailTitle='"+ defSendDatesByMailTitle +'\''
                + ", defSendDatesByMailContent='"+ defSendDatesByMailContent +'\''
                + ", defChangeBackgroundApp='"+ defChangeBackgroundApp +'\''
                + ", defChangeImageSponsor='"+ defChangeImageSponsor +'\''
                + ", defRefArtisteIcOrBit='"+ defRefArtisteIcOrBit +'\''
                + ", defLyricsNotEmpty='"+ defLyricsNotEmpty +'\''
                + ", defOrderReserved='"+ defOrderReserved +'\''
                + ", defLblPush='"+ defLblPush +'\''
                + ", defChangeColorFeatures='"+ defChangeColorFeatures +'\''
                + ", defManagePushSection='"+ defManagePushSection +'\''
                + ", defDefautContentMail='"+ defDefautContentMail +'\''
                + ", defAddEditLyrics='"+ defAddEditLyrics +'\''
                + ", defUrlTutorialManager='"+ defUrlTutorialManager +'\''
                + ", defAddChangeFilter='"+ defAddChangeFilter +'\''
                + ", defManagerGuide='"+ defManagerGuide +'\''
                + ", defExcluTypeAudio='"+ defExcluTypeAudio +'\''
                + ", defExcluTypeVideo='"+ defExcluTypeVideo +'\''
                + ", defExcluTitle='"+ defExcluTitle +'\''
                + ", defExcluLblOrder='"+ defExcluLblOrder +'\''
                + ", defExcluBtnImage='"+ defExcluBtnImage +'\''
                + ", defExcluBtnFile='"+ defExcluBtnFile +'\''
                + ", defExcluSendTitle='"+ defExcluSendTitle +'\''
                + ", defExcluSendBody='"+ defExcluSendBody +'\''
                + ", defExcluFileUrl='"+ defExcluFileUrl +'\'' + '}';
    }
}
