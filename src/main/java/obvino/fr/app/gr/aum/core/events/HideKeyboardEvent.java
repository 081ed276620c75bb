package obvino.fr.app.gr.aum.core.events;

import android.app.Activity;

/**
 * Asks the screen to hide the soft keyboard of this activity.
 */
public class HideKeyboardEvent {
    private final Activity mActivity;

    public HideKeyboardEvent(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }
}
