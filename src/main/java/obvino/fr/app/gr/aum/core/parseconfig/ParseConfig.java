package obvino.fr.app.gr.aum.core.parseconfig;

import com.orm.dsl.Ignore;
import com.orm.dsl.Table;
import com.parse.ParseFile;

import obvino.fr.app.gr.aum.IModelIdentifiant;

/**
 * The client's settings of the app, mirrored from the single row of the Parse class "AppConfig"
 * (see ParseConfigApi), plus the local copies of its two images. Only one row is kept, and every
 * reader takes the first one.
 */
@Table
public class ParseConfig implements IModelIdentifiant {

    /**
     * Colours, as "#RRGGBB".
     */
    private String mCouleurApp;
    private String mCouleurFeatures;

    private String mUrlWebsite;
    private String mUrlContest;
    private String mCrowdfundingUrl;
    /**
     * The social links start empty: the social screen tests them with isEmpty / equals("").
     */
    private String mUrlFacebook = "";
    private String mUrlTwitter = "";
    private String mUrlVideo = "";
    private String mUrlInstagram = "";
    private String mUrlShop;
    private String mUrlStream;
    private String mUrlTicket;
    private String mEmailClient;
    private String mEmailNewsletter;

    /**
     * The artist (or festival, venue) references in Bandsintown and InfoConcert.
     */
    private String refArtisteBandInTown;
    private String refArtisteInfoConcert;

    /**
     * The tour image and the background image: their Parse files (not stored), their remote
     * addresses, the names of the files the local copies were made from, and the local copies.
     */
    @Ignore
    private ParseFile mParseFileTourImage;
    @Ignore
    private ParseFile mParseFileBackgroundImage;
    private String mUrlImageTour;
    private String urlBackgroundImg;
    private String mBigNameImageTour;
    private String mBigNameBackground;
    private String mLocalPathTourImage;
    private String mLocalPathImageBackground;

    private boolean buttonHomeBlack;
    /**
     * The manager has the pro licence.
     */
    private boolean mProManager;
    /**
     * The fan zone is open to every user, premium or not.
     */
    private boolean mFreeFanZone;

    /**
     * necessary for sugar
     */
    public ParseConfig() {
    }

    /**
     * Returns null because there is only one ParseConfig, as isSingleton declares, so no object id
     * is kept.
     */
    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public boolean isSingleton() {
        return true;
    }

    public String getmCouleurApp() {
        return mCouleurApp;
    }

    public void setmCouleurApp(String pCouleurApp) {
        mCouleurApp = pCouleurApp;
    }

    public String getmCouleurFeatures() {
        return mCouleurFeatures;
    }

    public void setmCouleurFeatures(String pCouleurFeatures) {
        mCouleurFeatures = pCouleurFeatures;
    }

    public String getmUrlWebsite() {
        return mUrlWebsite;
    }

    public void setmUrlWebsite(String pUrlWebsite) {
        mUrlWebsite = pUrlWebsite;
    }

    public String getmUrlContest() {
        return mUrlContest;
    }

    public void setmUrlContest(String pUrlContest) {
        mUrlContest = pUrlContest;
    }

    public String getmCrowdfundingUrl() {
        return mCrowdfundingUrl;
    }

    public void setmCrowdfundingUrl(String pCrowdfundingUrl) {
        mCrowdfundingUrl = pCrowdfundingUrl;
    }

    public String getmUrlFacebook() {
        return mUrlFacebook;
    }

    public void setmUrlFacebook(String pUrlFacebook) {
        mUrlFacebook = pUrlFacebook;
    }

    public String getmUrlTwitter() {
        return mUrlTwitter;
    }

    public void setmUrlTwitter(String pUrlTwitter) {
        mUrlTwitter = pUrlTwitter;
    }

    public String getmUrlVideo() {
        return mUrlVideo;
    }

    public void setmUrlVideo(String pUrlVideo) {
        mUrlVideo = pUrlVideo;
    }

    public String getmUrlInstagram() {
        return mUrlInstagram;
    }

    public void setmUrlInstagram(String pUrlInstagram) {
        mUrlInstagram = pUrlInstagram;
    }

    public String getmUrlShop() {
        return mUrlShop;
    }

    public void setmUrlShop(String pUrlShop) {
        mUrlShop = pUrlShop;
    }

    public String getmUrlStream() {
        return mUrlStream;
    }

    public void setmUrlStream(String pUrlStream) {
        mUrlStream = pUrlStream;
    }

    public String getmUrlTicket() {
        return mUrlTicket;
    }

    public void setmUrlTicket(String pUrlTicket) {
        mUrlTicket = pUrlTicket;
    }

    public String getmEmailClient() {
        return mEmailClient;
    }

    public void setmEmailClient(String pEmailClient) {
        mEmailClient = pEmailClient;
    }

    public String getmEmailNewsletter() {
        return mEmailNewsletter;
    }

    public void setmEmailNewsletter(String pEmailNewsletter) {
        mEmailNewsletter = pEmailNewsletter;
    }

    public String getRefArtisteBandInTown() {
        return refArtisteBandInTown;
    }

    public void setRefArtisteBandInTown(String pRefArtisteBandInTown) {
        refArtisteBandInTown = pRefArtisteBandInTown;
    }

    public String getRefArtisteInfoConcert() {
        return refArtisteInfoConcert;
    }

    public void setRefArtisteInfoConcert(String pRefArtisteInfoConcert) {
        refArtisteInfoConcert = pRefArtisteInfoConcert;
    }

    /**
     * Keeps the Parse file of the tour image. Its name is not copied into mBigNameImageTour: that
     * name tells ParseConfigApi.getImageTourFromParse which file the local copy is of, and a name
     * set here, before any download, would make it skip the download.
     */
    public void setParseFileTourImage(ParseFile pParseFileTourImage) {
        mParseFileTourImage = pParseFileTourImage;
    }

    /**
     * Keeps the Parse file of the background image; like the tour image, its name is not copied
     * into mBigNameBackground (see ParseConfigApi.getImageBackground).
     */
    public void setParseFileBackgroundImage(ParseFile pParseFileBackgroundImage) {
        mParseFileBackgroundImage = pParseFileBackgroundImage;
    }

    public void setmUrlImageTour(String pUrlImageTour) {
        mUrlImageTour = pUrlImageTour;
    }

    public void setUrlBackgroundImg(String pUrlBackgroundImg) {
        urlBackgroundImg = pUrlBackgroundImg;
    }

    public String getmBigNameImageTour() {
        return mBigNameImageTour;
    }

    public String getmBigNameBackground() {
        return mBigNameBackground;
    }

    public void setmLocalPathTourImage(String pLocalPathTourImage) {
        mLocalPathTourImage = pLocalPathTourImage;
    }

    public String getmLocalPathImageBackground() {
        return mLocalPathImageBackground;
    }

    public void setmLocalPathImageBackground(String pLocalPathImageBackground) {
        mLocalPathImageBackground = pLocalPathImageBackground;
    }

    public boolean isButtonHomeBlack() {
        return buttonHomeBlack;
    }

    public void setButtonHomeBlack(boolean pButtonHomeBlack) {
        buttonHomeBlack = pButtonHomeBlack;
    }

    public boolean ismProManager() {
        return mProManager;
    }

    public void setmProManager(boolean pProManager) {
        mProManager = pProManager;
    }

    public boolean ismFreeFanZone() {
        return mFreeFanZone;
    }

    public void setmFreeFanZone(boolean pFreeFanZone) {
        mFreeFanZone = pFreeFanZone;
    }

    @Override
    public String toString() {
        return "ParseConfig{" +
                "mCouleurApp='" + mCouleurApp + "'" +
                ", mCouleurFeatures='" + mCouleurFeatures + "'" +
                ", mUrlWebsite='" + mUrlWebsite + "'" +
                ", mUrlContest='" + mUrlContest + "'" +
                ", mCrowdfundingUrl='" + mCrowdfundingUrl + "'" +
                ", mUrlFacebook='" + mUrlFacebook + "'" +
                ", mUrlTwitter='" + mUrlTwitter + "'" +
                ", mUrlVideo='" + mUrlVideo + "'" +
                ", mUrlInstagram='" + mUrlInstagram + "'" +
                ", mUrlShop='" + mUrlShop + "'" +
                ", mUrlStream='" + mUrlStream + "'" +
                ", mUrlTicket='" + mUrlTicket + "'" +
                ", mEmailClient='" + mEmailClient + "'" +
                ", mEmailNewsletter='" + mEmailNewsletter + "'" +
                ", refArtisteBandInTown='" + refArtisteBandInTown + "'" +
                ", refArtisteInfoConcert='" + refArtisteInfoConcert + "'" +
                ", mUrlImageTour='" + mUrlImageTour + "'" +
                ", urlBackgroundImg='" + urlBackgroundImg + "'" +
                ", mBigNameImageTour='" + mBigNameImageTour + "'" +
                ", mBigNameBackground='" + mBigNameBackground + "'" +
                ", mLocalPathTourImage='" + mLocalPathTourImage + "'" +
                ", mLocalPathImageBackground='" + mLocalPathImageBackground + "'" +
                ", buttonHomeBlack=" + buttonHomeBlack +
                ", mProManager=" + mProManager +
                ", mFreeFanZone=" + mFreeFanZone + "}";
    }
}
