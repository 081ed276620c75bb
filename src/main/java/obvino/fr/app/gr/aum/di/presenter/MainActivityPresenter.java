package obvino.fr.app.gr.aum.di.presenter;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.di.view.IMainActivityView;

/**
 * Back on the main screen when the shown screen has no back navigation of its own.
 */
public class MainActivityPresenter implements IMainActivityPresenter {
    private final IMainActivityView mView;

    @Inject
    public MainActivityPresenter(IMainActivityView pView) {
        mView = pView;
    }

    @Override
    public void onBackPressed() {
        mView.popFragmentFromStack();
    }
}
