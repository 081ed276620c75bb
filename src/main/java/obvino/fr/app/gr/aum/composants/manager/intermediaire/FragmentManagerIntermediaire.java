/*
 * Shows a hub of three buttons. The base fragment inflates manager_intermediaire and the binder
 * fills the buttons. initializeDecor sets the toolbar title and background, and buildIhm labels
 * the buttons from the stored LanguageManager. Each click has MainActivity open a fresh features
 * list, background or fan zone screen, and back slides to the home fragment built by
 * FragmentHomeModule.
 */
package obvino.fr.app.gr.aum.composants.manager.intermediaire;

import android.widget.Button;

import com.orm.SugarRecord;

import butterknife.BindView;
import butterknife.OnClick;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.manager.changebackground.FragmentChangeBackground;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentFreeFanZone;
import obvino.fr.app.gr.aum.di.modules.FragmentHomeModule;

/**
 * The manager's hub, opened by the home's settings icon: the features list, the background and
 * the free fan zone, whose Back returns here. Back from here returns to the home.
 */
public class FragmentManagerIntermediaire extends NewAFragment {

    @BindView(R.id.manager_intermediaire_btn_features)
    Button mBtnFeatures;
    @BindView(R.id.manager_intermediaire_btn_background)
    Button mBtnBackground;
    @BindView(R.id.manager_intermediaire_btn_fan_zone)
    Button mBtnFanZone;

    /**
     * Read once, when the fragment object is built, so texts stored afterwards show only on a new
     * instance.
     */
    private final LanguageManager mLanguageManager = SugarRecord.first(LanguageManager.class);

    @Override
    protected int getIdLayout() {
        return R.layout.manager_intermediaire;
    }

    /**
     * The hub has no presenter, so there is nothing to set up here.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    public void initializeDecor() {
        mDecorView.withTextToolbar(mLanguageManager.getDefManageTitle())
                .withClientBackground()
                .withLeftTop();
    }

    @Override
    public void buildIhm() {
        // Needs the bound buttons, so it must run after binding.
        mBtnFeatures.setText(mLanguageManager.getDefManageFeatures());
        mBtnBackground.setText(mLanguageManager.getDefChangeBackgroundApp());
        mBtnFanZone.setText(mLanguageManager.getDefTitleManageFanZone());
    }

    /**
     * The host activity is cast to MainActivity, so this hub only works inside that activity; any
     * other host gives a ClassCastException.
     */
    @OnClick(R.id.manager_intermediaire_btn_features)
    public void onClickFeatures() {
        ((MainActivity) getActivity()).navigateToFragment(new FragmentFeaturesListManager());
    }

    @OnClick(R.id.manager_intermediaire_btn_background)
    public void onClickBackground() {
        ((MainActivity) getActivity()).navigateToFragment(new FragmentChangeBackground());
    }

    @OnClick(R.id.manager_intermediaire_btn_fan_zone)
    public void onClickFanZone() {
        ((MainActivity) getActivity()).navigateToFragment(new FragmentFreeFanZone());
    }

    /**
     * Back goes to a new home fragment that the module builds around a new SBLogic, and it uses
     * backSlide instead of navigateToFragment.
     */
    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).backSlide(new FragmentHomeModule().provides(new SBLogic()));
    }
}
