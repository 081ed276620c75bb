package obvino.fr.app.gr.aum.composants.home.standardzone;

import obvino.fr.app.gr.aum.composants.home.AFragmentHome;

/**
 * The event company's home (AECM): one grid of every active, available feature.
 */
public class FragmentHomeEC extends AFragmentHome {
}
