/*
 * Implements the manager detail interactor by passing each request to injected language bundles,
 * app configuration, remote config values, the network manager or the SugarRecord store. The
 * global injection component fills every dependency inside the constructor, so an instance is
 * usable as soon as it is built. Each translation getter forwards to one language object or to
 * MyMap. The client getters read ParseConfig, except the artist reference, which switches on the
 * info-concert flag, and the edito text, which reads a stored Bio. isActionPossible combines
 * connectivity with the user's pro status to produce a result code.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.interactor;

import com.orm.SugarRecord;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.common.MyMap;
import obvino.fr.app.gr.aum.composants.bio.model.Bio;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageDescriptionFeature;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageLyrics;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMedia;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNews;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;
import obvino.fr.app.gr.aum.composants.manager.detail.presenter.PresenterManagerDetail;
import obvino.fr.app.gr.aum.composants.users.MUser;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.network.NetworkManager;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

public class InteractorDetailManager implements  IInteractorManagerDetail{
    /**
     * These fields are package-private rather than private because the members injector in this
     * package assigns them directly. Making them private would stop that injection from compiling.
     */
    @Inject LanguageArtiste mLanguageArtiste ;
    @Inject LanguageManager mLanguageManager ;
    @Inject LanguageWarning mLanguageWarning  ;
    @Inject LanguageNews mLanguageNews ;
    @Inject LanguageMedia mLanguageMedia ;
     @Inject LanguageLyrics mLanguageLyrics;
    @Inject ConfFeatureApp mConfFeatureApp ;
    @Inject NetworkManager mNetworkManager ;
    @Inject LanguageValidateCancel mlanguageValidateCancel ;
    @Inject ConfDivers mConfDivers ;
    @Inject LanguageDescriptionFeature mLanguageDescriptionFeature ;
    @Inject LanguageApi mLanguageApi ;
    @Inject ParseConfig mParseConfig ;


    public InteractorDetailManager() {
        InjectorHelper.getGlobalComponent().inject(this)  ;
    }

    /**
     * Queries Feature by its featureid column and returns the first element of the result list
     * when it is non-empty, otherwise null. If ids are duplicated, the first row in the returned
     * list wins.
     */
    public Feature getFeatureWithId(String pFeatureId){
        return SugarRecord.find(Feature.class , "featureid = ?" , pFeatureId).size() != 0 ? SugarRecord.find(Feature.class , "featureid = ?" , pFeatureId).get(0) : null ;
    }

    @Override
    public CharSequence getTranslationDescription(Feature pFeature) {
        // The log message is built before the dereference below. A null pFeature is therefore
        // logged as null, and then getmFeatureId fails with a NullPointerException.
        Timber.i("getTranslationDescription() called with: pFeature = [" + pFeature + "]");
        // The description is looked up by feature id through LanguageApi, not through the
        // LanguageDescriptionFeature bundle.
        return mLanguageApi.getDescriptionFeature(pFeature.getmFeatureId()) ;
    }

    @Override
    public CharSequence getTranslationValidate() {
        return mlanguageValidateCancel.getDefValidate() ;
    }

    @Override
    public CharSequence getTranslationCancel() {
        return mlanguageValidateCancel.getDefCancel() ;
    }

    @Override
    public CharSequence getTranslationBilleterieEC() {
        return mLanguageManager.getDefChangeBilletterie();
    }

    @Override
    public CharSequence getTranslationEditoEC() {
        return mLanguageManager.getDefEditoText()  ;
    }

    @Override
    public CharSequence getTranslationManageEditoEC() {
        return mLanguageManager.getDefManageEdito() ;
    }

    @Override
    public CharSequence getTranslationChangeImageEdito() {
        return mLanguageManager.getDefChangeImageEdito() ;
    }

    @Override
    public CharSequence getTranslationAddEditInfoPratique() {
        return mLanguageLyrics.getDefInfoPratiqueAddEdit();
    }

    @Override
    public CharSequence getTranslationMailArtistes() {
        return mLanguageArtiste.getDefArtisteSendMail() ;
    }

    @Override
    public CharSequence getTranslationFestivalReference() {
        return mLanguageManager.getDefRefEC() ;
    }

    @Override
    public CharSequence getTranslationFacebook() {
        return mLanguageNews.getDefBtnFacebook() ;
    }

    @Override
    public CharSequence getTranslationTwitter() {
        return mLanguageNews.getDefBtnTwitter() ;
    }

    @Override
    public CharSequence getTranslationPictures() {
        return mLanguageMedia.getDefBtnPictures() ;
    }

    @Override
    public CharSequence getTranslationVideos() {
        return mLanguageMedia.getDefBtnVideo() ;
    }

    @Override
    public CharSequence getTranslationContest() {
        return mLanguageManager.getDefChangeContestLink() ;
    }

    @Override
    public CharSequence getTranslationWebsite() {
        return mLanguageManager.getDefChangeWebsiteLink() ;
    }

    @Override
    public CharSequence getTranslationEmail() {
        return mLanguageManager.getDefLabelEmail() ;
    }

    @Override
    public CharSequence getTranslationDefaultContentMail() {
        return mLanguageManager.getDefDefautContentMail() ;
    }

    @Override
    public CharSequence getTranslationCrowdfunding() {
        return mLanguageManager.getDefChangeCrowdfundingLink() ;
    }

    @Override
    public CharSequence getTranslationChangeImageBio() {
        return mLanguageManager.getDefChangeImageBio() ;
    }

    @Override
    public CharSequence getTranslationManageBio() {
        return mLanguageManager.getDefChangeContentBio();
    }

    @Override
    public CharSequence getTranslationShop() {
        return mLanguageManager.getDefChangeShopLink() ;
    }

    @Override
    public CharSequence getTranslationStream() {
        return mLanguageManager.getDefLabelStream() ;
    }

    @Override
    public CharSequence getTranslationNoTop() {
        // These two labels come from the static MyMap lookup, keyed by the literal names defNoTop
        // and defTopInn, instead of from an injected language bundle.
        return MyMap.getValueAtKey("defNoTop").getmValue() ;
    }

    @Override
    public CharSequence getTranslationTopInn() {
        return MyMap.getValueAtKey("defTopInn").getmValue() ;
    }

    @Override
    public CharSequence getTranslationArtistReference() {
        return mLanguageManager.getDefRefArtisteIcOrBit(); }

    @Override
    public CharSequence getTranslationChangeImageTour() {
        return mLanguageManager.getDefChangeImageTour();
    }

    @Override
    public CharSequence getTranslationSendDates() {
        return mLanguageManager.getDefSendDatesByMail();
    }

    @Override
    public CharSequence getTranslationNewsletter() {
        return mLanguageManager.getDefLabelNewsletter() ;
    }

    @Override
    public CharSequence getTranslationFeatureOrder() {
        return mLanguageManager.getDefOrderFeature() ;
    }

    @Override
    public CharSequence getTranslationNoInternet() {
        return mLanguageWarning.getDefNoInternet() ;

    }

    @Override
    public CharSequence getTranslationNoPro() {
        return mLanguageWarning.getDefProVersionNeeded() ;
    }

    @Override
    public CharSequence getTranslationModified() {
        return mLanguageManager.getDefSuccessfullyModified();
    }

    @Override
    public CharSequence getTranslationOrderReserved() {
        return mLanguageManager.getDefOrderReserved() ;
    }


    @Override
    public boolean isOrderModiable(String pOrderType) {
        // The comparison is case-sensitive. NEWS, MEDIA, TOP and TOUR return false, and anything
        // else returns true, including lowercase news. A null type throws NullPointerException on
        // the first equals call.
        return (!pOrderType.equals("NEWS") && !pOrderType.equals("MEDIA") &&
                !pOrderType.equals("TOP") && !pOrderType.equals("TOUR"));
    }

    @Override
    public boolean isArtistWithInfoConcert() {
       // getClientArtistReference reads the same flag to choose which artist reference to return.
       return mConfFeatureApp.isEnableInfoConcert() ;
    }



    @Override
    public CharSequence getClientFacebook() {
        return mParseConfig.getmUrlFacebook() ;
    }

    @Override
    public CharSequence getClientTwitter() {
        return mParseConfig.getmUrlTwitter() ;
    }

    @Override
    public CharSequence getClientVideos() {
        return mParseConfig.getmUrlVideo();
    }

    @Override
    public CharSequence getClientPictures() {
        return mParseConfig.getmUrlInstagram() ;
    }

    @Override
    public CharSequence getClientContest() {
        return mParseConfig.getmUrlContest() ;
    }

    @Override
    public CharSequence getClientWebsite() {
        return mParseConfig.getmUrlWebsite() ;
    }

    @Override
    public CharSequence getClientEmail() {
        return mParseConfig.getmEmailClient()  ;
    }

    @Override
    public CharSequence getClientCrowdfunding() {
        return mParseConfig.getmCrowdfundingUrl() ;
    }

    @Override
    public CharSequence getClientNewsletter() {
        return mParseConfig.getmEmailNewsletter() ;
    }

    @Override
    public CharSequence getClientShop() {
        return mParseConfig.getmUrlShop() ;
    }

    @Override
    public CharSequence getClientStream() {
        return mParseConfig.getmUrlStream() ;
    }

    @Override
    public CharSequence getClientArtistReference() {
        // When info concert is enabled this returns getRefArtisteInfoConcert, otherwise
        // getRefArtisteBandInTown. The choice always agrees with isArtistWithInfoConcert.
        return mConfFeatureApp.isEnableInfoConcert() ? mParseConfig.getRefArtisteInfoConcert() : mParseConfig.getRefArtisteBandInTown() ;
    }

    @Override
    public CharSequence getClientBilleterieEC() {
        return mParseConfig.getmUrlContest() ;
    }

    @Override
    public CharSequence getClientEditoEC() {
        // Takes the first Bio of the find result. If that list is empty, get(0) throws
        // IndexOutOfBoundsException rather than returning null.
        return SugarRecord.find(Bio.class , null ).get(0).getmBio();
    }

    @Override
    public int isActionPossible(PresenterManagerDetail.MarkoutProZone pMarkoutProZone) {
        // Connectivity is checked first, so being offline always yields ERROR_NO_INTERNET (1),
        // even for a pro user. Online with a non-pro user: a zone needing pro gives ERROR_NO_PRO
        // (2), and a zone not needing pro gives SUCCES (0). A pro user online always gets 0.
        return (!mNetworkManager.isConnected() ? ERROR_NO_INTERNET : (!isUserPro() && pMarkoutProZone.isActionNeedsProAcces() ? ERROR_NO_PRO : SUCCES));
    }

    /**
     * Either source alone makes the user pro: the stored user being a pro manager, or the
     * default-pro flag in ConfDivers.
     */
    public boolean isUserPro(){
        return MUser.isManagerPro() || mConfDivers.isDefManagerIsPro();
    }
}
