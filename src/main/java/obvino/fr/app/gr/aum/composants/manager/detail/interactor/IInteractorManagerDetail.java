/*
 * Declares what the manager detail screen's presenter can ask for: a Feature looked up by id,
 * localized labels for each action, the client link or address that goes with each action, and
 * whether an action may run now. The getTranslation methods return display text, and the getClient
 * methods return the matching configured value. isActionPossible answers with one of the three int
 * codes declared below, which pair with getTranslationNoInternet and getTranslationNoPro.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.interactor;

import obvino.fr.app.gr.aum.composants.manager.detail.presenter.PresenterManagerDetail;
import obvino.fr.app.gr.aum.core.features.Feature;

public interface IInteractorManagerDetail {
    /**
     * The implementation below returns null when no stored Feature has this id, so callers must
     * check the result.
     */
    Feature getFeatureWithId(String pFeatureId) ;
    CharSequence getTranslationDescription(Feature pFeature);
    CharSequence getTranslationValidate();
    CharSequence getTranslationCancel();
    CharSequence getTranslationBilleterieEC();
    CharSequence getTranslationEditoEC();
    CharSequence getTranslationManageEditoEC();
    CharSequence getTranslationChangeImageEdito();
    CharSequence getTranslationAddEditInfoPratique();
    CharSequence getTranslationMailArtistes();
    CharSequence getTranslationFestivalReference();
    CharSequence getTranslationFacebook();
    CharSequence getTranslationTwitter();
    CharSequence getTranslationPictures();
    CharSequence getTranslationVideos();
    CharSequence getTranslationContest() ;
    CharSequence getTranslationWebsite();
    CharSequence getTranslationEmail();
    CharSequence getTranslationDefaultContentMail();
    CharSequence getTranslationCrowdfunding();
    CharSequence getTranslationChangeImageBio();
    CharSequence getTranslationManageBio();
    CharSequence getTranslationShop();
    CharSequence getTranslationStream();
    CharSequence getTranslationNoTop();
    CharSequence getTranslationTopInn();
    CharSequence getTranslationArtistReference();
    CharSequence getTranslationChangeImageTour() ;
    CharSequence getTranslationSendDates();
    CharSequence getTranslationNewsletter();
    CharSequence getTranslationFeatureOrder() ;
    CharSequence getTranslationNoInternet() ;
    CharSequence getTranslationNoPro() ;
    CharSequence getTranslationModified() ;
    CharSequence getTranslationOrderReserved();

    /**
     * The implementation rejects four fixed type strings and accepts every other value.
     */
    boolean isOrderModiable(String pOrderType) ;
    boolean isArtistWithInfoConcert() ;
    CharSequence getClientFacebook() ;
    CharSequence getClientTwitter();
    CharSequence getClientVideos();
    CharSequence getClientPictures() ;
    CharSequence getClientContest() ;
    CharSequence getClientWebsite();
    CharSequence getClientEmail();
    CharSequence getClientCrowdfunding();
    CharSequence getClientNewsletter();
    CharSequence getClientShop();
    CharSequence getClientStream();
    CharSequence getClientArtistReference();
    CharSequence getClientBilleterieEC();
    CharSequence getClientEditoEC();

    /**
     * Result codes for isActionPossible. As interface fields they are implicitly public, static
     * and final constants.
     */
    int SUCCES = 0 ;
    int ERROR_NO_INTERNET = 1 ;
    int ERROR_NO_PRO = 2 ;
    /**
     * Returns SUCCES, ERROR_NO_INTERNET or ERROR_NO_PRO. The zone argument tells whether the
     * action needs pro access.
     */
    int isActionPossible(PresenterManagerDetail.MarkoutProZone pMarkoutProZone);

}
