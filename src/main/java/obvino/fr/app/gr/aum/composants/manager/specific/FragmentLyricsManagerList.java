/*
 * This screen lists stored lyrics by title and opens the add/edit lyric screen. onCreateView
 * inflates the layout, binds the views and fills the list from the SugarRecord Lyric table. It
 * then sizes the list to its rows, sets the activity's top-right add icon, registers itself for
 * back navigation and hides the floating add button. Tapping a row opens the editor with the row
 * position as a string under "POS_LYRIC". Back returns to the manager detail screen with "LYRICS".
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.IBackNavigation;
import obvino.fr.app.gr.aum.common.IVisuDatas;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.manager.detail.view.FragmentManagerDetail;
import obvino.fr.app.gr.aum.utils.Utils;

public class FragmentLyricsManagerList extends Fragment
implements IVisuDatas, IBackNavigation{

    @BindView(R.id.list_lyrics_lv)
    ListView mListView;
    @BindView(R.id.list_lyrics_fab_add)
    FloatingActionButton mFabAddLyric;

    /**
     * These records are kept in the same order as the adapter rows, so a row position is also an
     * index into this list.
     */
    private List<Lyric> mLyricList;

    //-------------------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Chargement XML
        View v = inflater.inflate(R.layout.lyric_list_manager, container, false);
        // Views must be bound before fillVisuWithDatas, which sets the adapter on mListView.
        ButterKnife.bind(this,v);

        //Remplir la liste des paroles
        fillVisuWithDatas();

        // The list height is computed after the adapter is set, so it is measured from the actual
        // rows.
        Utils.setListViewHeightBasedOnChildren(mListView);

        ((MainActivity) getActivity()).hideRightBot();
        //Bouton top visible
        ((MainActivity) getActivity()).showRightTop();
        ((MainActivity) getActivity()).showIconTopRight(R.drawable.common_ic_add);
        ((MainActivity) getActivity()).getIvRightTop().setOnClickListener( new View.OnClickListener() {
            // The top-right icon opens an empty editor with animation, without any position
            // argument.
            @Override
            public void onClick(View v) {

                ((MainActivity) getActivity()).replaceFragmentWithAnimation(new FragmentAddEditLyric());
            }
        });
        //Interface back navigation init
        ((MainActivity) getActivity()).setBackNavigationImpl(this);

        // The floating add button stays bound with its click handler but is hidden, so adding goes
        // through the top-right icon.
        mFabAddLyric.setVisibility(View.GONE);

        return v;
    }


    @Override
    public void fillVisuWithDatas() {

        //Charger les titres des paroles
        mLyricList = SugarRecord.find(Lyric.class, null);
        // Titles are collected in query order, so row i shows the title of mLyricList.get(i).
        List<String> listViewValues = new ArrayList<String>();
        for(Lyric currentlyric:mLyricList) {
            listViewValues.add(currentlyric.getmTitle());
        }
        // Rows use the platform simple_list_item_1 layout, with each title placed in its text1
        // view.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, listViewValues.toArray(new String[listViewValues.size()]));

        mListView.setAdapter(adapter);
    }
    //CALLBACK VIEW
    //-------------------------------------------------------------------------------------------------------------------------
    @OnItemClick(R.id.list_lyrics_lv)
    public void onItemClick(int position){

        ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentAddEditLyric(), "POS_LYRIC",  String.valueOf(position));

    }

    /**
     * No key or value is passed, so the editor opens without a lyric position.
     */
    @OnClick(R.id.list_lyrics_fab_add)
    public void callbackClickFabAddLyric()
    {
        ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentAddEditLyric(), null, null);


    }

    /**
     * The "LYRICS" value under "manager_detail" is sent to FragmentManagerDetail.
     */
    @Override
    public void backNavigation() {
        //MAJ Interface
        ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentManagerDetail(),
                "manager_detail", "LYRICS");
    }
}
