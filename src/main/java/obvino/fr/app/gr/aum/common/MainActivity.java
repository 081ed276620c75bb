package obvino.fr.app.gr.aum.common;

import android.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * The main screen, which every other screen returns to.
 */
public class MainActivity extends AppCompatActivity {
    /** Set when the manager changed something on the server. */
    public static boolean changes_detected;

    public void navigateToFragment(Fragment pFragment) {
        getFragmentManager().beginTransaction().replace(android.R.id.content, pFragment).addToBackStack(null).commit();
    }
}
