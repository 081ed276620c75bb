/*
 * Shows the tutorial pages in a ViewPager fed by AdapterTutorial, with one button that finishes
 * the activity. The button starts disabled, and the page fragments switch it on or off through
 * setBtnStartVisible and setBtnStartInvisible as pages come into view. Back presses are ignored,
 * so the user leaves through the button.
 */
package obvino.fr.app.gr.aum.composants.tutorial;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import obvino.fr.app.gr.aum.R;

import timber.log.Timber;

public class ActivityTutorial extends FragmentActivity {

    AdapterTutorial mTutoPagerAdapter;
    ViewPager mViewPager;
    Button tuto_button;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial_viewpager);
        mTutoPagerAdapter = new AdapterTutorial(getSupportFragmentManager());
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mTutoPagerAdapter);
        tuto_button = (Button) findViewById(R.id.tuto_button);
        // Stays disabled until the last page is shown. FragmentTutorial then calls
        // setBtnStartVisible to enable it.
        tuto_button.setEnabled(false);
        tuto_button.setClickable(false);

        tuto_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callStop();
            }
        });
    }

    private void callStop() {
        Timber.i("TutoActivity", "Call Stop");
        finish();
    }

    /**
     * This empty override ignores Back, so Back cannot close the tutorial before the last page.
     */
    @Override
    public void onBackPressed() {
    }

    public void setBtnStartVisible() {
        tuto_button.setTextColor(getResources().getColor(R.color.green_obvino));
        tuto_button.setEnabled(true);
        tuto_button.setClickable(true);
    }

    public void setBtnStartInvisible() {

        tuto_button.setTextColor(getResources().getColor(R.color.green_obvino));
        tuto_button.setEnabled(false);
        tuto_button.setClickable(false);

    }
}
