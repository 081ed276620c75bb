package obvino.fr.app.gr.aum.common;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.orm.SugarRecord;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.artiste.liste.FragmentArtisteList;
import obvino.fr.app.gr.aum.composants.dualpane.DualPaneActivity;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail;
import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.login.ACommonActivity;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditLyric;
import obvino.fr.app.gr.aum.composants.tutorial.ActivityTutorial;
import obvino.fr.app.gr.aum.core.events.BackgroundClientChangedEvent;
import obvino.fr.app.gr.aum.core.events.HideKeyboardEvent;
import obvino.fr.app.gr.aum.core.events.PictureChosenEvent;
import obvino.fr.app.gr.aum.core.events.StartProgressEvent;
import obvino.fr.app.gr.aum.core.events.StopProgressEvent;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.di.presenter.IMainActivityPresenter;
import obvino.fr.app.gr.aum.di.presenter.MainActivityPresenter_Factory;
import obvino.fr.app.gr.aum.di.view.IMainActivityView;

/**
 * The main screen, which every other screen returns to: it hosts the home and the screens opened
 * from it in one container, under a toolbar and between corner buttons that each screen sets
 * through its decor, and shows the messages and progress the app posts on its bus.
 * Its extra NAVIGATION_TO says what to show first: INITIAL_PAGE (the home, after the tutorial on the
 * first start; on a tablet the dual pane), HOME, ARTISTES (the artists of the tour concert
 * CODE_CONCERT, at POSITION in the tour list), EXCLU (the exclusive content at the String POSITION
 * in their order), LYRICS_AS_MANAGER (the editor of the lyric titled by
 * the extra LYRICS_TO_EDIT), FEATURE (the screen of the home's feature FEATURE_ID, when another
 * screen's grid opens it).
 */
public class MainActivity extends ACommonActivity implements IMainActivityView {
    /** Set when the manager changed something on the server. */
    public static boolean changes_detected;
    private static final String KEY_TUTORIAL = "tutorial";

    @Inject
    EventBus mEventBus;
    @Inject
    AFragmentHome mFragmentHome;
    @Inject
    ParseConfigApi mParseConfigApi;

    private final BusMessages mBusMessages = new BusMessages(this);
    private IBackNavigation mBackNavigation;
    private IMainActivityPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorHelper.getGlobalComponent().inject(this);
        mPresenter = MainActivityPresenter_Factory.create(() -> this).get();
        String navigationTo = getIntent().getStringExtra("NAVIGATION_TO");
        if ("INITIAL_PAGE".equals(navigationTo)) {
            if (getResources().getBoolean(R.bool.isTablet)) {
                startActivity(new Intent(this, DualPaneActivity.class));
                finish();
                return;
            }
            // The tutorial is shown once, on the first start after the splash.
            SharedPreferences preferences = getSharedPreferences("fr.obvino.aum", Context.MODE_PRIVATE);
            if (preferences.getBoolean(KEY_TUTORIAL, true)) {
                preferences.edit().putBoolean(KEY_TUTORIAL, false).commit();
                startActivity(new Intent(this, ActivityTutorial.class));
            }
        }
        int lyricToEdit = indexOfLyricToEdit();
        if (lyricToEdit >= 0) {
            navigateToAnotherFragment(new FragmentAddEditLyric(), "POS_LYRIC", String.valueOf(lyricToEdit));
        } else if ("EXCLU".equals(navigationTo)) {
            navigateToAnotherFragment(new FragmentExcluDetail(), "POSITION", getIntent().getStringExtra("POSITION"));
        } else if ("FEATURE".equals(navigationTo)) {
            navigateToFragment(AFragmentHome.getFeatureScreen(getIntent().getStringExtra("FEATURE_ID")));
        } else if ("ARTISTES".equals(navigationTo)) {
            navigateToFragment(FragmentArtisteList.newInstance(getIntent().getIntExtra("POSITION", 0), "AGENDA",
                    getIntent().getStringExtra("CODE_CONCERT")));
        } else {
            showHome();
        }
    }

    private void showHome() {
        navigateToFragment(mFragmentHome);
    }

    /** On the route LYRICS_AS_MANAGER, the index of the lyric to edit among the stored ones; else -1. */
    private int indexOfLyricToEdit() {
        List<String> titles = new ArrayList<>();
        if ("LYRICS_AS_MANAGER".equals(getIntent().getStringExtra("NAVIGATION_TO"))) {
            for (Lyric lyric : SugarRecord.find(Lyric.class, null)) {
                titles.add(lyric.getmTitle());
            }
        }
        return titles.indexOf(getIntent().getStringExtra("LYRICS_TO_EDIT"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mEventBus.register(this);
        mBusMessages.register();
    }

    @Override
    protected void onPause() {
        mEventBus.unregister(this);
        mBusMessages.unregister();
        super.onPause();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_main;
    }

    @Override
    public int getContainerResourceId() {
        return R.id.main_fl_container;
    }

    /** Shows the fragment; Back goes to its own back navigation, or to the home. */
    public void navigateToFragment(Fragment pFragment) {
        mBackNavigation = pFragment instanceof IBackNavigation ? (IBackNavigation) pFragment : this::showHome;
        getFragmentManager().beginTransaction().replace(getContainerResourceId(), pFragment).commit();
    }

    /** Shows a support fragment in place of the current screen; Back goes to the home. */
    public void showSupportFragment(final android.support.v4.app.Fragment pFragment) {
        Fragment current = getFragmentManager().findFragmentById(getContainerResourceId());
        if (current != null) {
            getFragmentManager().beginTransaction().remove(current).commit();
        }
        getSupportFragmentManager().beginTransaction().replace(getContainerResourceId(), pFragment).commit();
        mBackNavigation = () -> {
            getSupportFragmentManager().beginTransaction().remove(pFragment).commit();
            showHome();
        };
    }

    /** Shows the fragment with the value as a String argument under the key; no arguments without a key. */
    public void navigateToAnotherFragment(Fragment pFragment, String pKey, String pValue) {
        if (pKey != null) {
            Bundle arguments = new Bundle();
            arguments.putString(pKey, pValue);
            pFragment.setArguments(arguments);
        }
        navigateToFragment(pFragment);
    }

    public void replaceFragmentWithAnimation(Fragment pFragment) {
        getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(getContainerResourceId(), pFragment).commit();
    }

    public void backSlide(Fragment pFragment) {
        getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .replace(getContainerResourceId(), pFragment).commit();
    }

    public void setBackNavigationImpl(IBackNavigation pBackNavigation) {
        mBackNavigation = pBackNavigation;
    }

    @Override
    public void onBackPressed() {
        if (mBackNavigation != null) {
            mBackNavigation.backNavigation();
        } else {
            mPresenter.onBackPressed();
        }
    }

    @Override
    public void popFragmentFromStack() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /** Picks an image; the answer is posted as PictureChosenEvent with this request code. */
    public void requestGallery(int pRequestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, pRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            mEventBus.post(new PictureChosenEvent(requestCode, data.getData()));
        }
    }

    public void startLoading() {
        findViewById(R.id.main_pb_loading).setVisibility(View.VISIBLE);
    }

    public void showIconTopRight(int pDrawable) {
        getIvRightTop().setImageResource(pDrawable);
        showRightTop();
    }

    public void showRightTop() {
        getIvRightTop().setVisibility(View.VISIBLE);
    }

    public void hideRightTop() {
        getIvRightTop().setVisibility(View.GONE);
        getIvRightTop().setOnClickListener(null);
    }

    public void hideRightBot() {
        findViewById(R.id.main_iv_right_bot).setVisibility(View.GONE);
    }

    public ImageView getIvRightTop() {
        return (ImageView) findViewById(R.id.main_iv_right_top);
    }

    /** The layer that darkens the background under lists. */
    public void changeCalque(boolean pShown) {
        findViewById(R.id.main_v_calque).setVisibility(pShown ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartProgress(StartProgressEvent event) {
        startLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopProgress(StopProgressEvent event) {
        findViewById(R.id.main_pb_loading).setVisibility(View.GONE);
    }

    /**
     * A new client background on Parse: stored here by ParseConfigApi.getImageBackground, so that
     * the home shows it (DecorViewBuilder.withClientBackground) from then on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackgroundClientChanged(BackgroundClientChangedEvent event) {
        mParseConfigApi.getImageBackground();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideKeyboard(HideKeyboardEvent event) {
        View focus = event.getActivity().getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
