/*
 * Builds a home screen of feature buttons and sends each tap to the matching screen. initPresenter
 * creates the InteractorHomeArtists, and that is the only place mInteractorHome is set, so
 * buildIhm, onItemClick and the lifecycle methods rely on it having run first. initializeDecor
 * sets the toolbar from stored configuration and wires the settings icon. buildIhm fills the
 * standard grid with the interactor's features. A tap is first checked by isOpenable, which asks
 * the interactor and explains any refusal in a snackbar, and then routed by openFeature on the
 * feature id to an activity, a MainActivity fragment, a web view or a mail. The helpers are
 * static, so they can be called with any Activity and interactor, without a home instance.
 */
package obvino.fr.app.gr.aum.composants.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.orm.SugarRecord;

import butterknife.BindView;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList;
import obvino.fr.app.gr.aum.composants.bio.FragmentBio;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.home.interactor.AInteractorHome;
import obvino.fr.app.gr.aum.composants.home.interactor.IInteractorHome;
import obvino.fr.app.gr.aum.composants.home.interactor.InteractorHomeArtists;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageShare;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.lyrics.ui.list.ActivityListLyrics;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.timeline.ActivityTimeline;
import obvino.fr.app.gr.aum.composants.top.FragmentTop;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.photolab.MLiveCameraActivity;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.utils.Utils;
import obvino.fr.app.gr.aum.views.ExpandableHeightGridView;

/**
 * The home: the feature buttons over the client background, under the home title. A tap opens the
 * feature's screen when the interactor lets it (network, premium), else says why. The settings icon
 * opens the manager's hub.
 */
public abstract class AFragmentHome extends NewAFragment implements AdapterView.OnItemClickListener {

    /**
     * Package-private so that the view binder in this package can assign it from
     * fragment_home_gv_oblige.
     */
    @BindView(R.id.fragment_home_gv_oblige)
    ExpandableHeightGridView mGridStandard;
    /**
     * This class binds this grid but never fills it; FragmentHomeArtists gives it an adapter and
     * makes it visible.
     */
    @BindView(R.id.fragment_home_gv_fanzone)
    protected ExpandableHeightGridView mGridFanZone;

    /**
     * Protected so that subclasses can read the fan-zone features from the same interactor.
     */
    protected IInteractorHome mInteractorHome;
    private final MessageUiUtils mMessageUiUtils = new MessageUiUtils();

    @Override
    protected int getIdLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initPresenter() {
        // Every home subclass shown here gets the artists interactor, because FragmentHomeEC does
        // not override this method.
        mInteractorHome = new InteractorHomeArtists();
    }

    @Override
    public void initializeDecor() {
        // The title comes from the ConfDivers row stored under id 0.
        mDecorView.withTextToolbar(SugarRecord.findById(ConfDivers.class, 0).getTitleHomePage())
                .withClientBackground()
                .withIconTopRight(R.drawable.common_ic_settings)
                .withRightBotEqualsSBProperty();
        ((MainActivity) getActivity()).getIvRightTop().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).navigateToFragment(new FragmentManagerIntermediaire());
            }
        });
    }

    @Override
    public void buildIhm() {
        mGridStandard.setExpanded(true);
        mGridStandard.setAdapter(new AdapterFeatures(mInteractorHome.getFeaturesStandardZone()));
        // The fragment itself is the listener, so the standard grid and any fan-zone grid share
        // the same onItemClick.
        mGridStandard.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid's item is the Feature returned by AdapterFeatures.getItem, so the cast holds
        // for grids filled with that adapter.
        Feature feature = (Feature) parent.getItemAtPosition(position);
        if (isOpenable(getActivity(), getView(), mInteractorHome, feature.getmFeatureId())) {
            openFeature(getActivity(), feature);
        }
    }

    /**
     * Says on the view why the interactor forbids the feature (no internet, premium needed); true
     * when it allows it. The premium message offers the in-app screen within MainActivity.
     */
    public static boolean isOpenable(Activity pActivity, View pView, IInteractorHome pInteractor, String pFeatureId) {
        MessageUiUtils messageUiUtils = new MessageUiUtils();
        // Any result other than the two error codes falls through to true, so a new refusal code
        // must get a case here or it is treated as allowed.
        switch (pInteractor.isFeatureClickable(pFeatureId)) {
            case AInteractorHome.ERROR_NO_INTERNET:
                messageUiUtils.showSnackbar(pView, pInteractor.getNoInternetMessage(), null);
                return false;
            case AInteractorHome.ERROR_NO_PREMIUM:
                messageUiUtils.showSnackbar(pView, pInteractor.getAccountPremiumNeededMessage(),
                        pActivity instanceof MainActivity ? messageUiUtils.gotoIAP(pActivity) : null);
                return false;
        }
        return true;
    }

    /**
     * Opens the feature's screen from the activity. Outside MainActivity, the screens of MainActivity
     * open in a new one, on its route FEATURE.
     */
    public static void openFeature(Activity pActivity, Feature pFeature) {
        String featureId = pFeature.getmFeatureId();
        // The first ParseConfig row is read on every call, though only EMAIL and NEWSLETTER use
        // it.
        ParseConfig parseConfig = SugarRecord.first(ParseConfig.class);
        // An id that matches no case does nothing and raises no error.
        switch (featureId) {
            // The id itself is passed on as TYPE_WEB_VIEW, so for example "MEDIA" starts
            // ActivitySocial with TYPE_WEB_VIEW = "MEDIA".
            case "NEWS":
            case "MEDIA":
                pActivity.startActivity(new Intent(pActivity, ActivitySocial.class).putExtra("TYPE_WEB_VIEW", featureId));
                break;
            case "SHOP":
            case "STREAM":
            case "WEBSITE":
            case "CONTEST":
            case "CROWDFUNDING":
                // The five ids here must match the cases of getFeatureUrl; an id missing there
                // would pass a null URL.
                ActivitySocial.navigateToWV(pActivity, getFeatureUrl(featureId));
                break;
            case "TOUR":
                pActivity.startActivity(new Intent(pActivity, ActivityListTour.class));
                break;
            case "ARTISTES":
            case "EXCLU":
            case "BIO":
                // Inside MainActivity the fragment is swapped in place; from any other activity
                // MainActivity is started with NAVIGATION_TO = "FEATURE" and, for example,
                // FEATURE_ID = "EXCLU".
                if (pActivity instanceof MainActivity) {
                    ((MainActivity) pActivity).navigateToFragment(getFeatureScreen(featureId));
                } else {
                    pActivity.startActivity(new Intent(pActivity, MainActivity.class)
                            .putExtra("NAVIGATION_TO", "FEATURE").putExtra("FEATURE_ID", featureId));
                }
                break;
            case "PHOTOLAB":
                pActivity.startActivity(new Intent(pActivity, MLiveCameraActivity.class));
                break;
            case "TIMELINE":
                pActivity.startActivity(new Intent(pActivity, ActivityTimeline.class));
                break;
            // TOP goes through MainActivity's showSupportFragment, not navigateToFragment like
            // ARTISTES, EXCLU and BIO.
            case "TOP":
                ((MainActivity) pActivity).showSupportFragment(new FragmentTop());
                break;
            case "LYRICS":
                pActivity.startActivity(new Intent(pActivity, ActivityListLyrics.class)
                        .putExtra("IS_MANAGER", new SBLogic().isCurrentUserManager()));
                break;
            case "EMAIL":
                // EMAIL and NEWSLETTER both pass the feature's name and an empty string to
                // sendMail, and differ only in the address taken from ParseConfig.
                Utils.sendMail(pActivity, pFeature.getNameFeature(), "", parseConfig.getmEmailClient());
                break;
            case "NEWSLETTER":
                Utils.sendMail(pActivity, pFeature.getNameFeature(), "", parseConfig.getmEmailNewsletter());
                break;
        }
    }

    /** The address that a URL feature (SHOP, STREAM, WEBSITE, CONTEST, CROWDFUNDING) opens; null for the others. */
    public static String getFeatureUrl(String pFeatureId) {
        // Each call reads the first ParseConfig row again, so it always uses the stored values.
        ParseConfig parseConfig = SugarRecord.first(ParseConfig.class);
        switch (pFeatureId) {
            case "SHOP":
                return parseConfig.getmUrlShop();
            case "STREAM":
                return parseConfig.getmUrlStream();
            case "WEBSITE":
                return parseConfig.getmUrlWebsite();
            case "CONTEST":
                return parseConfig.getmUrlContest();
            case "CROWDFUNDING":
                return parseConfig.getmCrowdfundingUrl();
        }
        // Ids other than the five URL features return null.
        return null;
    }

    /** The screen of MainActivity that ARTISTES, EXCLU or BIO opens. */
    public static Fragment getFeatureScreen(String pFeatureId) {
        switch (pFeatureId) {
            case "ARTISTES":
                return FragmentArtisteList.newInstance(0, "HOME", null);
            case "EXCLU":
                return new FragmentExcluListe();
            // Any id other than ARTISTES and EXCLU lands here; openFeature only calls this method
            // with ARTISTES, EXCLU or BIO.
            default:
                return new FragmentBio();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This mirrors onPause: the interactor starts after the fragment resumes and stops before
        // the fragment pauses.
        mInteractorHome.onResume();
        // The prompt shows on every resume for which manageRateShare returns true.
        if (mInteractorHome.manageRateShare()) {
            showRateShare();
        }
    }

    @Override
    public void onPause() {
        mInteractorHome.onPause();
        super.onPause();
    }

    /** Asks the fan to share the app; declining puts the next prompt further away. */
    private void showRateShare() {
        // The button labels come from the first LanguageValidateCancel row, and the message from
        // the first LanguageShare row.
        LanguageValidateCancel validateCancel = SugarRecord.first(LanguageValidateCancel.class);
        new AlertDialog.Builder(getActivity())
                .setMessage(SugarRecord.first(LanguageShare.class).getDefShareApp())
                .setPositiveButton(validateCancel.getDefValidate(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The app label from the ConfIdentificationAppli row with id 0 is shared
                        // as plain text through the system chooser, which is given no title.
                        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, SugarRecord.findById(ConfIdentificationAppli.class, 0).getLabel());
                        startActivity(Intent.createChooser(share, null));
                    }
                })
                .setNegativeButton(validateCancel.getDefCancel(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only a refusal is reported to the interactor; accepting the share leaves
                        // the interactor untouched.
                        mInteractorHome.notRememberShareRate();
                    }
                })
                .show();
    }

    @Override
    public void backNavigation() {
        // Back on the home asks whether to quit the app instead of navigating anywhere.
        mMessageUiUtils.showDialogQuitApp(getActivity());
    }
}
