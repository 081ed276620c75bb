/*
 * Runs a tablet screen: the left side is the phone home, with a toolbar title, a background and
 * one or two feature grids, and the right side is a single fragment container that starts on the
 * timeline. Grid taps go through onItemClick, which either swaps the right container or opens the
 * feature the phone way. No swap is added to the fragment back stack. Back is resolved in
 * onBackPressed from the simple class name of the fragment in the container.
 */
package obvino.fr.app.gr.aum.composants.dualpane;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.orm.SugarRecord;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.DecorViewBuilder;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.home.AdapterFeatures;
import obvino.fr.app.gr.aum.composants.home.interactor.IInteractorHome;
import obvino.fr.app.gr.aum.composants.home.interactor.InteractorHomeArtists;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.social.FragmentSocial;
import obvino.fr.app.gr.aum.composants.timeline.FragmentTimeline;
import obvino.fr.app.gr.aum.composants.top.FragmentTop;
import obvino.fr.app.gr.aum.composants.tour.list.FragmentTourList;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.views.ExpandableHeightGridView;

/**
 * Hosts one fragment container whose content is swapped on back presses. The same layout also
 * carries the home toolbar and two app grids, filled as the phone home's.
 */
public class DualPaneActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Both statics are set in each onCreate, so they point at the most recently created instance
     * of this activity and its fragment manager.
     */
    public static AppCompatActivity sActivity;
    public static FragmentManager sFragmentManager;
    private MessageUiUtils mMessageUtil = new MessageUiUtils();

    @BindView(R.id.fragment_home_iv_background)
    ImageView mIvBackground;

    @BindView(R.id.fragment_home_gv_oblige)
    ExpandableHeightGridView mAppsGrid;

    @Inject ConfDivers mConfDivers;

    @BindView(R.id.fragment_home_gv_fanzone)
    ExpandableHeightGridView mAppsGridFanZone;

    @Inject Typeface typeface;

    @Inject ConfPolicePerso confPolicePerso;

    @BindView(R.id.fragment_home_toolbar_tv_title)
    TextView tvToolbarTitle;

    private IInteractorHome mInteractorHome;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any injected field is read; the toolbar setup below uses all three
        // injected fields.
        InjectorHelper.getGlobalComponent().inject(this);
        setContentView(R.layout.activity_dualpane);
        // Binding must follow setContentView, because the view lookups search the inflated layout.
        ButterKnife.bind(this);
        sActivity = this;
        sFragmentManager = getSupportFragmentManager();



        // TextView.setTextSize(float) reads the configured size in sp units.
        tvToolbarTitle.setTextSize(confPolicePerso.getmTaille());
        tvToolbarTitle.setTypeface(typeface);
        tvToolbarTitle.setText(mConfDivers.getTitleHomePage());
        assert mAppsGrid != null;
        mAppsGrid.setExpanded(true);
        mAppsGridFanZone.setExpanded(true);
        // The left pane is the phone home of the stored flavour: its features and background.
        mInteractorHome = new InteractorHomeArtists();
        mAppsGrid.setAdapter(new AdapterFeatures(mInteractorHome.getFeaturesStandardZone()));
        mAppsGrid.setOnItemClickListener(this);
        // Outside this flavour the fan-zone grid gets no adapter or listener, so it stays empty
        // and its taps never reach onItemClick.
        if (SBLogic.isAGMApp()) {
            mAppsGridFanZone.setAdapter(new AdapterFeatures(mInteractorHome.getFeaturesFanZone()));
            mAppsGridFanZone.setOnItemClickListener(this);
        }
        // The background comes from the first stored ParseConfig row.
        DecorViewBuilder.showClientBackground(mIvBackground, SugarRecord.first(ParseConfig.class));

        // Replace rather than add: after a recreation the container may already hold a restored
        // fragment, and replace swaps it for a fresh timeline.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.activity_dualpane_fl_container, new FragmentTimeline()).commit();
    }

    /**
     * A tap passes the phone home's gates, then opens the feature in the right pane when Back
     * handles its screen there, else as the phone home does.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both grids share this listener, so the clicked feature is read from whichever adapter
        // the tapped parent holds.
        Feature feature = (Feature) parent.getItemAtPosition(position);
        if (AFragmentHome.isOpenable(this, parent, mInteractorHome, feature.getmFeatureId())) {
            // A null result means this feature has no right-pane screen.
            Fragment screen = getRightPaneScreen(feature.getmFeatureId());
            if (screen != null) {
                // Not added to the back stack, so Back is handled only by onBackPressed's name
                // matching.
                getSupportFragmentManager().beginTransaction().replace(R.id.activity_dualpane_fl_container, screen).commit();
            } else {
                AFragmentHome.openFeature(this, feature);
            }
        }
    }

    /** The screen of the feature in the right pane, or null when it opens elsewhere. */
    private static Fragment getRightPaneScreen(String pFeatureId) {
        // For example, "NEWS" or "MEDIA" gives a FragmentSocial whose first page type is computed
        // from the stored config and that id.
        switch (pFeatureId) {
            case "NEWS":
            case "MEDIA":
                return FragmentSocial.newInstance(ActivitySocial.getFirstPageType(SugarRecord.first(ParseConfig.class), pFeatureId), 1);
            case "TOUR":
                return new FragmentTourList();
            case "TOP":
                return new FragmentTop();
        }
        // Any other id falls back to the feature's URL as a social page; an id without a URL
        // returns null, and onItemClick then opens it the phone way.
        String url = AFragmentHome.getFeatureUrl(pFeatureId);
        return url != null ? FragmentSocial.newInstance(url, 1) : null;
    }

    @OnClick(R.id.fragment_home_iv_settings)
    public void navigateToManagerScreen() {
    }

    public  Fragment getFragmentInRightContainer(){
        // Returns whatever fragment the container currently holds, as used by the Back handling.
        return getSupportFragmentManager().findFragmentById(R.id.activity_dualpane_fl_container);
    }

    public ExpandableHeightGridView getAppsGridFanZone() {
        return mAppsGridFanZone;
    }

    /**
     * super is never called, so Back never finishes the activity directly. Lists, social, top and
     * feature-list screens return to the timeline. A fragment whose simple name matches no branch
     * leaves Back doing nothing, and renaming one of these classes silently changes its Back
     * behaviour.
     */
    @Override
    public void onBackPressed() {
         {

            if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentTourDetail")){
                // Leaving the tour detail shows the tour list, whose own back returns to the
                // timeline.
                getSupportFragmentManager().beginTransaction().replace(R.id.activity_dualpane_fl_container, new FragmentTourList()).commit();
            }
            else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentTourList")){
                getSupportFragmentManager().beginTransaction().replace(R.id.activity_dualpane_fl_container, new FragmentTimeline()).commit();

            }
            else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentSocial")){
                getSupportFragmentManager().beginTransaction().replace(R.id.activity_dualpane_fl_container, new FragmentTimeline()).commit();

            }
            else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentTop")){
                getSupportFragmentManager().beginTransaction().replace(R.id.activity_dualpane_fl_container, new FragmentTimeline()).commit();
            }
            else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentFeatureDetailManager")){
                // back is ignored on this screen
            }
            else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentFeaturesListManager")){
                getSupportFragmentManager().beginTransaction().replace(R.id.activity_dualpane_fl_container, new FragmentTimeline()).commit();
            }
            else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentTimeline")){
                // On the timeline, Back asks before quitting instead of closing the screen.
                mMessageUtil.showDialogQuitApp(this);
            }

        }
    }


}
