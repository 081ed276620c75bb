/*
 * Declares the app's Dagger component as a list of members-injection methods, one per class whose
 * @Inject fields it fills. InjectorHelper holds the single generated DaggerGlobalComponent and
 * builds it on first use. Callers pass in an instance that was already created elsewhere, since
 * none of these methods constructs objects. The @Singleton scope makes a scoped binding live once
 * per component, so with one component such a binding is shared across the whole app.
 */
package obvino.fr.app.gr.aum.di.common;

import javax.inject.Singleton;

import obvino.fr.app.gr.aum.AchievementReceiver;
import obvino.fr.app.gr.aum.WorkaroundTypeParameter;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.advertising.Advertising;
import obvino.fr.app.gr.aum.composants.advertising.FullScreenAdvertising;
import obvino.fr.app.gr.aum.composants.artiste.detail.FragmentArtisteDetail;
import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList;
import obvino.fr.app.gr.aum.composants.dualpane.DualPaneActivity;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail;
import obvino.fr.app.gr.aum.composants.home.interactor.AInteractorHome;
import obvino.fr.app.gr.aum.composants.home.interactor.InteractorHomeArtists;
import obvino.fr.app.gr.aum.composants.inapp.view.FragmentInApp;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.FragmentDetailLyrics;
import obvino.fr.app.gr.aum.composants.manager.changebackground.FragmentChangeBackground;
import obvino.fr.app.gr.aum.composants.manager.changebackground.PresenterChangeBackground;
import obvino.fr.app.gr.aum.composants.manager.detail.interactor.InteractorDetailManager;
import obvino.fr.app.gr.aum.composants.manager.detail.presenter.PresenterManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.list.view.AdapterListFeatures;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditFilterPhotolab;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditLyric;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentFreeFanZone;
import obvino.fr.app.gr.aum.composants.profil.model.User;
import obvino.fr.app.gr.aum.composants.splashscreen.view.InteractorSplashActivity;
import obvino.fr.app.gr.aum.composants.splashscreen.view.PresenterSplashActivity;
import obvino.fr.app.gr.aum.composants.timeline.ActivityTimeline;
import obvino.fr.app.gr.aum.composants.top.model.Top;
import obvino.fr.app.gr.aum.composants.tour.detail.FragmentTourDetail;
import obvino.fr.app.gr.aum.composants.tour.infoconcertbit.TaskGetJsonResponse;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;
import obvino.fr.app.gr.aum.composants.tour.list.AdapterTourList;
import obvino.fr.app.gr.aum.composants.tour.list.FragmentTourList;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.photolab.CameraManager;
import obvino.fr.app.gr.aum.photolab.MLiveCameraActivity;

/**
 * The app's one component: one inject per class that asks for its fields.
 */
@Singleton
public interface GlobalComponent {
    void inject(WorkaroundTypeParameter target);

    /**
     * Dagger 2 injects only instance fields, so a UtilJson object must be passed here; static
     * fields are never filled by this call.
     */
    void inject(UtilJson target);

    void inject(LanguageApi target);

    /**
     * Top objects built by Gson from the Tops file (Restapi.getListTop) bypass Dagger, so their
     * fields stay empty until they are passed here.
     */
    void inject(Top target);

    /**
     * As with Top, a User created by any means other than Dagger gets its fields only through this
     * call.
     */
    void inject(User target);

    void inject(InteractorSplashActivity target);

    void inject(PresenterSplashActivity target);

    void inject(TaskGetJsonResponse target);

    void inject(MainActivity target);

    void inject(NewAFragment target);

    /**
     * The parameter's declared type decides which fields are filled: an object passed here as
     * AInteractorHome gets only the fields visible on that type, not those a subclass adds.
     */
    void inject(AInteractorHome target);

    /**
     * Has its own method so that the fields declared on InteractorHomeArtists are filled, per the
     * rule above.
     */
    void inject(InteractorHomeArtists target);

    void inject(Advertising target);

    void inject(FullScreenAdvertising target);

    void inject(FragmentInApp target);

    void inject(ActivityTimeline target);

    void inject(CameraManager target);

    void inject(MLiveCameraActivity target);

    void inject(AchievementReceiver target);

    void inject(DualPaneActivity target);

    void inject(ActivityListTour target);

    void inject(FragmentTourList target);

    void inject(AdapterTourList target);

    /**
     * A nested view holder is a separate object from its adapter, so injecting AdapterTourList
     * leaves the ToursViewHolder fields empty; each holder is passed here itself.
     */
    void inject(AdapterTourList.ToursViewHolder target);

    void inject(FragmentTourDetail target);

    void inject(FragmentArtisteList target);

    void inject(FragmentArtisteDetail target);

    void inject(FragmentExcluDetail target);

    void inject(FragmentFeaturesListManager target);

    void inject(AdapterListFeatures target);

    void inject(AdapterListFeatures.FeaturesViewHolder target);

    void inject(FragmentChangeBackground target);

    void inject(PresenterChangeBackground target);

    void inject(FragmentFreeFanZone target);

    void inject(FragmentAddEditLyric target);

    void inject(FragmentAddEditFilterPhotolab target);

    void inject(InteractorDetailManager target);

    void inject(PresenterManagerDetail target);

    void inject(FragmentDetailLyrics target);
}
