/*
 * Builds the tutorial pager pages: the count is the length of FragmentTutorial.listIntTutorial,
 * and getItem makes a new FragmentTutorial whose arguments hold its page index, from 0 to count
 * minus one.
 */
package obvino.fr.app.gr.aum.composants.tutorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One FragmentTutorial per tutorial image, told its position through ARG_OBJECT.
 */
public class AdapterTutorial extends FragmentPagerAdapter {

    public AdapterTutorial(FragmentManager pFragmentManager) {
        super(pFragmentManager);
    }

    @Override
    public Fragment getItem(int pPosition) {
        Fragment fragment = new FragmentTutorial();
        Bundle args = new Bundle();
        args.putInt(FragmentTutorial.ARG_OBJECT, pPosition);
        // Set before the fragment is returned, so it can read its index.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return FragmentTutorial.listIntTutorial.length;
    }
}
