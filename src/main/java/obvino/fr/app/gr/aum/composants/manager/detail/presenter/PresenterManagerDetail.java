/*
 * Drives one reusable management screen. For a chosen feature it clears the view, fills a shared
 * header (order, title, description, availability switch) and then, by feature id and by the app
 * variant SBLogic reports, adds text fields and buttons whose clicks save values through
 * ParseConfigApi, BioApi or FeatureApi. Most button callbacks are ImplMarkoutProZone subclasses:
 * their onClick asks the interactor whether the action is allowed and only then runs
 * callbackOnSuccess, otherwise showing a snackbar. mCurrentFeature is set only by getFeaturePassed
 * and is read by onClickOrder, onClickSwitch, modifyOrder and several init helpers, so
 * getFeaturePassed must run before initFeature for the same feature. The instance registers on the
 * EventBus when built, receives gallery results in onPictureChosenEvent, and onBackNavigation
 * unregisters it.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.presenter;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.orm.SugarRecord;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.APresenter;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.bio.model.Bio;
import obvino.fr.app.gr.aum.composants.bio.remote.api.BioApi;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageArtiste;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.manager.detail.interactor.IInteractorManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.detail.interactor.InteractorDetailManager;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditFilterPhotolab;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentLyricsManagerList;
import obvino.fr.app.gr.aum.composants.photolab.Filtre;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.appconf.ConfJsonUrl;
import obvino.fr.app.gr.aum.core.events.HideKeyboardEvent;
import obvino.fr.app.gr.aum.core.events.PictureChosenEvent;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.events.StartProgressEvent;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.features.FeatureApi;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.ImageUtils;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.utils.Utils;

import timber.log.Timber;

public class PresenterManagerDetail extends APresenter {
    
    /**
     * The injected fields are null until the constructor's inject call fills them, so nothing may
     * read them before construction has finished.
     */
    @Inject
    MessageUiUtils mMessageUtil;
    @Inject
    EventBus mEventBus;
    @Inject
    ConfJsonUrl mConfJsonUrl;
    @Inject
    ConfFeatureApp mConfFeatureApp;
    
    @Inject FeatureApi mFeatureApi;
    @Inject BioApi mBioApi;
    @Inject ParseConfigApi mParseConfigApi;
    
    @Inject    LanguageManager mLanguageManager;
    @Inject    LanguageValidateCancel mLanguageValidateCancel;
    @Inject    LanguageArtiste mLanguageArtiste;
    @Inject    SBLogic mSBLogic;
    
    /**
     * Created directly in the constructor rather than injected. It supplies the translated labels,
     * the stored client values and the isActionPossible check used by every screen built here.
     */
    private IInteractorManagerDetail mIInteractorManagerDetail;
    /**
     * The view this presenter fills. Every with... call returns the fragment itself, which is why
     * the init helpers chain them.
     */
    private FragmentManagerDetail mFragmentManagerDetail;
    /**
     * The feature being edited. It is assigned only in getFeaturePassed and never cleared, so it
     * keeps the last looked-up feature until another lookup replaces it.
     */
    private Feature mCurrentFeature;
    
    /**
     * Undoes the constructor's registration, after which gallery results no longer reach
     * onPictureChosenEvent. The null check covers an instance whose injection did not fill the
     * bus.
     */
    public void onBackNavigation(){
        if (mEventBus!=null){
            mEventBus.unregister(this);
        }
    }
    
    /**
     * The order of steps matters: mEventBus is null until inject runs, so register must come after
     * it. Because registration happens on construction, each instance keeps receiving
     * PictureChosenEvent until onBackNavigation is called.
     */
    public PresenterManagerDetail(FragmentManagerDetail view) {
        this.mFragmentManagerDetail = view;
        this.mIInteractorManagerDetail = new InteractorDetailManager();
        InjectorHelper.getGlobalComponent().inject(this);
        mEventBus.register(this);
    }
    
    /**
     * Receives gallery picks requested with requestGallery(5) from initBio or initEdito, and
     * requestGallery(2) from initTour. The Uri is converted by ImageUtils and uploaded, after a
     * progress event is posted. Any other request code only produces the log line.
     */
    @Subscribe
    public void onPictureChosenEvent(PictureChosenEvent pictureChosenEvent){
        Timber.i("onPictureChosenEvent: ");
        // 5: bio / edito image, 2: tour image
        if (pictureChosenEvent.getRequestCode() == 5){
            mEventBus.post(new StartProgressEvent());
            mBioApi.updateImage(new ImageUtils().uriToParsefile(pictureChosenEvent.getUri()));
        } else if (pictureChosenEvent.getRequestCode() == 2){
            mEventBus.post(new StartProgressEvent());
            mParseConfigApi.setTourImage(new ImageUtils().uriToParsefile(pictureChosenEvent.getUri()));
        }
    }
    
    
    /**
     * Fetches the feature through the interactor and caches it in mCurrentFeature as well as
     * returning it. The order check, modifyOrder and the read-only order labels all depend on that
     * cached copy.
     */
    public Feature getFeaturePassed(String featureId){
        mCurrentFeature = mIInteractorManagerDetail.getFeatureWithId(featureId);
        return mCurrentFeature;
    }
    
    /**
     * Runs before each screen is built so that buttons and fields from an earlier screen do not
     * stay visible. The cast requires the hosting activity to be a MainActivity.
     */
    public void clearView(){
        mFragmentManagerDetail.hideAllViews();
        ((MainActivity)mFragmentManagerDetail.getActivity()).showIconTopRight(R.drawable.common_ic_shortcut_home);
    }
    
    /**
     * Rebuilds the screen as a sub-editor keyed by a SousDetail name. Only BIO_SD and EDITO_SD add
     * content, so PHOTOLAB_SD, LYRICS_SD or any other string leave just the cleared view. A null
     * argument throws on equals.
     */
    public void init(String pSousDetail){
        clearView();
        if (pSousDetail.equals(SousDetail.BIO_SD.name())){
            // Falls back to empty text when no Bio row is stored; otherwise the first stored row's
            // text is shown. The table is queried twice, once for the size and once for the row.
            String textBio = "";
            if (SugarRecord.find(Bio.class,null).size()!=0){
                textBio = SugarRecord.find(Bio.class,null).get(0).getmBio();
            }
            // Bio editor. Validate needs pro access and sends a new Bio built from the field's
            // text at click time; cancel goes back through mCallbackCancel.
            mFragmentManagerDetail
                    .withTil1(mLanguageManager.getDefChangeContentBio())
                    .withEt1(textBio)
                    .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                    .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                    .withLeftBotBtnCallback(mCallbackCancel)
                    .setBackTo("BIO")
                    .withRightBotCallback(new ImplMarkoutProZone() {
                        @Override
                        public boolean isActionNeedsProAcces() {
                            return true;
                        }
                        @Override
                        public void callbackOnSuccess() {
                            // The super call hides the keyboard and flags the change before the
                            // progress event and the upload.
                            super.callbackOnSuccess();
                            mEventBus.post(new StartProgressEvent());
                            mBioApi.update(new Bio(
                                mFragmentManagerDetail.getTextInEt1()
                            ));
                        }
                    });
        }
        else if (pSousDetail.equals(SousDetail.EDITO_SD.name())){
            // Unlike the bio branch, the label and text are set only when a Bio row exists, so an
            // empty table leaves the field with neither.
            if (SugarRecord.find(Bio.class,null).size()!=0){
                mFragmentManagerDetail.withTil1(mIInteractorManagerDetail.getTranslationEditoEC())
                        .withEt1(SugarRecord.find(Bio.class,null).get(0).getmBio());
            }
            // Same save path as the bio editor, but isActionNeedsProAcces returns false for this
            // validate button.
            mFragmentManagerDetail
                    .setBackTo("BIO")
                    .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                    .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                    .withLeftBotBtnCallback(mCallbackCancel)
                    .withRightBotCallback(new ImplMarkoutProZone() {
                        @Override
                        public boolean isActionNeedsProAcces() {
                            return false;
                        }
                        @Override
                        public void callbackOnSuccess() {
                            super.callbackOnSuccess();
                            mEventBus.post(new StartProgressEvent());
                            mBioApi.update(new Bio(
                                mFragmentManagerDetail.getTextInEt1()
                            ));
                        }
                    });
        }
    }
    
    /**
     * Only reports, never changes anything. When the interactor says the current feature's order
     * cannot be modified, a snackbar event is posted on the bus. It throws if getFeaturePassed was
     * never called.
     */
    public void onClickOrder() {
        Timber.i("onClickOrder: ");
        if (!mIInteractorManagerDetail.isOrderModiable(mCurrentFeature.getmFeatureId()))
            mEventBus.post(new SnackbarToShowEvent(mIInteractorManagerDetail.getTranslationOrderReserved()));
    }
    /**
     * Same check as onClickOrder, but the snackbar is shown directly on the fragment's view and
     * carries the action that gotoIAP returns.
     */
    public void onClickSwitch() {
        if (!mIInteractorManagerDetail.isOrderModiable(mCurrentFeature.getmFeatureId()))
            mMessageUtil.showSnackbar(
                mFragmentManagerDetail.getView(),
                mIInteractorManagerDetail.getTranslationOrderReserved(),
                mMessageUtil.gotoIAP(mFragmentManagerDetail.getActivity())) ;
    }
    
    /**
     * Fills the shared header from pFeature and then dispatches on the feature id; an id missing
     * from the switch keeps only the header. The helpers read mCurrentFeature, not pFeature, so
     * the two must be the same feature.
     */
    public void initFeature(final Feature pFeature) {
        clearView();
        mFragmentManagerDetail.withOrder(pFeature.getOrder(),mIInteractorManagerDetail.getTranslationFeatureOrder())
                .withToolbarTitle(pFeature.getNameFeature())
                .withDescription(mIInteractorManagerDetail.getTranslationDescription(pFeature))
                .withSwitchChecked(pFeature.isAvailable())
                .withSwitchCallback(new View.OnClickListener(){
                    @Override
                    public void onClick(View view){
                        // Reads the switch state at click time and sends it together with the
                        // feature captured when the screen was built.
                        mFeatureApi.changeAvailableToParse(mFragmentManagerDetail.isSwitchChecked(),pFeature);
                    }
                });
        
        // A String switch throws on a null id. CONTEST, BIO and LYRICS choose a helper by app
        // variant, and when SBLogic reports neither AGM nor AECM they add nothing beyond the
        // header.
        switch (pFeature.getmFeatureId()){
            case "NEWS": initNews(); break;
            case "NEWSLETTER": initNewsletter(); break;
            case "TIMELINE": initTimeline(); break;
            case "MEDIA": initMedia(); break;
            case "WEBSITE": initWebsite(); break;
            case "EMAIL": initEmail(); break;
            case "EXCLU": initExclu(); break;
            case "TOP": initTop(); break;
            case "STREAM":  initStream(); break;
            case "PHOTOLAB":  initPhotolab(); break;
            case "TOUR":  initTour(); break;
            case "CONTEST":
                if (mSBLogic.isAGMApp()){ initContest();  }
                else if (mSBLogic.isAECMApp()){ initBilleterieEC();  }
                break;
            case "BIO":
                if (mSBLogic.isAGMApp()){ initBio();  }
                else if (mSBLogic.isAECMApp()){ initEdito();  }
                break;
            case "LYRICS":
                if (mSBLogic.isAGMApp()){ initLyrics();  }
                else if (mSBLogic.isAECMApp()){ initInfoPratique();  }
                break;
            case "SHOP":  initShop(); break;
            case "TEAM":  initTeam(); break;
            case "CROWDFUNDING":  initCrowdfunding(); break;
            case "ARTISTES": initArtistes(); break;
        }
        
    };
    
    /**
     * Offers only cancel and validate. Validate needs pro access and saves nothing but the order
     * typed in the order field, through modifyOrder.
     */
    private void initTeam() {
        mFragmentManagerDetail
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withDescription(mIInteractorManagerDetail.getTranslationDescription(mCurrentFeature))
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        // Resolves to ImplMarkoutProZone.modifyOrder, which reads mCurrentFeature
                        // and the view's order field.
                        modifyOrder();
                    }
                });
        
    }
    /**
     * The timeline screen gets no fields or buttons, and even the header filled by initFeature is
     * hidden.
     */
    private void initTimeline() {
        mFragmentManagerDetail.hideHeader();
    }
    /**
     * Videos go in the first field and pictures in the second, each prefilled from the client
     * values the interactor holds.
     */
    private void initMedia() {
        mFragmentManagerDetail
                .withTil1(mIInteractorManagerDetail.getTranslationVideos())
                .withTil2(mIInteractorManagerDetail.getTranslationPictures())
                .withEt1(mIInteractorManagerDetail.getClientVideos())
                .withEt2(mIInteractorManagerDetail.getClientPictures())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        // As in the other save callbacks, the order is saved first, then the
                        // loading indicator starts, and only then are the config updates sent.
                        modifyOrder();
                        ((MainActivity)mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateYoutubeToParse(mFragmentManagerDetail.getTextInEt1());
                        mParseConfigApi.updateInstagramToParse(mFragmentManagerDetail.getTextInEt2());
                    }
                });
        // On the AGM variant the order is shown read-only as the label, a space and the order, so
        // label L with order 3 gives "L 3".
        if (mSBLogic.isAGMApp()) {
            mFragmentManagerDetail
                    .withOrderNonModifiable(mIInteractorManagerDetail.getTranslationFeatureOrder() + " " + mCurrentFeature.getOrder());
        }
    }
    /**
     * Facebook goes in the first field and Twitter in the second, and both are saved together when
     * validate succeeds.
     */
    private void initNews() {
        mFragmentManagerDetail
                .withTil1(mIInteractorManagerDetail.getTranslationFacebook())
                .withTil2(mIInteractorManagerDetail.getTranslationTwitter())
                .withEt1(mIInteractorManagerDetail.getClientFacebook())
                .withEt2(mIInteractorManagerDetail.getClientTwitter())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity)mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateFacebookToParse(mFragmentManagerDetail.getTextInEt1());
                        mParseConfigApi.updateTwitterToParse(mFragmentManagerDetail.getTextInEt2());
                    }
                });
        // AECM locks the availability switch and AGM locks the order; any other variant leaves
        // both editable.
        if (mSBLogic.isAECMApp()) {
            mFragmentManagerDetail.withAvailableNonModifiable();
        } else  if (mSBLogic.isAGMApp()) {
            mFragmentManagerDetail
                    .withOrderNonModifiable(mIInteractorManagerDetail.getTranslationFeatureOrder() + " " + mCurrentFeature.getOrder());
        }
    }
    /**
     * Single-field screen: the contest value is prefilled, and on a successful validate it is
     * written back after the order is saved.
     */
    private void initContest() {
        mFragmentManagerDetail
                .withTil1(mIInteractorManagerDetail.getTranslationContest())
                .withEt1(mIInteractorManagerDetail.getClientContest())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity)mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateContestToParse(mFragmentManagerDetail.getTextInEt1());
                    }
                });
    }
    /**
     * Same single-field pattern as the contest screen, applied to the website value.
     */
    private void initWebsite() {
        mFragmentManagerDetail
                .withTil1(mIInteractorManagerDetail.getTranslationWebsite())
                .withEt1(mIInteractorManagerDetail.getClientWebsite())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity)mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateWebsiteToParse(mFragmentManagerDetail.getTextInEt1());
                    }
                });
    }
    /**
     * Same single-field pattern, applied to the email value.
     */
    private void initEmail() {
        mFragmentManagerDetail
                .withTil1(mIInteractorManagerDetail.getTranslationEmail())
                .withEt1(mIInteractorManagerDetail.getClientEmail())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity)mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateMailToParse(mFragmentManagerDetail.getTextInEt1());
                    }
                });
    }
    /**
     * Same single-field pattern, applied to the crowdfunding value.
     */
    private void initCrowdfunding() {
        mFragmentManagerDetail
                .withTil1(mIInteractorManagerDetail.getTranslationCrowdfunding())
                .withEt1(mIInteractorManagerDetail.getClientCrowdfunding())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity)mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateCrowdfundingToParse(mFragmentManagerDetail.getTextInEt1());
                    }
                });
    }
    /**
     * The top button's label ends with the number of stored Exclu rows; with four rows it reads as
     * the label followed by " (4)". The count is taken when the screen is built and is not
     * refreshed afterwards.
     */
    private void initExclu() {
        mFragmentManagerDetail
                .withFullWidthTopBtn(mLanguageManager.getDefAddEditExclu() + " (" + SugarRecord.find(Exclu.class, null).size() + ")")
                .withFullWidthTopCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return false;
                    }
                    // Opens the list screen without calling super, so the keyboard is not hidden
                    // and no change is flagged; isActionNeedsProAcces returns false for this
                    // button.
                    @Override
                    public void callbackOnSuccess() {
                        ((MainActivity)mFragmentManagerDetail.getActivity())
                                .navigateToAnotherFragment(new FragmentExcluListe(),"MANAGER_IN_EXCLU","true");
                    }
                })
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        // Skips super, so a successful validate only attempts the order change.
                        modifyOrder();
                    }
                });
    }
    
    /**
     * The top button shows the stored Lyric count and opens the lyrics list without needing pro
     * access. Validate needs pro access but skips super and only attempts the order change.
     */
    private void initLyrics() {
        mFragmentManagerDetail
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        modifyOrder();
                    }
                })
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withFullWidthTopBtn(mLanguageManager.getDefAddEditLyrics() + " (" + SugarRecord.find(Lyric.class, null).size() + ")")
                .withFullWidthTopCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return false;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        ((MainActivity)mFragmentManagerDetail.getActivity())
                                .navigateToFragment(new FragmentLyricsManagerList());
                    }
                });
    }
    /**
     * Bio screen with two top buttons: one rebuilds this screen as the text editor, the other
     * picks a new image.
     */
    private void initBio() {
        mFragmentManagerDetail.withRightTopBtn(mIInteractorManagerDetail.getTranslationManageBio())
                .withRightTopCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return false;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        // Calls init on this same presenter, which clears the view and rebuilds it
                        // as the BIO_SD editor.
                        PresenterManagerDetail.this.init(SousDetail.BIO_SD.name());
                    }
                })
                .withLeftTopBtn(mIInteractorManagerDetail.getTranslationChangeImageBio())
                .withLeftTopCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        ((MainActivity)mFragmentManagerDetail.getActivity()).requestGallery(5);
                    }
                })
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                    }
                });
    }
    /**
     * Same single-field pattern, applied to the newsletter value.
     */
    private void initNewsletter() {
        mFragmentManagerDetail
                .withTil1(mIInteractorManagerDetail.getTranslationNewsletter())
                .withEt1(mIInteractorManagerDetail.getClientNewsletter())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity)mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateNewsletterToParse(mFragmentManagerDetail.getTextInEt1());
                    }
                });
    }
    /**
     * Same single-field pattern, applied to the shop value.
     */
    private void initShop() {
        mFragmentManagerDetail
                .withTil1(mIInteractorManagerDetail.getTranslationShop())
                .withEt1(mIInteractorManagerDetail.getClientShop())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity)mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateShopToParse(mFragmentManagerDetail.getTextInEt1());
                    }
                });
    }
    /**
     * The top button shows the stored Filtre count and opens the filter editor without needing pro
     * access. Validate needs pro access and saves only the order.
     */
    private void initPhotolab() {
        mFragmentManagerDetail
                .withFullWidthTopBtn(mLanguageManager.getDefAddChangeFilter() + " (" + SugarRecord.find(Filtre.class, null).size() + ")")
                .withFullWidthTopCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return false;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        ((MainActivity)mFragmentManagerDetail.getActivity())
                            .navigateToFragment(new FragmentAddEditFilterPhotolab());
                    }
                })
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                    }
                })
        
        ;
        
        // On AECM the availability switch is locked as well.
        if (mSBLogic.isAECMApp()){
            mFragmentManagerDetail.withAvailableNonModifiable();
        }
    }
    /**
     * Same single-field pattern, applied to the stream value.
     */
    private void initStream() {
        mFragmentManagerDetail
                .withTil1(mIInteractorManagerDetail.getTranslationStream())
                .withEt1(mIInteractorManagerDetail.getClientStream())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity)mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateStreamToParse(mFragmentManagerDetail.getTextInEt1());
                    }
                });
    }
    /**
     * No bottom buttons are added. The order is read-only, and both top buttons open the same
     * configured URL in a web view without a pro check.
     */
    private void initTop() {
        mFragmentManagerDetail.withRightTopBtn(mIInteractorManagerDetail.getTranslationNoTop())
            .withOrderNonModifiable(mIInteractorManagerDetail.getTranslationFeatureOrder() + " " + mCurrentFeature.getOrder())
            .withLeftTopBtn(mIInteractorManagerDetail.getTranslationTopInn())
            .withRightTopCallback(new ImplMarkoutProZone() {
                @Override
                public boolean isActionNeedsProAcces() {
                    return false;
                }
                @Override
                public void callbackOnSuccess() {
                    ActivitySocial.navigateToWV(mFragmentManagerDetail.getActivity()
                            ,mConfJsonUrl.getDefObviNoShopUrl());
                }
            })
            .withLeftTopCallback(new ImplMarkoutProZone() {
                @Override
                public boolean isActionNeedsProAcces() {
                    return false;
                }
                @Override
                public void callbackOnSuccess() {
                    ActivitySocial.navigateToWV(mFragmentManagerDetail.getActivity(),mConfJsonUrl.getDefObviNoShopUrl());
                }
            });
    }
    /**
     * Tour screen. The first field holds the reference, whose label depends on the variant; the
     * right-top button sends dates; the full-width button changes the tour image; validate saves
     * the reference and possibly a ticket link.
     */
    private void initTour() {
        mFragmentManagerDetail
                .withEt1(mIInteractorManagerDetail.getClientArtistReference())
                .withRightTopBtn(mIInteractorManagerDetail.getTranslationSendDates())
                .withFullWidthTopBtn(mIInteractorManagerDetail.getTranslationChangeImageTour())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightTopCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        // An artist with concert info gets a prepared mail addressed from the
                        // first stored ConfFeatureApp row, and get(0) throws if that table is
                        // empty. Otherwise a dialog appears whose OK copies a text to the
                        // clipboard and shows a toast.
                        if (mIInteractorManagerDetail.isArtistWithInfoConcert()){
                            Utils.sendMail(mFragmentManagerDetail.getActivity(),
                                mLanguageManager.getDefSendDatesByMailTitle(),
                                mLanguageManager.getDefSendDatesByMailContent(),
                                SugarRecord.find(ConfFeatureApp.class, null).get(0).getDefEmailInfoConcert());
                        } else {
                            new AlertDialog.Builder(mFragmentManagerDetail.getActivity())
                                .setTitle(mLanguageManager.getDefSendDateBitTitle())
                                .setMessage(mLanguageManager.getDefSendDateBitContent())
                                .setPositiveButton(mLanguageValidateCancel.getDefOk(), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Uses the android.content ClipboardManager, whose setText
                                        // replaces the clipboard contents with plain text.
                                        ClipboardManager _clipboard = (ClipboardManager) mFragmentManagerDetail.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                        _clipboard.setText(mLanguageManager.getDefUrlBitClipboard());
                                        mEventBus.post(new ToastToShowEvent(mLanguageManager.getDefClipboardCopied()));
                                    }
                                })
                                .setNegativeButton(mLanguageValidateCancel.getDefCancel(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                        }
                    }
                })
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity)mFragmentManagerDetail.getActivity()).startLoading();
                        // The reference is saved as one of two kinds, chosen by the first stored
                        // ConfFeatureApp row's info-concert flag. The same get(0) precondition
                        // applies here.
                        if(SugarRecord.find(ConfFeatureApp.class,null).get(0).isEnableInfoConcert()){
                            mParseConfigApi.updateRefIc(mFragmentManagerDetail.getTextInEt1());
                        } else {
                            mParseConfigApi.updateRefBit(mFragmentManagerDetail.getTextInEt1());
                        }
                        // The second field is saved only under the same AGM plus band-in-town
                        // condition that fills it when the screen is built.
                        if(mSBLogic.isAGMApp() && mSBLogic.isBandInTown()){
                            mParseConfigApi.updateUrlTicket(mFragmentManagerDetail.getTextInEt2());
                        }
                    }
                })
                .withFullWidthTopCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        ((MainActivity)mFragmentManagerDetail.getActivity()).requestGallery(2);
                    }
                })
        ;
        // AECM locks availability and labels the field as a festival reference; every other
        // variant locks the order and labels it as an artist reference.
        if (mSBLogic.isAECMApp()) {
            mFragmentManagerDetail.withAvailableNonModifiable()
                    .withTil1(mIInteractorManagerDetail.getTranslationFestivalReference());
        } else {
            mFragmentManagerDetail.withOrderNonModifiable(mIInteractorManagerDetail.getTranslationFeatureOrder() + " " + mCurrentFeature.getOrder())
                    .withTil1(mIInteractorManagerDetail.getTranslationArtistReference());
        }
        // Hides the send-dates button when the stored info-concert flag is off.
        if (!SugarRecord.find(ConfFeatureApp.class,null).get(0).isEnableInfoConcert()){
            mFragmentManagerDetail.getBtnRightTop().setVisibility(View.GONE);
        }
        // The ticket link and its label come from the first stored ParseConfig and LanguageManager
        // rows, not from the injected mLanguageManager, so both tables need at least one row.
        if (mSBLogic.isAGMApp() && mSBLogic.isBandInTown()){
            mFragmentManagerDetail
                    .withEt2(SugarRecord.find(ParseConfig.class,null).get(0).getmUrlTicket())
                    .withTil2(SugarRecord.find(LanguageManager.class,null).get(0).getDefChangeTicketLink());
        }
    }
    
    /**
     * Serves CONTEST on the AECM variant and writes through the same contest update as
     * initContest, but its validate does not require pro access.
     */
    private void initBilleterieEC() {
        mFragmentManagerDetail
                .withTil1(mIInteractorManagerDetail.getTranslationBilleterieEC())
                .withEt1(mIInteractorManagerDetail.getClientBilleterieEC())
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return false;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                        ((MainActivity)mFragmentManagerDetail.getActivity()).startLoading();
                        mParseConfigApi.updateContestToParse(mFragmentManagerDetail.getTextInEt1());
                    }
                });
    }
    /**
     * AECM counterpart of initBio. The right top rebuilds the screen as the EDITO_SD editor, and
     * the left top picks an image with the same code 5 that the bio uses.
     */
    private void initEdito() {
        mFragmentManagerDetail
                .withRightTopBtn(mIInteractorManagerDetail.getTranslationManageEditoEC())
                .withRightTopCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return false;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        PresenterManagerDetail.this.init(SousDetail.EDITO_SD.name());
                    }
                })
                .withLeftTopBtn(mIInteractorManagerDetail.getTranslationChangeImageEdito())
                .withLeftTopCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        ((MainActivity)mFragmentManagerDetail.getActivity()).requestGallery(5);
                    }
                })
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return true;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        super.callbackOnSuccess();
                        modifyOrder();
                    }
                });
    }
    /**
     * Serves LYRICS on AECM. It counts Lyric rows and opens the same lyrics list as initLyrics.
     * Neither button needs pro access, and validate skips super, so it only attempts the order
     * change.
     */
    private void initInfoPratique() {
        mFragmentManagerDetail
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return false;                    }
                    @Override
                    public void callbackOnSuccess() {
                        modifyOrder();
                    }
                })
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withFullWidthTopBtn(mIInteractorManagerDetail.getTranslationAddEditInfoPratique() + " (" + SugarRecord.find(Lyric.class, null).size() + ")")
                .withFullWidthTopCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {
                        return false;
                    }
                    @Override
                    public void callbackOnSuccess() {
                        ((MainActivity)mFragmentManagerDetail.getActivity())
                            .navigateToFragment(new FragmentLyricsManagerList());
                    }
                });
    }
    
    /**
     * Availability is always locked here. The mail button addresses the mail from the injected
     * mConfFeatureApp, not from a stored row as initTour does.
     */
    private void initArtistes() {
        mFragmentManagerDetail
                .withAvailableNonModifiable()
                .withRightBotBtn(mIInteractorManagerDetail.getTranslationValidate())
                .withRightBotCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {return false;                    }
                    @Override
                    public void callbackOnSuccess() {
                        modifyOrder();
                    }
                })
                .withLeftBotBtn(mIInteractorManagerDetail.getTranslationCancel())
                .withLeftBotBtnCallback(mCallbackCancel)
                .withFullWidthTopBtn(mIInteractorManagerDetail.getTranslationMailArtistes())
                .withFullWidthTopCallback(new ImplMarkoutProZone() {
                    @Override
                    public boolean isActionNeedsProAcces() {return false;                    }
                    @Override
                    public void callbackOnSuccess() {
                        Utils.sendMail(mFragmentManagerDetail.getActivity(),
                               mLanguageArtiste.getDefArtisteMailTitle(),
                               mLanguageArtiste.getDefArtisteMailContent(),
                               mConfFeatureApp.getDefEmailInfoConcert());
                    }
                });
    }
    
    /**
     * The names of these constants are what init receives as strings, for example
     * SousDetail.BIO_SD.name().
     */
    public enum SousDetail{
        BIO_SD,
        PHOTOLAB_SD,
        EDITO_SD,
        LYRICS_SD ;
    }
    
    /**
     * Because it extends View.OnClickListener, any implementation can be passed straight to the
     * view as a button listener.
     */
    public interface MarkoutProZone extends View.OnClickListener {
        boolean isActionNeedsProAcces();
        void callbackOnSuccess();
        void modifyOrder();
    }
    /**
     * Shared cancel action: goes back through the activity, then posts an event asking that the
     * keyboard be hidden for the same activity.
     */
    private View.OnClickListener mCallbackCancel = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mFragmentManagerDetail.getActivity().onBackPressed();
            mEventBus.post(new HideKeyboardEvent(mFragmentManagerDetail.getActivity()));
        }
    };
    /**
     * Used as the snackbar action when an action needs pro access, opening the in-app purchase
     * screen.
     */
    private View.OnClickListener mCallbackNaviguateInApp = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ((MainActivity)mFragmentManagerDetail.getActivity())
                    .navigateToFragment(new FragmentInApp());
        }
    };
    /**
     * Base for button callbacks. Each subclass says whether its action needs pro access and
     * supplies callbackOnSuccess, and onClick decides whether that callback runs.
     */
    public abstract class ImplMarkoutProZone implements MarkoutProZone{
        @Override
        public void onClick(View view) {
            // 1: no network, 2: pro access required
            if (mIInteractorManagerDetail.isActionPossible(this) == 1){
                // The zone passes itself to the interactor. When the first result is not 1 the
                // interactor is asked a second time, and any result other than 1 or 2 runs
                // callbackOnSuccess.
                mMessageUtil.showSnackbar(mFragmentManagerDetail.getView(),
                        mIInteractorManagerDetail.getTranslationNoInternet(),null);
            } else if (mIInteractorManagerDetail.isActionPossible(this) == 2){
                mMessageUtil.showSnackbar(mFragmentManagerDetail.getView(),
                        mIInteractorManagerDetail.getTranslationNoPro(),
                        mCallbackNaviguateInApp) ;
            } else {
                callbackOnSuccess();
            }
        }
    
        @Override
        public void callbackOnSuccess(){
            mEventBus.post(new HideKeyboardEvent(mFragmentManagerDetail.getActivity()));
            MainActivity.changes_detected = true;
        }
        
        /**
         * On AGM an order change is considered only when the current order is above 5. The typed
         * order must then also be above 5: current 7 with typed 8 calls changeOrder(id, 8), typed
         * 3 shows the reserved snackbar, and a current order of 4 does nothing. Other variants
         * always send the typed order.
         */
        public void modifyOrder(){
            if (mSBLogic.isAGMApp()) {
                if (mCurrentFeature.getOrder() > 5 && mCurrentFeature.getOrder()>5){
                    if (mFragmentManagerDetail.getOrderInEtOrder() > 5)  {
                        mFeatureApi.changeOrder(mCurrentFeature.getmFeatureId(),
                                mFragmentManagerDetail.getOrderInEtOrder());
                    } else  {
                        mEventBus.post(new SnackbarToShowEvent(mIInteractorManagerDetail.getTranslationOrderReserved()));
                    }
                }
            } else {
                mFeatureApi.changeOrder(mCurrentFeature.getmFeatureId(),
                        mFragmentManagerDetail.getOrderInEtOrder());
            }
        }
    }
}
