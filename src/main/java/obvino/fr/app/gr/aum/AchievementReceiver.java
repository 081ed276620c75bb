/*
 * Shows completed achievements as swipeable cards in a RecyclerView. One receiver is kept per
 * view: it registers with the EventBus when built, and each AchievementCompletedEvent adds the
 * achievement to the shared AdapterAchievement, re-attaches a fresh swipe helper and sets the
 * adapter on the view. A left or right swipe passes the card at that position to the adapter's
 * disableCard.
 */
package obvino.fr.app.gr.aum;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import obvino.fr.app.gr.aum.core.events.AchievementCompletedEvent;
import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

public class AchievementReceiver {

    /**
     * Shared receiver; it is replaced whenever a different view is passed to getInstance.
     */
    private static AchievementReceiver mInstance = null;
    @Inject
    EventBus mEventBus;
    private RecyclerView mRecyclerView;
    private ItemTouchHelper mItemTouchHelper;

    // --- Constructeur
    public AchievementReceiver(RecyclerView pRecyclerView) {
        mRecyclerView = pRecyclerView;
        InjectorHelper.getGlobalComponent().inject(this);
        mEventBus.register(this);

        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(MyApplication.sContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);

    }

    // --- Get instance
    public static AchievementReceiver getInstance(RecyclerView pRecyclerView) {
        if (mInstance == null) mInstance = new AchievementReceiver(pRecyclerView);
        if (mInstance.mRecyclerView != pRecyclerView) {
            mInstance.mEventBus.unregister(AchievementReceiver.mInstance);
            mInstance = new AchievementReceiver(pRecyclerView);
        }
        return mInstance;
    }

    @Subscribe
    public void onAchievementCompletedEvent(final AchievementCompletedEvent event) {
        Timber.i("onAchievementCompletedEvent: ");

        ArrayList<Achievement> achievements = new ArrayList<>();
        achievements.add(event.getAchievement());

        // 0 disables dragging; only left and right swipes are handled.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                // The achievement is looked up in the adapter's list by the swiped position, and
                // that position is passed along with it.
                AdapterAchievement.getInstance().disableCard(AdapterAchievement.getInstance().getAchievementList().get(viewHolder.getAdapterPosition()), viewHolder.getAdapterPosition());
            }
        };

        // The previous event's helper is detached, so one swipe disables one card.
        if (mItemTouchHelper != null) mItemTouchHelper.attachToRecyclerView(null);
        mItemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);

        // The adapter is a shared singleton, so cards pile up across events; it is set on the view
        // again after every addition.
        AdapterAchievement.getInstance().addAchievement(event.getAchievement());

        mRecyclerView.setAdapter(AdapterAchievement.getInstance());
    }
}
