package obvino.fr.app.gr.aum.composants.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.orm.SugarRecord;

import butterknife.BindView;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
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

    @BindView(R.id.fragment_home_gv_oblige)
    ExpandableHeightGridView mGridStandard;
    @BindView(R.id.fragment_home_gv_fanzone)
    protected ExpandableHeightGridView mGridFanZone;

    protected IInteractorHome mInteractorHome;
    private final MessageUiUtils mMessageUiUtils = new MessageUiUtils();

    @Override
    protected int getIdLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initPresenter() {
        mInteractorHome = new InteractorHomeArtists();
    }

    @Override
    public void initializeDecor() {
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
        mGridStandard.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        openFeature((Feature) parent.getItemAtPosition(position));
    }

    void openFeature(Feature pFeature) {
        String featureId = pFeature.getmFeatureId();
        switch (mInteractorHome.isFeatureClickable(featureId)) {
            case AInteractorHome.ERROR_NO_INTERNET:
                mMessageUiUtils.showSnackbar(getView(), mInteractorHome.getNoInternetMessage(), null);
                return;
            case AInteractorHome.ERROR_NO_PREMIUM:
                mMessageUiUtils.showSnackbar(getView(), mInteractorHome.getAccountPremiumNeededMessage(),
                        mMessageUiUtils.gotoIAP(getActivity()));
                return;
        }
        ParseConfig parseConfig = SugarRecord.first(ParseConfig.class);
        MainActivity mainActivity = (MainActivity) getActivity();
        switch (featureId) {
            case "NEWS":
            case "MEDIA":
                startActivity(new Intent(mainActivity, ActivitySocial.class).putExtra("TYPE_WEB_VIEW", featureId));
                break;
            case "SHOP":
                ActivitySocial.navigateToWV(mainActivity, parseConfig.getmUrlShop());
                break;
            case "STREAM":
                ActivitySocial.navigateToWV(mainActivity, parseConfig.getmUrlStream());
                break;
            case "WEBSITE":
                ActivitySocial.navigateToWV(mainActivity, parseConfig.getmUrlWebsite());
                break;
            case "CONTEST":
                ActivitySocial.navigateToWV(mainActivity, parseConfig.getmUrlContest());
                break;
            case "CROWDFUNDING":
                ActivitySocial.navigateToWV(mainActivity, parseConfig.getmCrowdfundingUrl());
                break;
            case "TOUR":
                startActivity(new Intent(mainActivity, ActivityListTour.class));
                break;
            case "ARTISTES":
                mainActivity.navigateToFragment(FragmentArtisteList.newInstance(0, "HOME", null));
                break;
            case "PHOTOLAB":
                startActivity(new Intent(mainActivity, MLiveCameraActivity.class));
                break;
            case "TIMELINE":
                startActivity(new Intent(mainActivity, ActivityTimeline.class));
                break;
            case "TOP":
                mainActivity.showSupportFragment(new FragmentTop());
                break;
            case "EXCLU":
                mainActivity.navigateToFragment(new FragmentExcluListe());
                break;
            case "LYRICS":
                startActivity(new Intent(mainActivity, ActivityListLyrics.class)
                        .putExtra("IS_MANAGER", mSBLogic.isCurrentUserManager()));
                break;
            case "BIO":
                mainActivity.navigateToFragment(new FragmentBio());
                break;
            case "EMAIL":
                Utils.sendMail(getActivity(), pFeature.getNameFeature(), "", parseConfig.getmEmailClient());
                break;
            case "NEWSLETTER":
                Utils.sendMail(getActivity(), pFeature.getNameFeature(), "", parseConfig.getmEmailNewsletter());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mInteractorHome.onResume();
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
        LanguageValidateCancel validateCancel = SugarRecord.first(LanguageValidateCancel.class);
        new AlertDialog.Builder(getActivity())
                .setMessage(SugarRecord.first(LanguageShare.class).getDefShareApp())
                .setPositiveButton(validateCancel.getDefValidate(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, SugarRecord.findById(ConfIdentificationAppli.class, 0).getLabel());
                        startActivity(Intent.createChooser(share, null));
                    }
                })
                .setNegativeButton(validateCancel.getDefCancel(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mInteractorHome.notRememberShareRate();
                    }
                })
                .show();
    }

    @Override
    public void backNavigation() {
        mMessageUiUtils.showDialogQuitApp(getActivity());
    }
}
