package obvino.fr.app.gr.aum.composants.exclu.liste.view;

import android.app.Fragment;

/**
 * Stand-in so that the manager detail compiles: the exclu list is written by the exclu issue,
 * whose version replaces this one.
 */
public class FragmentExcluListe extends Fragment {
}
