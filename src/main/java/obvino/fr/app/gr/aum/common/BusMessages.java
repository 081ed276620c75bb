package obvino.fr.app.gr.aum.common;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.di.modules.EventBusModule;

/**
 * Shows in an activity the messages posted on the app's bus while it is in front: the activity
 * registers this from its onResume and unregisters it from its onPause.
 */
public class BusMessages {
    private final EventBus mEventBus = new EventBusModule().provides();
    private final Activity mActivity;

    public BusMessages(Activity pActivity) {
        mActivity = pActivity;
    }

    public void register() {
        mEventBus.register(this);
    }

    public void unregister() {
        mEventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToast(ToastToShowEvent event) {
        Toast.makeText(mActivity, event.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSnackbar(SnackbarToShowEvent event) {
        Snackbar.make(mActivity.findViewById(android.R.id.content), event.getMessage(), Snackbar.LENGTH_LONG).show();
    }
}
