/*
 * A base activity: subclasses supply the layout to inflate and the id of their fragment container.
 */
package obvino.fr.app.gr.aum.composants.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * An activity showing its layout, with one container for its fragments.
 */
public abstract class ACommonActivity extends AppCompatActivity {

    public enum FRAGMENTS_TAGS {
        TOUR_LIST, MANAGER_LIST_FEATURES
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs within the subclass's super.onCreate call, so getLayoutResourceId must not rely on
        // fields the subclass sets afterwards.
        setContentView(getLayoutResourceId());
    }

    public abstract int getLayoutResourceId();

    public abstract int getContainerResourceId();
}
