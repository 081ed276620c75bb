package obvino.fr.app.gr.aum.common;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.ButterKnife;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * A screen of MainActivity: its layout, bound views, presenter, the decor it asks of MainActivity
 * (toolbar, background, corner buttons), then its views, in that order. Back goes to backNavigation.
 */
public abstract class NewAFragment extends Fragment implements IBackNavigation, IVisuBuild {

    @Inject
    protected Typeface mTypeface;

    protected DecorViewBuilder mDecorView;
    /** The inflater of the screen's view, for the rows a screen adds itself. */
    protected LayoutInflater mInflater;
    /** Reads the stored configuration at each call, so one for the screen's life is enough. */
    protected SBLogic mSBLogic = new SBLogic();

    public NewAFragment() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        View view = inflater.inflate(getIdLayout(), container, false);
        ButterKnife.bind(this, view);
        initPresenter();
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setBackNavigationImpl(this);
        mDecorView = new DecorViewBuilder(mainActivity, this);
        initializeDecor();
        buildIhm();
        return view;
    }

    protected abstract int getIdLayout();

    protected abstract void initPresenter();
}
