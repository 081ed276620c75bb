package obvino.fr.app.gr.aum.composants.tour.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orm.SugarRecord;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.core.events.AllTourDataRefreshEvent;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

/**
 * The concert list of ActivityListTour, under the name of the TOUR feature: the injected
 * AdapterTourList on the concerts stored for the app's tour source. When the tour data is
 * refreshed, the fragment is injected again and shows the rows stored now.
 */
public class FragmentTourList extends Fragment {

    /** Once set, the rows no longer slide in (coming back to the list). */
    public static boolean alreadyAnimated;

    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    EventBus mEventBus;

    private RecyclerView mRecyclerView;

    public FragmentTourList() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tour_list, container, false);
        ((TextView) view.findViewById(R.id.tour_list_tv_title)).setText(
                SugarRecord.find(Feature.class, "featureid = ?", "TOUR").get(0).getNameFeature());
        mRecyclerView = (RecyclerView) view.findViewById(R.id.tour_list_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        mEventBus.register(this);
    }

    @Override
    public void onStop() {
        mEventBus.unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTourDataRefreshed(AllTourDataRefreshEvent event) {
        InjectorHelper.getGlobalComponent().inject(this);
        mRecyclerView.setAdapter(mAdapter);
    }
}
