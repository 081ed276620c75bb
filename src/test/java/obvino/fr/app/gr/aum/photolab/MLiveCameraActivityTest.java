/*
 * Tests MLiveCameraActivity on Robolectric's camera with native graphics, so bitmaps hold real
 * pixels that can be sampled. ShadowJpegCamera answers takePicture with a solid PHOTO-coloured
 * JPEG at the picture size the activity chose. Saved photos are then checked pixel by pixel
 * against PHOTO, and filter overlays against GOLD or BLUE. The setup stores what the Photolab
 * reads: local JSONs, the language, an app colour and the downloaded filters. It then waits for
 * the texture view to be laid out. chooseFilter and takePhoto drive the filter grid and the
 * capture button. The other tests check preview sizing, camera switching, the torch, dragging,
 * sharing, achievement cards and back navigation.
 */
package obvino.fr.app.gr.aum.photolab;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.orm.SugarRecord;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;

import obvino.fr.app.gr.aum.Achievement;
import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.language.LanguageApi;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.composants.photolab.Filtre;
import obvino.fr.app.gr.aum.composants.photolab.FiltrePhotolabApi;
import obvino.fr.app.gr.aum.core.UtilJson;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.events.AchievementCompletedEvent;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;
import obvino.fr.app.gr.aum.di.modules.EventBusModule;

import static obvino.fr.app.gr.aum.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Against the local Parse Server of server/start.sh (its two PhotoLab filters), on Robolectric's camera. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MLiveCameraActivityTest.ShadowJpegCamera.class)
public class MLiveCameraActivityTest {

    /**
     * PHOTO is the colour of every fake picture. GOLD and BLUE are the colours the tests expect at
     * sampled pixels of the overlays for grid positions 1 and 2.
     */
    private static final int PHOTO = Color.rgb(0, 160, 0);
    private static final int GOLD = Color.rgb(212, 175, 55);
    private static final int BLUE = Color.rgb(40, 90, 200);

    /** Robolectric's camera, whose picture is a plain green JPEG of the chosen picture size. */
    @Implements(Camera.class)
    public static class ShadowJpegCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Reads the size from the running activity's camera manager through its static
            // instance, so the JPEG matches the configured picture size. The portrait test relies
            // on this for its swapped dimensions.
            Camera.Size size = MLiveCameraActivity.mIntance.getCameraManager().getPictureSize();
            Bitmap photo = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
            photo.eraseColor(PHOTO);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Quality 100 keeps the decoded colour close to PHOTO. assertNear still allows for
            // JPEG error.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // Only the jpeg callback is invoked, with a null camera. The shutter and raw callbacks
            // are left uncalled.
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    /**
     * The bus the achievement test posts its event on.
     */
    private final EventBus mBus = new EventBusModule().provides();
    private MLiveCameraActivity mActivity;

    @Before
    public void openTheCamera() throws Exception {
        // what the splash stores before the home screen opens the Photolab
        new UtilJson().manageLocalJsons(RuntimeEnvironment.getApplication());
        LanguageApi languageApi = new LanguageApi();
        // Reads the language JSON and picks the first-boot language, so a LanguageManager row
        // exists. takePhoto builds the expected toast from that row.
        languageApi.readAndStockLocalJson(RuntimeEnvironment.getApplication());
        languageApi.chooseLanguageFirstBoot(RuntimeEnvironment.getApplication());
        // A ParseConfig row carrying only the app colour. The rest of the configuration is not
        // fetched here.
        ParseConfig parseConfig = new ParseConfig();
        parseConfig.setmCouleurApp("#CC3333");
        SugarRecord.save(parseConfig);
        new FiltrePhotolabApi().fetch();
        // The where clause counts only filters that have a local path, so both filters must be
        // downloaded before the activity opens.
        waitFor("the downloaded filters", () -> SugarRecord.find(Filtre.class, "local_path is not null").size() == 2);

        mActivity = Robolectric.buildActivity(MLiveCameraActivity.class).setup().get();
        // Waits for a non-zero width, because the preview test compares the texture view's height
        // with its width.
        waitFor("the layout", () -> mActivity.mTextureView.getWidth() > 0);
    }

    @After
    public void idle() {
        // runs ButterKnife's posted re-enabling of clicks, a static flag that outlives the test
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void chooseFilter(int position) throws Exception {
        // The grid lists three entries: the no-filter entry at position 0 and the two downloaded
        // filters. While it is open, the capture button must not be clickable.
        mActivity.fab_right_bot.performClick();
        waitFor("the grid", () -> mActivity.gridView.getChildCount() == 3);
        assertFalse(mActivity.btnCapture.isClickable());
        mActivity.gridView.performItemClick(mActivity.gridView.getChildAt(position), position, 0);
        waitFor("the layout", () -> true);
    }

    private Bitmap takePhoto() throws Exception {
        // The folder the activity saves to, under the public Pictures directory. listFiles returns
        // null while the folder does not exist.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AUM - PHOTOLAB");
        if (dir.listFiles() != null) {
            // the folder outlives a test, and a test's clock gives the same file name
            for (File old : dir.listFiles()) {
                old.delete();
            }
        }
        mActivity.btnCapture.performClick();
        // The wait asks for exactly one file. Clearing the folder first is what makes that file
        // this capture's photo.
        waitFor("the saved photo", () -> dir.listFiles() != null && dir.listFiles().length == 1);
        String label = SugarRecord.first(ConfIdentificationAppli.class).getLabel();
        // The expected toast is the language's "stored in" text, then " : ", the app label and " -
        // PHOTOLAB".
        waitFor("the toast", () -> (SugarRecord.first(LanguageManager.class).getDefImageStoredIn() + " : " + label + " - PHOTOLAB")
                .equals(ShadowToast.getTextOfLatestToast()));
        File jpeg = dir.listFiles()[0];
        assertTrue(jpeg.getName().endsWith(".jpg"));
        // The saved file must have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(jpeg.getAbsolutePath()));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, which is enough to fill outMimeType without
        // decoding pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(jpeg.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        return BitmapFactory.decodeFile(jpeg.getPath());
    }

    /**
     * Passes when each of red, green and blue differs by at most 11. For example, expected
     * (0,160,0) against actual (3,150,5) gives differences of 3, 10 and 5 and passes, while a
     * green of 172 would fail. The message is the actual colour in hex.
     */
    private static void assertNear(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
    }

    @Test
    public void thePreviewRunsAtACommonSizeAndStopsWhenItsSurfaceGoes() throws Exception {
        chooseFilter(1);

        Camera camera = mActivity.getCameraManager().getCamera();
        assertTrue(shadowOf(camera).isPreviewing());
        Camera.Size preview = mActivity.getCameraManager().getPreviewSize();
        // The preview and the picture share one size.
        assertEquals(preview, mActivity.getCameraManager().getPictureSize());
        // a cropped filter: the preview keeps the camera's shape, turned to portrait
        assertEquals(mActivity.mTextureView.getWidth() * preview.width / (double) preview.height,
                mActivity.mTextureView.getHeight(), 1);

        // Calls the listener directly with a null texture to simulate the surface going away. The
        // camera must then be released.
        mActivity.mTextureView.getSurfaceTextureListener().onSurfaceTextureDestroyed(null);
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void theSwitchOpensTheFrontCamera() {
        // Registers a back and a front camera, so the switch has a front camera to open.
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, new Camera.CameraInfo());

        mActivity.fab_other_cam.performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void theLightTurnsTheTorchOnAndOff() {
        Camera.Parameters parameters = mActivity.getCameraManager().getCamera().getParameters();
        // Declares off and torch as the flash modes on offer, starting from off.
        parameters.set("flash-mode-values", "off,torch");
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

        mActivity.fab_light.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, mActivity.getCameraManager().getCamera().getParameters().getFlashMode());
        // The idle runs ButterKnife's posted re-enabling of clicks. Without it the second click
        // would be ignored and the torch would stay on.
        shadowOf(Looper.getMainLooper()).idle();
        mActivity.fab_light.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, mActivity.getCameraManager().getCamera().getParameters().getFlashMode());
    }

    @Test
    public void aGestureFilterFollowsTheFinger() throws Exception {
        // Position 2 is the filter that sets filterGesture, as the filter-change test shows.
        chooseFilter(2);
        float[] before = new float[9];
        mActivity.logoImageView.getImageMatrix().getValues(before);

        long now = SystemClock.uptimeMillis();
        // A drag from (100,100) to (130,150) moves the finger by 30 and 50, so the image matrix's
        // translation must grow by exactly those amounts.
        mActivity.logoImageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        mActivity.logoImageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 130, 150, 0));
        float[] after = new float[9];
        mActivity.logoImageView.getImageMatrix().getValues(after);
        assertEquals(before[Matrix.MTRANS_X] + 30, after[Matrix.MTRANS_X], 0.01);
        assertEquals(before[Matrix.MTRANS_Y] + 50, after[Matrix.MTRANS_Y], 0.01);
    }

    @Test
    public void aPhotoWithAFilterIsSavedWithTheFilterDrawnOverThePicture() throws Exception {
        chooseFilter(1);

        Bitmap saved = takePhoto();
        // portrait: the landscape picture turned a quarter, the gold frame's side over its left edge
        Camera.Size picture = mActivity.getCameraManager().getPictureSize();
        // The saved photo has the picture's width and height swapped. For example, a 640 by 480
        // picture is saved as 480 by 640.
        assertEquals(picture.height, saved.getWidth());
        assertEquals(picture.width, saved.getHeight());
        // x = 4 samples near the left edge at mid-height, where the frame lies. The centre pixel
        // must still show the photo.
        assertNear(GOLD, saved.getPixel(4, saved.getHeight() / 2));
        assertNear(PHOTO, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void aPhotoWithoutFilterIsSavedToo() throws Exception {
        // Position 0 of the grid is the no-filter entry, which is why this test takes a photo
        // without choosing anything.
        assertEquals(Filtre.TYPE_SANS, ((Filtre) mActivity.gridView.getAdapter().getItem(0)).getmType());

        Bitmap saved = takePhoto();
        // With no filter, the same left-edge pixel that is gold in the filtered test shows the
        // photo colour.
        assertNear(PHOTO, saved.getPixel(4, saved.getHeight() / 2));
    }

    @Test
    public void choosingAnotherFilterChangesTheOverlay() throws Exception {
        chooseFilter(1);
        assertNear(GOLD, ((BitmapDrawable) mActivity.logoImageView.getDrawable()).getBitmap().getPixel(0, 0));

        chooseFilter(2);
        assertNear(BLUE, ((BitmapDrawable) mActivity.logoImageView.getDrawable()).getBitmap().getPixel(0, 0));
        // After a choice the grid is hidden, capture is clickable again and the static gesture
        // flag is set for filter 2.
        assertEquals(View.INVISIBLE, mActivity.gridView.getVisibility());
        assertTrue(mActivity.btnCapture.isClickable());
        assertTrue(MLiveCameraActivity.filterGesture);
    }

    @Test
    public void shareSendsThePickedPhoto() throws Exception {
        mActivity.fab_share.performClick();
        Intent pick = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picker is opened on the Photolab folder.
        assertTrue(pick.getData().getPath().endsWith("/AUM - PHOTOLAB"));

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Simulates the picker returning this content Uri. The activity must answer with a chooser
        // wrapping an ACTION_SEND whose stream is that Uri.
        shadowOf(mActivity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent chooser = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(picked, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aCompletedAchievementShowsItsCard() throws Exception {
        mBus.post(new AchievementCompletedEvent(new Achievement(1, "First photo", "Take a photo", 1)));

        // The card appears as the single child of the achievements list.
        waitFor("the card", () -> mActivity.mRvAchievements.getChildCount() == 1);
        TextView title = mActivity.mRvAchievements.getChildAt(0).findViewById(R.id.achievement_card_tv_title);
        assertEquals("First photo", title.getText().toString());
    }

    @Test
    public void backGoesToTheHome() {
        mActivity.onBackPressed();
        Intent home = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Back opens MainActivity with NAVIGATION_TO set to "HOME" and finishes the camera screen.
        assertEquals("HOME", home.getStringExtra("NAVIGATION_TO"));
        assertTrue(mActivity.isFinishing());
    }
}
