/*
 * Runs the screen where the user picks a background picture and a white or black center home
 * button, previews both, and sends them on validation. The fragment only draws and forwards taps.
 * PresenterChangeBackground, built in initPresenter, reads the stored choices from the local
 * database, holds the pending choices and sends them to the server. The gallery is opened with
 * request code 1, and the chosen picture comes back to the presenter by event, which then calls
 * updateBackgroundPreview. onDestroyView unregisters the presenter so no event reaches a screen
 * without views.
 */
package obvino.fr.app.gr.aum.composants.manager.changebackground;

import android.net.Uri;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.manager.intermediaire.FragmentManagerIntermediaire;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

public class FragmentChangeBackground extends NewAFragment {

	//Inject
	@Inject
	LanguageManager                   mLanguageManager;

	//Bind View
	@BindView(R.id.tv_tap_background) TextView mTvTapBackground;
	@BindView(R.id.iv_background) ImageView mIvBackgroundPreview;
	@BindView(R.id.iv_btn_center) ImageView mIvBtnCenter;
	@BindView(R.id.btn_validate) Button mBtnValidate;
	@BindView(R.id.btn_cancel) Button mBtnCancel;

	//Context, params,...
	private PresenterChangeBackground mPresenterChangeBackground;

	/**
	 * Injection runs in the constructor, so mLanguageManager is set before any lifecycle method
	 * such as initializeDecor reads it.
	 */
	public FragmentChangeBackground() {InjectorHelper.getGlobalComponent().inject(this);}

	/**
	 * =============================================================================================
	 * *********************************** LIFECYCLE ******************************************
	 * =============================================================================================
	 */

	@Override
	protected int getIdLayout() {
		return R.layout.whole_change_background;
	}

	@Override
	protected void initPresenter() {
		mPresenterChangeBackground = new PresenterChangeBackground(this);
	}

	@Override
	public void onDestroyView() {
		// Unregistering before the views are released stops a late picture event from loading into
		// an image view that is gone.
		mPresenterChangeBackground.unregister();
		super.onDestroyView();
	}

	@Override //Decor
	public void initializeDecor() {
		mDecorView.withNoRightBot().withTextToolbar(mLanguageManager.getDefChangeBackgroundAppTitle());
	}

	/**
	 * Cancel goes back to the intermediate manager screen without sending anything, since the
	 * pending choices live only in the presenter.
	 */
	@Override
	@OnClick(R.id.btn_cancel)
	public void backNavigation() {
		((MainActivity) getActivity()).backSlide(new FragmentManagerIntermediaire());
	}

	@Override //All view
	public void buildIhm() {
		//Build ihm according to button Home and background
		mPresenterChangeBackground.displayBtnCenterAccordingToDB();
		mPresenterChangeBackground.displayBackgroundAccordingToDB();

		//Set Typeface
		mTvTapBackground.setTypeface(mPresenterChangeBackground.getTypeface());
		mBtnValidate.setTypeface(mPresenterChangeBackground.getTypeface());
		mBtnCancel.setTypeface(mPresenterChangeBackground.getTypeface());

		//Translate
		mTvTapBackground.setText(mPresenterChangeBackground.getTextChangeBackground());

	}

	/**
	 * =============================================================================================
	 * *********************************** VIEW ACTION **************************************
	 * =============================================================================================
	 */

	@OnClick(R.id.iv_btn_white)
	public void onClickBtnWhite() {
		// The choice is only held in the presenter until validate sends it; the icon is swapped at
		// once as a preview.
		mPresenterChangeBackground.setTmpBtnBlack(false);
		Picasso.with(getActivity()).load(R.drawable.initial_page_btn_home_100x100).into(mIvBtnCenter);
	}

	@OnClick(R.id.iv_btn_black)
	public void onClickBtnBlack() {
		mPresenterChangeBackground.setTmpBtnBlack(true);
		Picasso.with(getActivity()).load(R.drawable.initial_page_btn_home_100x100_black).into(mIvBtnCenter);
	}

	@OnClick(R.id.iv_background)
	public void onClickChangeBackground() {
		// The picture does not come back here: the presenter takes it from a PictureChosenEvent
		// carrying the same request code 1 and ignores other codes.
		Timber.i("onClickChangeBackground: ");
		//Request code 1: picture chosen for the background
		((MainActivity) getActivity()).requestGallery(1);
	}

	@OnClick(R.id.btn_validate)
	public void onClickValidate() {
		mPresenterChangeBackground.updateToServerBackgroundAndBtn();
	}

	/**
	 * =============================================================================================
	 * *********************************** BUILD IHM **************************************
	 * =============================================================================================
	 */

	//Display background
	public void updateBackgroundPreview(Uri uri) {
		// Shows a picture just picked from the gallery that has not been sent yet.
		Picasso.with(getActivity()).load(uri).into(mIvBackgroundPreview);
	}

	//Display btnCenter
	public void updateBtnCenter(int resDrawable) {
		Picasso.with(getActivity()).load(resDrawable).into(mIvBtnCenter);
	}

	public void updateBackground(File file) {
		// Shows the background already stored at the local path read from the database.
		Picasso.with(getActivity()).load(file).into(mIvBackgroundPreview);
	}
}
