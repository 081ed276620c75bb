package obvino.fr.app.gr.aum.composants.push;

import timber.log.Timber;

/**
 * The app's push notifications. No push service is wired in this build: this stand-in only logs.
 */
public class MyOneSignal {

    public MyOneSignal() {
        Timber.i("MyOneSignal: push notifications are not wired in this build");
    }
}
