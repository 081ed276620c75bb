/*
 * Serves the exclu detail screen. It keeps the fragment it was built for and creates its own
 * interactor. Both getters forward to that interactor unchanged.
 */
package obvino.fr.app.gr.aum.composants.exclu.detail.presenter;

import obvino.fr.app.gr.aum.composants.exclu.detail.interactor.InteractorDetailExclu;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail;
import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;

public class PresenterDetailExclu {

    private FragmentExcluDetail mFragmentExcluDetail;
    private InteractorDetailExclu mInteractorDetailExclu;

    public PresenterDetailExclu(FragmentExcluDetail pFragmentExcluDetail) {
        mFragmentExcluDetail = pFragmentExcluDetail;
        mInteractorDetailExclu = new InteractorDetailExclu();
    }

    public String getNameToolbar(){
        return mInteractorDetailExclu.getNameFeatureExclu();
    }

    /**
     * Null when no stored Exclu has this title.
     */
    public Exclu getExcluPassed(String pTitle) {
        return mInteractorDetailExclu.getExcluWithTitle(pTitle);
    }
}
