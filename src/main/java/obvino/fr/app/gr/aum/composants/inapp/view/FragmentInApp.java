package obvino.fr.app.gr.aum.composants.inapp.view;

import android.app.Fragment;

/**
 * The in-app purchase screen: the premium and pro offers.
 */
public class FragmentInApp extends Fragment {
}
