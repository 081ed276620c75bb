/*
 * Adds a second grid to the standard home: the fan-zone features from the interactor, answered by
 * the same onItemClick and then made visible.
 */
package obvino.fr.app.gr.aum.composants.home.standardandfanzone;

import android.view.View;

import obvino.fr.app.gr.aum.composants.home.AFragmentHome;
import obvino.fr.app.gr.aum.composants.home.AdapterFeatures;

/**
 * The artist's home (AGM): the standard grid, then the fan-zone grid.
 */
public class FragmentHomeArtists extends AFragmentHome {

    @Override
    public void buildIhm() {
        // super runs first, so the standard grid is set up before the fan-zone grid.
        super.buildIhm();
        mGridFanZone.setExpanded(true);
        mGridFanZone.setAdapter(new AdapterFeatures(mInteractorHome.getFeaturesFanZone()));
        mGridFanZone.setOnItemClickListener(this);
        mGridFanZone.setVisibility(View.VISIBLE);
    }
}
