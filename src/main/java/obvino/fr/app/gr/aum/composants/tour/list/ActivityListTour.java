/*
 * Shows the tour list screen and routes back presses between the list, the detail fragment and
 * MainActivity. The injected FragmentTourList is placed in the vertical container by onCreate,
 * which also publishes this activity and its support fragment manager through static fields; the
 * adapter's view holders read sActivity to start activities. A back press is handled by the class
 * name of the fragment in the container: from the detail fragment it returns to the list, and from
 * the list it marks the list as already animated, opens MainActivity with a HOME navigation extra
 * and finishes.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.login.ACommonActivity;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

public class ActivityListTour extends ACommonActivity
{

    /**
     * Set in onCreate and read by the list adapter and its view holders to load animations and
     * start activities. It holds the most recently created instance until that one is destroyed.
     */
    public static Activity sActivity;
    public static FragmentManager sFragmentManager;

    @Inject
    FragmentTourList mFragmentTourList;


    /**
     * Inject dependencies via Dagger
     */
    public ActivityListTour()
    {
        // Injection runs in the constructor, before onCreate, so mFragmentTourList is already set
        // when onCreate shows it.
        InjectorHelper.getGlobalComponent().inject(this);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        sActivity=this;

        //init fragment
        navigateToFragment(mFragmentTourList, FRAGMENTS_TAGS.TOUR_LIST.name()




                );

        // The manager is published after the first navigation has been started, so readers get the
        // manager that holds the list fragment.
        sFragmentManager = getSupportFragmentManager();

    }


    @Override
    protected void onDestroy()
    {
        // A newer instance may already have replaced these; only this one's references go.
        if (sActivity == this)
        {
            sActivity = null;
            sFragmentManager = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutResourceId()
    {
        return R.layout.linearlayout_vertical;
    }

    @Override
    public int getContainerResourceId()
    {
        return R.id.linearlayout_vertical_container;
    }


    public void navigateToFragment(Fragment fragment, String TAG)
    {
        // Each call adds a back stack entry named after the fragment class and replaces whatever
        // occupies the container; the TAG argument is not used here.
        getSupportFragmentManager().beginTransaction().addToBackStack(fragment.getClass().getName()).replace(R.id.linearlayout_vertical_container, fragment)
                .commit();
    }

    @Override
    public void onBackPressed()
    {
        // Fragments are matched by simple class name; for any other fragment nothing happens,
        // since super.onBackPressed is never called.
        if (getFragmentV4().getClass().getSimpleName().equals("FragmentTourDetail"))
            navigateToFragment(mFragmentTourList,FRAGMENTS_TAGS.MANAGER_LIST_FEATURES.name());
        else if (getFragmentV4().getClass().getSimpleName().equals("FragmentTourList"))
            {
                // Set before leaving so the rows are not animated again when the list is next
                // shown.
                FragmentTourList.alreadyAnimated =true;
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("NAVIGATION_TO", "HOME");
                startActivity(intent);
                finish();
        }

    }

    public Fragment getFragmentV4()
    {
        // Returns the fragment attached to the container id, or null when none is attached.
        return getSupportFragmentManager().findFragmentById(getContainerResourceId());
    }

}
