/*
 * Builds the timeline page from the squelette layout. onCreateView binds the views, then sets the
 * toolbar from the Feature row whose featureid is TIMELINE. It loads the background from the file
 * path in the first ParseConfig row and picks the bottom-right corner drawable.
 * manageNoSbIvRightBot is static and takes any ImageView; it reads the first ConfFeatureApp row
 * and the flavor checks in SBLogic.
 */
package obvino.fr.app.gr.aum.composants.timeline;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orm.query.Condition;
import com.orm.query.Select;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.SBLogic;
import obvino.fr.app.gr.aum.core.appconf.ConfFeatureApp;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.app.MyApplication;
import obvino.fr.app.gr.aum.utils.UiUtils;

public class FragmentTimeline extends Fragment  {

	// ==================DECLARE========================
	@BindView(R.id.squelette_iv_background)    		ImageView       mIvBackground;
	@BindView(R.id.squelette_iv_bas_droit)    		ImageView       mIvRightBot;
	@BindView(R.id.squelette_toolbar_tv_title)TextView tvToolbarTitle;

	// ==================MOTHODE SYSTEME========================

	@Override
	public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle savedInstanceState) {

	    View v = pInflater.inflate(R.layout.squelette, pContainer, false);
		// Binding must follow inflation and come before any bound view is used below.
		ButterKnife.bind(this, v);

		// first() gives null when no Feature row has featureid TIMELINE; that value is passed to
		// manageToolbar as is.
		Feature feature = Select.from(Feature.class).where(Condition.prop("featureid").eq("TIMELINE")).first();
		UiUtils.manageToolbar(tvToolbarTitle,feature,false);

		// The client background, once ParseConfigApi.getImageBackground has stored it.
		ParseConfig parseConfig = Select.from(ParseConfig.class).first();
		if (parseConfig != null) {
			// decodeFile returns null when the file is absent or cannot be decoded, which leaves
			// the ImageView with no bitmap.
			mIvBackground.setImageBitmap(BitmapFactory.decodeFile(parseConfig.getmLocalPathImageBackground()));
		}

	    manageNoSbIvRightBot(mIvRightBot);

		return v;
	}

	// ==================METHODE PUBLIC========================
	public static FragmentTimeline newInstance() {
		// Takes no arguments, so the fragment gets no Bundle; everything it shows is read from the
		// database in onCreateView.
		return new FragmentTimeline();
	}

	    /**
	     * Chooses the bottom-right background from the app flavor and ConfFeatureApp. When a
	     * config row exists and ismNoObvino() is true, the empty corner is used. Otherwise,
	     * including when there is no config row, the flavor's own corner is used. Any flavor other
	     * than the two checked throws.
	     */
	    public static void manageNoSbIvRightBot(@NonNull ImageView pIvBasDroit)
	    {
	        // Only the first row is read; null when the table is empty, which is the case the
	        // branches below handle.
	        ConfFeatureApp confFeatureApp = Select.from(ConfFeatureApp.class).first();

			// The AECM check runs first, so if both flavor checks were true the AECM corners would
			// be used.
			if(SBLogic.isAECMApp())
			{
				 if(confFeatureApp!=null)
	                {

	                    if(confFeatureApp.ismNoObvino())
	                    {
	                        pIvBasDroit.setBackground(MyApplication.sContext.getResources().getDrawable(R.drawable.common_coin_inferieur_droit_empty_319x201));
	                    }
	                    else
	                    {
	                        pIvBasDroit.setBackground(MyApplication.sContext.getResources().getDrawable( R.drawable.coin_inferieur_droit_ec));
	                    }
	                }
	                else
	                {
	                    pIvBasDroit.setBackground(MyApplication.sContext.getResources().getDrawable( R.drawable.coin_inferieur_droit_ec));
	                }
			}
			else if(SBLogic.isAGMApp())
			{
				 if(confFeatureApp!=null)
	                {

	                    if(confFeatureApp.ismNoObvino())
	                    {
	                        pIvBasDroit.setBackground(MyApplication.sContext.getResources().getDrawable(R.drawable.common_coin_inferieur_droit_empty_319x201));
	                    }
	                    else
	                    {
	                        pIvBasDroit.setBackground(MyApplication.sContext.getResources().getDrawable( R.drawable.common_coin_inferieur_sb));
	                    }
	                }
	                else
	                {
	                    pIvBasDroit.setBackground(MyApplication.sContext.getResources().getDrawable( R.drawable.common_coin_inferieur_sb));
	                }
			}else
			{
				// Called from onCreateView, this exception propagates out of the fragment's view
				// creation.
				throw new RuntimeException("Application pour l'instant " +
						"destinée qu'aux EC ou GRoupes. ");
			}
	    }

}
