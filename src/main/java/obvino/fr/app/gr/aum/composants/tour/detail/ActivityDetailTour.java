package obvino.fr.app.gr.aum.composants.tour.detail;

import android.content.Intent;
import android.os.Bundle;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.login.ACommonActivity;
import obvino.fr.app.gr.aum.composants.tour.list.ActivityListTour;

/**
 * Shows the concert at the int extra POSITION of the tour list (FragmentTourDetail). The list
 * activity finished when it opened this one, so Back starts it again.
 */
public class ActivityDetailTour extends ACommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().replace(getContainerResourceId(),
                FragmentTourDetail.newInstance(getIntent().getIntExtra("POSITION", 0))).commit();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.linearlayout_vertical;
    }

    @Override
    public int getContainerResourceId() {
        return R.id.linearlayout_vertical_container;
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ActivityListTour.class));
        finish();
    }
}
