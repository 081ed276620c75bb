package obvino.fr.app.gr.aum.composants.social;

import android.support.v4.app.Fragment;

/**
 * Stand-in so that ActivitySocial, and the manager detail that opens it, compile: the social page
 * is written by the social issue, whose version replaces this one.
 */
public class FragmentSocial extends Fragment {

    public static FragmentSocial newInstance(String pType, int pCount) {
        return new FragmentSocial();
    }
}
