package obvino.fr.app.gr.aum.composants.dualpane;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.timeline.FragmentTimeline;
import obvino.fr.app.gr.aum.core.appconf.ConfDivers;
import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.MessageUiUtils;
import obvino.fr.app.gr.aum.views.ExpandableHeightGridView;

/**
 * Hosts one fragment container whose content is swapped on back presses. The same layout also
 * carries the home toolbar and two app grids.
 */
public class DualPaneActivity extends AppCompatActivity {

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



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorHelper.getGlobalComponent().inject(this);
        setContentView(R.layout.activity_dualpane);
        // Must run after setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // These static references let other classes reach this activity and its fragment manager.
        // Each onCreate overwrites them with the newest instance.
        sActivity = this;
        sFragmentManager = getSupportFragmentManager();



        // The injected fields must already be set by the time this runs.
        tvToolbarTitle.setTextSize(confPolicePerso.getmTaille());
        tvToolbarTitle.setTypeface(typeface);
        tvToolbarTitle.setText(mConfDivers.getTitleHomePage());
        assert mAppsGrid != null;
        mAppsGrid.setExpanded(true);
        mAppsGridFanZone.setExpanded(true);

        // The container starts on the timeline. replace drops whatever the container held before.
        FragmentTimeline fragment = new FragmentTimeline();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().
                replace(R.id.activity_dualpane_fl_container, fragment).commit();
    }

    @OnClick(R.id.fragment_home_iv_settings)
    public void navigateToManagerScreen() {
    }

    /**
     * Returns null when the container holds no fragment.
     */
    public  Fragment getFragmentInRightContainer(){
        return getSupportFragmentManager().findFragmentById(R.id.activity_dualpane_fl_container);
    }

    public ExpandableHeightGridView getAppsGridFanZone() {
        return mAppsGridFanZone;
    }

    @Override
    public void onBackPressed() {
         {

            // Back is routed by the simple class name of the fragment in the container, so
            // renaming one of these classes changes what back does. A name not listed here makes
            // back do nothing, because super.onBackPressed is never called.
            if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentTourDetail")){
                // Leaving the tour detail shows an empty placeholder fragment rather than the
                // timeline.
                Fragment fragment = new Fragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.activity_dualpane_fl_container, fragment).commit();
            }
            else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentTourList")){
                // The list-type screens all return to the timeline.
                FragmentTimeline fragment = new FragmentTimeline();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.activity_dualpane_fl_container, fragment).commit();

            }
            else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentSocial")){
                FragmentTimeline fragment = new FragmentTimeline();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.activity_dualpane_fl_container, fragment).commit();

            }
            else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentTop")){
                FragmentTimeline fragment = new FragmentTimeline();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.activity_dualpane_fl_container, fragment).commit();
            }
            else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentFeatureDetailManager")){
                // back is ignored on this screen
            }
            else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentFeaturesListManager")){
                FragmentTimeline fragment = new FragmentTimeline();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.activity_dualpane_fl_container, fragment).commit();
            }
            else if(getFragmentInRightContainer().getClass().getSimpleName().equals("FragmentTimeline")){
                // On the timeline, back asks whether to quit instead of finishing the activity.
                mMessageUtil.showDialogQuitApp(this);
            }

        }
    }


}
