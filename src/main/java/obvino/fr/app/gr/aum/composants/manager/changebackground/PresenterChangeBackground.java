/*
 * Holds the state behind the change-background screen. It reads the saved home-button color and
 * background path from the first ParseConfig row in the local database, keeps the user's pending
 * button color and picked picture Uri, and sends them to the server through ParseConfigApi. The
 * fragment calls the display methods to draw the saved state, setTmpBtnBlack when a color is
 * tapped, and updateToServerBackgroundAndBtn on validate, while picture choices arrive as EventBus
 * events. It stays registered on the bus from construction until unregister is called.
 */
package obvino.fr.app.gr.aum.composants.manager.changebackground;

import android.graphics.Typeface;
import android.net.Uri;

import com.orm.SugarRecord;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.events.PictureChosenEvent;
import obvino.fr.app.gr.aum.core.events.StartProgressEvent;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfigApi;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.ImageUtils;

import timber.log.Timber;

public class PresenterChangeBackground {

	//Inject dagger
	@Inject EventBus mEventBus;
	@Inject ParseConfigApi mParseConfigApi;
	@Inject Typeface mTypeface;

	//Uri de la photo
	private Uri mUriBackgroundToPreview;

	//Reference fragment
	private FragmentChangeBackground mFragmentChangeBackground;

	//Utilisé pour stocker le boolean pour la NETWORKQUERY
	private boolean  tmpIsBlack;

	/**
	 * Order matters here. The fragment reference and the injected fields must be set before the
	 * bus can deliver an event or the database default is read, so registering is the last step.
	 * The pending color starts at the saved value, so validating without a tap resends it
	 * unchanged.
	 */
	public PresenterChangeBackground(FragmentChangeBackground fragmentChangeBackground) {
		mFragmentChangeBackground = fragmentChangeBackground;
		InjectorHelper.getGlobalComponent().inject(this);
		tmpIsBlack = isBtnHomeBlackAccordingToDb();
		mEventBus.register(this);
	}

	/**
	 * =============================================================================================
	 * *********************************** GET PRESENTER **************************************
	 * =============================================================================================
	 */

	public boolean isBtnHomeBlackAccordingToDb() {
		// A null where clause fetches every ParseConfig row and the first is used, so the table
		// must hold at least one row or get(0) throws.
		return SugarRecord.find(ParseConfig.class, null).get(0).isButtonHomeBlack();
	}

	public String getLocalPathImageBackground() {
		return SugarRecord.find(ParseConfig.class, null).get(0).getmLocalPathImageBackground();
	}

	public Typeface getTypeface() {
		return mTypeface;
	}

	/**
	 * =============================================================================================
	 * *********************************** BUILD IHM**************************************
	 * =============================================================================================
	 */

	//Change according DB
	public void displayBtnCenterAccordingToDB(){
		if(isBtnHomeBlackAccordingToDb()){
			mFragmentChangeBackground.updateBtnCenter(R.drawable.initial_page_btn_home_100x100_black);
		}else {
			mFragmentChangeBackground.updateBtnCenter(R.drawable.initial_page_btn_home_100x100);
		}
	}

	public void displayBackgroundAccordingToDB(){
		// A null or empty stored path leaves the preview as the layout draws it. The path is read
		// from the database on each call here.
		if(getLocalPathImageBackground() != null && !getLocalPathImageBackground().isEmpty()){
			mFragmentChangeBackground.updateBackground(new File(getLocalPathImageBackground()));
		}
	}

	//Translation
	public CharSequence getTextChangeBackground() {
		// The text comes from the first stored LanguageManager row, not from an injected manager.
		return SugarRecord.find(LanguageManager.class,null).get(0).getDefChangeBackgroundAppEdit();
	}

	/**
	 * =============================================================================================
	 * *********************************** EVENT **************************************
	 * =============================================================================================
	 */

	//Set new Background
	@Subscribe
	public void onPictureChosenEvent(PictureChosenEvent pictureChosenEvent) {
		Timber.i("onPictureChosenEvent: ");
		// Code 1 is the one the fragment passes to requestGallery; pictures for other request
		// codes are ignored here.
		if (pictureChosenEvent.getRequestCode() == 1) {
			mUriBackgroundToPreview = pictureChosenEvent.getUri();
			mFragmentChangeBackground.updateBackgroundPreview(mUriBackgroundToPreview);
		}
	}

	/**
	 * =============================================================================================
	 * *********************************** ACTION CLICK**************************************
	 * =============================================================================================
	 */

	public void updateToServerBackgroundAndBtn() {
		// The progress event goes out before the calls. The background is uploaded only when a
		// picture was picked, while the button color is always sent. Example: the saved color is
		// black and the user taps white and picks no picture, so only
		// updateBtnHomeBlackToParse(false) runs.
		mEventBus.post(new StartProgressEvent());
		if( mUriBackgroundToPreview != null){
			mParseConfigApi.updateBackgroundToParse(new ImageUtils().uriToParsefile(mUriBackgroundToPreview));
		}
		mParseConfigApi.updateBtnHomeBlackToParse(tmpIsBlack);
	}

	public void setTmpBtnBlack(boolean isblack) {
		tmpIsBlack = isblack;
	}

	/** Stops the picture events once the screen is gone. */
	public void unregister() {
		mEventBus.unregister(this);
	}


}
