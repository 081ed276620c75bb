/*
 * Links the features-manager list fragment to InteractorListFeaturesManager. It hands the adapter
 * the active, ordered feature list, exposes the fragment's activity as a Context, and asks
 * MainActivity to open the detail screen.
 */
package obvino.fr.app.gr.aum.composants.manager.list.presenter;

import android.content.Context;

import java.util.List;

import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.composants.manager.list.interactor.InteractorListFeaturesManager;
import obvino.fr.app.gr.aum.composants.manager.list.view.FragmentFeaturesListManager;
import obvino.fr.app.gr.aum.core.features.Feature;

public class PresenterListFeaturesManager {

    private FragmentFeaturesListManager mFragmentFeaturesListManager;

    private InteractorListFeaturesManager mInteractorListFeaturesManager;

    public PresenterListFeaturesManager(FragmentFeaturesListManager fragmentFeaturesListManager) {

        mFragmentFeaturesListManager = fragmentFeaturesListManager;
        // Each presenter creates its own interactor.
        mInteractorListFeaturesManager = new InteractorListFeaturesManager();
    }

    public List<Feature> getAllFeaturesManagerCanManage() {
        // Runs a fresh SugarRecord query on every call, so each caller gets its own list.
        return mInteractorListFeaturesManager.getFeaturesActifsByOrder();
    }

    public Context getContext() {
        // Returns null while the fragment is not attached to an activity.
        return mFragmentFeaturesListManager.getActivity();
    }

    /**
     * The hosting activity must be a MainActivity, otherwise the cast throws ClassCastException.
     */
    public void navigue(FragmentManagerDetail fragmentManagerDetail, String keyManagerDetail, String valueManagerDetail) {
        ((MainActivity) mFragmentFeaturesListManager.getActivity()).navigateToAnotherFragment(fragmentManagerDetail,
                keyManagerDetail,valueManagerDetail);
    }

    public FragmentFeaturesListManager getFragment() {
        return mFragmentFeaturesListManager;
    }
}
