/*
 * Screen that lists the manageable features in a vertical RecyclerView with a black toolbar.
 * buildIhm uses mPresenterListFeaturesManager, so initPresenter must run before it. Each build
 * creates a new AdapterListFeatures, which reads the features again, and then scrolls to the last
 * clicked row. Back navigation slides to FragmentManagerIntermediaire.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.composants.manager.list.presenter.PresenterListFeaturesManager;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class FragmentFeaturesListManager extends NewAFragment {

    // derniere position cliquee, pour restaurer le scroll
    public static int oldPosToScroll = 0;

    @BindView(R.id.squelette_recyclerview)
    RecyclerView rvSquelette;

    @Inject
    LanguageManager mLanguageManager;

    private PresenterListFeaturesManager mPresenterListFeaturesManager;

    public FragmentFeaturesListManager() {
        // Injection happens in the constructor, so mLanguageManager is ready before
        // initializeDecor reads it.
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.squelette_recyclerview;
    }

    @Override
    public void buildIhm() {

        rvSquelette.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvSquelette.setLayoutManager(llm);
        // A new adapter on each build reloads the list from the database.
        rvSquelette.setAdapter(new AdapterListFeatures(mPresenterListFeaturesManager));
        //bouge le scroll si on est deja passe!
        llm.scrollToPositionWithOffset(oldPosToScroll, 20);
    }

    @Override
    protected void initPresenter() {
        mPresenterListFeaturesManager = new PresenterListFeaturesManager(this);
    }

    @Override
    public void initializeDecor() {
        ((MainActivity) getActivity()).changeCalque(true);
        mDecorView.withTextToolbar(mLanguageManager.getDefManageFeaturesTitle())
                .withClientBackground()
                .withToolbarColor("#000000")
                .withIconTopRight(R.drawable.common_ic_shortcut_home)
                .withLeftTop()
                .withRightBotEqualsSBProperty();
    }

    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).backSlide(new FragmentManagerIntermediaire());
    }
}
