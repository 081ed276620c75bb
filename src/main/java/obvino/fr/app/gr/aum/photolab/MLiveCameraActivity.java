/*
 * Runs a full-screen live camera preview on a TextureView with a filter image overlaid in
 * logoImageView. The user can switch camera, toggle the light, pick a filter from a grid, or pick
 * and share a saved photo. The constructor injects config and loads the first filter before
 * onCreate; onCreate then binds views, tints buttons and starts the preview by faking a surface
 * destroy/available cycle. Selecting a filter updates the static crop and gesture flags, which
 * TextureViewAdapting reads while measuring through the static instance. Measuring in turn calls
 * back to resize the container and recentre the overlay.
 */
package obvino.fr.app.gr.aum.photolab;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.orm.SugarRecord;

import java.io.File;

import javax.inject.Inject;

import obvino.fr.app.gr.aum.AchievementReceiver;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.BusMessages;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.photolab.Filtre;
import obvino.fr.app.gr.aum.composants.photolab.FiltreAdapter;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.ImageUtils;

import timber.log.Timber;

public class MLiveCameraActivity extends FragmentActivity {

  /**
   * These flags are copied from the selected filter. TextureViewAdapting.onMeasure reads
   * filterCropped to decide whether the preview height follows the filter's aspect ratio.
   */
  public static boolean filterCropped = false;
  public static boolean filterGesture = false;
  /**
   * This is the request code for the image picker started in share; onActivityResult matches on
   * it.
   */
  public static final int KEY_SELECT_PHOTO = 100;

  /**
   * Set at the end of the constructor. TextureViewAdapting reaches the activity's touch listener
   * and resize method through this reference.
   */
  public static MLiveCameraActivity mIntance;

  private static final int ORIENTATION_0 = 0;
  private static final int ORIENTATION_270 = 1;
  private static final int ORIENTATION_90 = 3;
  private static int screenOrientation;

  // Orientation is forced to portrait, so this always returns true.
  public static boolean isDeviceInPortrait() {
    screenOrientation = ORIENTATION_0;
    return screenOrientation == ORIENTATION_0;
  }

  /**
   * These fields stay null until ButterKnife.bind in onCreate. They are package-private so the
   * view binder can assign and clear them.
   */
  @BindView(R.id.button) Button btnCapture;
  @BindView(R.id.framelayout) FrameLayout frameLayout;
  @BindView(R.id.containerImg) RelativeLayout relativeLayout;
  @BindView(R.id.surfaceView) TextureViewAdapting mTextureView;
  @BindView(R.id.logoImageView) ImageView logoImageView;
  @BindView(R.id.gridview) GridView gridView;
  @BindView(R.id.fab_other_cam) FloatingActionButton fab_other_cam;
  @BindView(R.id.fab_light) FloatingActionButton fab_light;
  @BindView(R.id.fab_share) FloatingActionButton fab_share;
  @BindView(R.id.fab_right_bot) FloatingActionButton fab_right_bot;
  @BindView(R.id.circle_button) ImageView cirle_button;
  @BindView(R.id.rv_achievements) RecyclerView mRvAchievements;

  /**
   * Filled by the members injector called from the constructor. It supplies the app colour string
   * parsed in onCreate.
   */
  @Inject ParseConfig mParseConfig;
  private CameraManager mCameraManager;
  private TextureViewListener mTextureViewListener;
  private FiltreAdapter filterAdapter;
  private Bitmap mBitmapFilterSelected;
  /**
   * Starts true to match the grid being set to GONE in onCreate. Only showGridView and
   * hideGridView change it.
   */
  private boolean filtersHidden = true;
  private AchievementReceiver mAchievementReceiver;
  private FilterTouchListener mFilterTouchListener;
  /**
   * Registered in onResume and unregistered in onPause, so messages are handled only while the
   * activity is in the foreground.
   */
  private final BusMessages mBusMessages = new BusMessages(this);

  public MLiveCameraActivity() {

    Timber.i("MLiveCameraActivity: ");
    InjectorHelper.getGlobalComponent().inject(this);

    Timber.i("MLiveCameraActivity: init cam id");
    // A single FilterTouchListener is shared by the camera manager, the overlay's touch handling
    // and the recentring done after each resize.
    mFilterTouchListener = new FilterTouchListener();
    mCameraManager = new CameraManager(mFilterTouchListener);

    filterAdapter = new FiltreAdapter(this, R.layout.test_new_adapter_filter);
    // The first entry of the adapter's list becomes the default overlay. Its flags are set before
    // the first layout, so the preview is measured with them.
    Filtre filtre = filterAdapter.getListPhotoCollection().get(0);
    filterCropped = filtre.isCrop();
    filterGesture = filtre.isGesture();
    Timber.i("MLiveCameraActivity: crop : " + filterCropped);
    Timber.i("MLiveCameraActivity: gesture : " + filterGesture);
    // BitmapFactory.decodeFile returns null when the file cannot be decoded, which leaves the
    // overlay empty.
    mBitmapFilterSelected = BitmapFactory.decodeFile(filtre.getLocalPath());


    mIntance = this;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Timber.i("onCreate: ");

    // requestWindowFeature must run before setContentView, or Android throws, so the window setup
    // comes first.
    getWindow().setFormat(PixelFormat.TRANSLUCENT);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    setContentView(R.layout.test_activity_live_cam);
    // Binding must follow setContentView because views are looked up in the inflated layout; every
    // bound field used below depends on it.
    ButterKnife.bind(this);

    mAchievementReceiver = AchievementReceiver.getInstance(mRvAchievements);

    // Color.parseColor accepts forms like "#RRGGBB" and throws IllegalArgumentException on an
    // unknown string, which would abort onCreate.
    int color = Color.parseColor(mParseConfig.getmCouleurApp());

    fab_other_cam.setBackgroundTintList(ColorStateList.valueOf(color));
    fab_right_bot.setBackgroundTintList(ColorStateList.valueOf(color));
    fab_light.setBackgroundTintList(ColorStateList.valueOf(color));
    fab_share.setBackgroundTintList(ColorStateList.valueOf(color));
    cirle_button.setColorFilter(color);

    gridView.setAdapter(filterAdapter);
    gridView.setVisibility(View.GONE);

    logoImageView.setImageBitmap(mBitmapFilterSelected);
    logoImageView.setOnTouchListener(mFilterTouchListener);

    // The listener has to be created and attached before restartTextureView, which calls its
    // callbacks directly.
    mTextureViewListener = new TextureViewListener(mCameraManager, mTextureView);
    mTextureView.setSurfaceTextureListener(mTextureViewListener);
    // Sizes the container to the display and restarts the preview with that size.
    restartTextureView(true);
    gridView.setVisibility(View.GONE);
  }

  @OnClick(R.id.fab_other_cam)
  public void onClickOtherCamera() {
    Timber.i("onClickOtherCamera: ");
    // Switches the camera id, then restarts the preview so the other camera is opened.
    mCameraManager.otherCamId();
    restartTextureView(true);
  }

  @OnClick(R.id.button)
  public void onClickPhoto() {
    Timber.i("onClickPhoto: ");
    mCameraManager.takePicture();
  }

  @OnClick(R.id.fab_light)
  public void onClickLight() {
    mCameraManager.enableDisableLightMode();
  }

  @OnClick(R.id.fab_share) public void share() {
    // The picker is pointed at a file in the public Pictures directory named from the app label
    // plus PHOTOLAB_SUFFIX. The chosen image returns through onActivityResult under
    // KEY_SELECT_PHOTO.
    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);

    // The label is taken from the first ConfIdentificationAppli record the query returns.
    photoPickerIntent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_PICTURES
    ), SugarRecord.find(ConfIdentificationAppli.class,null).get(0).getLabel() + ImageUtils.PHOTOLAB_SUFFIX)), "image/*");

    startActivityForResult(photoPickerIntent, KEY_SELECT_PHOTO);
  }

  @Override protected void onResume() {
    super.onResume();
    mBusMessages.register();
  }

  @Override protected void onPause() {
    mBusMessages.unregister();
    super.onPause();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
    super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

    // Only the picker request is handled. A result other than RESULT_OK, such as a cancelled pick,
    // shares nothing.
    switch (requestCode) {
      case KEY_SELECT_PHOTO:
        if (resultCode == RESULT_OK) {
          shareImage(imageReturnedIntent.getData());
        }
    }
  }

  private void shareImage(Uri selectedImage) {

    Timber.i("shareImage: ");

    Intent shareIntent = new Intent();
    shareIntent.setAction(Intent.ACTION_SEND);
    // The text sent with the image is the same label plus suffix string used to name the picked
    // file.
    shareIntent.putExtra(Intent.EXTRA_TEXT, SugarRecord.find(ConfIdentificationAppli.class,null).get(0).getLabel() + ImageUtils.PHOTOLAB_SUFFIX);

    shareIntent.putExtra(Intent.EXTRA_STREAM, selectedImage);

    shareIntent.setType("image/jpeg");
    // Grants read access so the app chosen in the share sheet can open the picked URI.
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    startActivity(Intent.createChooser(shareIntent, "send"));
  }

  @OnClick(R.id.fab_right_bot)
  public void onClickShowHideFilters() {

    if (filtersHidden) {
      showGridView();
    } else {
      hideGridView();
    }
  }

  public void hideGridView() {
    // The fade-out is started before the grid becomes INVISIBLE. Unlike the GONE set in onCreate,
    // INVISIBLE keeps the grid's space in the layout.
    Animation fade_out = AnimationUtils.loadAnimation(this, R.anim.fade_out);
    gridView.startAnimation(fade_out);
    gridView.setVisibility(View.INVISIBLE);
    filtersHidden = true;
    fab_right_bot.setImageResource(R.drawable.up_arrow);
    putBackCallbackBtns();
  }

  public void showGridView() {
    Animation fade_in = AnimationUtils.loadAnimation(this, R.anim.fade_in);
    // The grid is made visible before the fade-in starts so the animation can be seen. Other
    // buttons are disabled while the grid is open.
    gridView.setVisibility(View.VISIBLE);
    gridView.startAnimation(fade_in);
    filtersHidden = false;
    fab_right_bot.setImageResource(R.drawable.down_arrow);
    removeCallbackBtns();
  }

  /**
   * Making these views non-clickable blocks their click handlers while the filter grid covers the
   * screen. putBackCallbackBtns restores them on hide.
   */
  public void removeCallbackBtns() {
    fab_other_cam.setClickable(false);
    fab_light.setClickable(false);
    fab_share.setClickable(false);
    btnCapture.setClickable(false);

  }

  public void putBackCallbackBtns() {
    fab_other_cam.setClickable(true);
    fab_light.setClickable(true);
    fab_share.setClickable(true);
    btnCapture.setClickable(true);
  }

  @OnItemClick(R.id.gridview)
  public void onItemClick(int position) {
    Timber.d("item clicked ");
    // The position indexes the same list the grid adapter shows, so it points at the tapped
    // filter.
    Filtre filerSelected = filterAdapter.getListPhotoCollection().get(position);
    Bitmap bitmapFilter = BitmapFactory.decodeFile(filerSelected.getLocalPath());
    // The static flags are updated before restartTextureView so the next measure pass uses the new
    // crop setting.
    filterCropped = filerSelected.isCrop();
    filterGesture = filerSelected.isGesture();
    Timber.i("onItemClick: gesture : " + filterGesture);
    Timber.i("onItemClick: croppped : " + filterCropped);
    mBitmapFilterSelected = bitmapFilter;
    logoImageView.setImageBitmap(mBitmapFilterSelected);
    Timber.i("onItemClick: camera size : " + mCameraManager.getPictureSize().width + " / " + mCameraManager.getPictureSize().height);
    restartTextureView(true);
    // Hiding the grid also makes the capture and floating buttons clickable again.
    hideGridView();
  }

  /**
   * Reads the full display size, optionally resizes the container to it, then calls the listener's
   * destroyed and available callbacks in that order. This lets the camera manager restart the
   * preview at that size without a real surface change.
   */
  public void restartTextureView(boolean needResizeRelativeLayout) {

    Display display = getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    int width = size.x;
    int height = size.y;

    if (needResizeRelativeLayout) {
      setRelativeLayoutToTextureViewSize(width, height);
    }

    mTextureViewListener.onSurfaceTextureDestroyed(mTextureView.getSurfaceTexture());
    mTextureViewListener.onSurfaceTextureAvailable(mTextureView.getSurfaceTexture(), width, height);
  }

  /**
   * The equality check stops a layout loop, because TextureViewAdapting.onMeasure calls this on
   * every pass and setLayoutParams requests another layout. For example, 1080 by 1920 arriving
   * twice resizes only once.
   */
  public void setRelativeLayoutToTextureViewSize(int width, int height) {

    Timber.i("setRelativeToSurfaceViewSize: " + width + " / " + height);

    ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();

    if (width == layoutParams.width && height == layoutParams.height) {
      Timber.i("setRelativeLayoutToTextureViewSize: not resizing");
    } else {
      Timber.i("setRelativeLayoutToTextureViewSize: resizing");
      layoutParams.width = width;
      layoutParams.height = height;
      relativeLayout.setLayoutParams(layoutParams);

      // The Handler posts to the current thread's looper. After 100 ms, runOnUiThread re-lays out
      // the container and recentres the overlay matrix with the new size.
      new Handler().postDelayed(new Runnable() {
        @Override public void run() {

          MLiveCameraActivity.this.runOnUiThread(new Runnable() {
            @Override public void run() {

              relativeLayout.requestLayout();
              mFilterTouchListener.matrixToCenter(width,height);
            }
          });
        }
      }, 100);
    }
  }

  public CameraManager getCameraManager() {
    return mCameraManager;
  }

  public Bitmap getbitmap() {
    return mBitmapFilterSelected;
  }

  public void addFilter(Filtre pFilter) {
  }

  public FilterTouchListener getFilterTouchListener() {
    return this.mFilterTouchListener;
  }

  /**
   * After the default back handling, it opens MainActivity with NAVIGATION_TO set to HOME and
   * finishes this activity.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    Intent intent = new Intent(this, MainActivity.class);
    intent.putExtra("NAVIGATION_TO","HOME");
    startActivity(intent);
    finish();
  }
}
