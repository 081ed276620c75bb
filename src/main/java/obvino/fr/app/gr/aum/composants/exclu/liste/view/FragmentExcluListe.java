package obvino.fr.app.gr.aum.composants.exclu.liste.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.exclu.detail.interactor.InteractorDetailExclu;
import obvino.fr.app.gr.aum.composants.exclu.detail.view.FragmentExcluDetail;
import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.di.modules.FragmentHomeModule;

/**
 * The stored exclusive contents in their order; a tap opens that one's detail, with its position
 * in this order as the String argument POSITION. With the argument MANAGER_IN_EXCLU "true" it is
 * the manager's view of the list: the detail gets that argument too, and Back goes to the
 * manager's EXCLU detail instead of the home.
 */
public class FragmentExcluListe extends NewAFragment implements AdapterListeExclu.OnExcluClickListener {

    public static final String KEY_MANAGER = "MANAGER_IN_EXCLU";

    @BindView(R.id.exclu_liste_rv)
    RecyclerView mRvExclu;

    @Override
    protected int getIdLayout() {
        return R.layout.exclu_liste;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void initializeDecor() {
        mDecorView.withTextToolbar(new InteractorDetailExclu().getNameFeatureExclu())
                .withClientBackground()
                .withToolbarColor("#000000")
                .withNoIconTopRight()
                .withNoRightBot();
    }

    @Override
    public void buildIhm() {
        AdapterListeExclu adapter = new AdapterListeExclu();
        adapter.setListExclu(Exclu.order(SugarRecord.find(Exclu.class, null)));
        adapter.setOnExcluClickListener(this);
        mRvExclu.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvExclu.setAdapter(adapter);
    }

    private boolean isManager() {
        return getArguments() != null && "true".equals(getArguments().getString(KEY_MANAGER));
    }

    @Override
    public void onExcluClick(int pPosition) {
        Bundle arguments = new Bundle();
        arguments.putString("POSITION", String.valueOf(pPosition));
        arguments.putString(KEY_MANAGER, String.valueOf(isManager()));
        FragmentExcluDetail detail = new FragmentExcluDetail();
        detail.setArguments(arguments);
        ((MainActivity) getActivity()).navigateToFragment(detail);
    }

    @Override
    public void backNavigation() {
        if (isManager()) {
            ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentManagerDetail(),
                    FragmentManagerDetail.KEY_FEATURE, "EXCLU");
        } else {
            ((MainActivity) getActivity()).navigateToFragment(new FragmentHomeModule().provides(mSBLogic));
        }
    }
}
