package obvino.fr.app.gr.aum.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.core.appconf.ConfPolicePerso;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.di.app.MyApplication;

/**
 * Helpers for the screens' common decor.
 */
public class UiUtils {

    public UiUtils() {
    }

    /**
     * Titles a screen's toolbar with the feature's name, in the app's own font and size
     * (ConfPolicePerso). Static, because a caller goes through a field that is never assigned.
     *
     * @param pTvTitle   the toolbar's title
     * @param pFeature   the feature the screen shows; with none, the title is left as it is
     * @param pUpperCase whether the name is shown in capitals
     */
    public static void manageToolbar(TextView pTvTitle, Feature pFeature, boolean pUpperCase) {
        ConfPolicePerso confPolicePerso = SugarRecord.first(ConfPolicePerso.class);
        if (confPolicePerso != null) {
            pTvTitle.setTypeface(Typeface.createFromAsset(MyApplication.sContext.getAssets(), confPolicePerso.getmPolice() + ".otf"));
            pTvTitle.setTextSize(confPolicePerso.getmTaille());
        }
        if (pFeature != null) {
            String name = pFeature.getNameFeature();
            pTvTitle.setText(pUpperCase && name != null ? name.toUpperCase() : name);
        }
    }
}
