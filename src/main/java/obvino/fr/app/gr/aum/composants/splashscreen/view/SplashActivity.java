/*
 * Shows the splash screen while its presenter waits for startup data, then opens MainActivity in a
 * new task without animation and closes itself.
 */
package obvino.fr.app.gr.aum.composants.splashscreen.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.parse.ParseUser;

import obvino.fr.app.gr.aum.common.BusMessages;
import obvino.fr.app.gr.aum.common.MainActivity;

import timber.log.Timber;

public class SplashActivity extends AppCompatActivity {
    private PresenterSplashActivity mPresenterSplashActivity;
    /**
     * Registered in onResume and unregistered in onPause, so it listens only while the activity is
     * in the foreground.
     */
    private final BusMessages mBusMessages = new BusMessages(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.i("onCreate: ");
        mPresenterSplashActivity = new PresenterSplashActivity(this);

        // Any exception from enabling revocable Parse sessions is swallowed, so setup still
        // reaches manageSplashscreen.
        try {
            ParseUser.enableRevocableSessionInBackground();
        } catch (Exception e) {
        }

        mPresenterSplashActivity.manageSplashscreen();
    }

    /**
     * Navigation vers la page initiale de l'app.
     * cette methode est public et appelé par PresenterSplashActivity
     */
    public void navigateToInitialPage() {
        Timber.i("navigateToInitialPage: ");
        // Calling its own onPause first unregisters the presenter and the bus messages, so no
        // later event can start a second navigation.
        onPause();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("NAVIGATION_TO", "INITIAL_PAGE");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
        //remove the transition
        overridePendingTransition(0, 0);
        // finish() removes the splash screen from the back stack, so pressing Back in MainActivity
        // does not return to it.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.i("onResume: ");
        mBusMessages.register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenterSplashActivity.onPause();
        mBusMessages.unregister();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.i("onDestroy: ");
    }
}
