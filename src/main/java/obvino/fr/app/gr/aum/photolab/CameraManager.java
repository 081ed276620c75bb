/*
 * Drives one android.hardware.Camera for a live preview and merges each captured JPEG with an
 * overlay image placed by FilterTouchListener. initCamera must come first, since it opens mCamera
 * and stores the TextureViewAdapting that startPreview and the capture callback read.
 * adjustSizeCamera can then give preview and picture the same size, startPreview binds the
 * texture, and takePicture acts only after a startPreview that succeeded. The JPEG callback
 * rotates the photo for portrait, rescales the listener's matrix from view pixels to picture
 * pixels, draws the overlay, restores the matrix, writes the file and posts the outcome on the
 * EventBus. stopPreview releases the camera, and otherCamId only takes effect at the next
 * initCamera that opens one.
 */
package obvino.fr.app.gr.aum.photolab;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.hardware.Camera;

import com.orm.SugarRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.NoSupportedSizeCameraEvent;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageManager;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.events.SnackbarToShowEvent;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;
import obvino.fr.app.gr.aum.utils.ImageUtils;

import timber.log.Timber;

public class CameraManager {

    /**
     * Filled in by the constructor's inject call, so it is set before any method can post an
     * event.
     */
    @Inject
    EventBus mEventBus;

    public static boolean shouldshownotif = true;
    private Camera mCamera;
    /**
     * Set true only when startPreview succeeds and cleared by stopPreview; it gates takePicture
     * and decides whether initCamera opens a new camera.
     */
    private boolean previewing = false;
    private FilterTouchListener mFilterTouchListener;
    /**
     * Stored by initCamera; startPreview takes its surface texture and the capture callback takes
     * its width to compute the view-to-picture ratio.
     */
    private TextureViewAdapting mTextureViewAdapting;

    public CameraManager(FilterTouchListener pFilterTouchListener) {
        mFilterTouchListener = pFilterTouchListener;
        InjectorHelper.getGlobalComponent().inject(this);
    }

    /**
     * Passed to takePicture as the only JPEG callback, with no shutter or raw callback; all the
     * work that turns the captured bytes into a saved photo with the overlay happens here.
     */
    private Camera.PictureCallback cameraPictureCallbackJpeg =
            new Camera.PictureCallback() {

                @Override
                public void onPictureTaken(final byte[] data, Camera camera) {
                    int wid;
                    int hgt;
                    float ratio;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // This first decode is done only to fill options.outWidth and outHeight, the
                    // JPEG's stored size, which size the output canvas.
                    BitmapFactory.decodeByteArray(data, 0, data.length, options);

                    wid = options.outWidth;
                    hgt = options.outHeight;
                    Matrix photoMatrix = new Matrix();
                    // Portrait photos arrive sideways: rotating 90 degrees maps (x, y) to (-y, x),
                    // so a 1280x720 frame spans x from -720 to 0, and translating by the old
                    // height 720 moves it into a 720x1280 canvas, hence the swapped sizes.
                    if (MLiveCameraActivity.isDeviceInPortrait()) {
                        Timber.i("onPictureTaken filterPortrait");
                        photoMatrix.postRotate(90);
                        photoMatrix.postTranslate(hgt, 0);
                        wid = options.outHeight;
                        hgt = options.outWidth;
                        // In portrait the picture's height becomes the displayed width: a
                        // 1080-pixel-wide view over a 1280x720 picture gives 1080/720 = 1.5, and
                        // dividing the overlay matrix by 1.5 turns view pixels into picture
                        // pixels.
                        ratio = mTextureViewAdapting.getWidth() * 1f / getPictureSize().height;
                    } else {
                        Timber.i("onPictureTaken landscape");
                        // The picture is not turned, so the view's width maps onto its width.
                        ratio = mTextureViewAdapting.getWidth() * 1f / getPictureSize().width;
                    }
                    Timber.i("onPictureTaken wid: " + wid);
                    Timber.i("onPictureTaken hgt: " + hgt);
                    Timber.i("onPictureTaken ratio: " + ratio);
                    // Changes the listener's live matrix in place; it is put back once the filter
                    // is drawn, so the next picture starts from the same matrix.
                    mFilterTouchListener.saveFilterLocationAndOrientation();
                    mFilterTouchListener.adjustMatrixWithRatio(ratio);
                    Timber.i("onPictureTaken matrix.adjustMatrixWithRatio(f): ");
                    // Canvas target sized from the decoded JPEG, already swapped for portrait, so
                    // the rotated frame fills it exactly.
                    Bitmap newBitmap = Bitmap.createBitmap(wid,
                            hgt, Bitmap.Config.ARGB_8888);
                    Timber.i("onPictureTaken Bitmap newBitmap = Bitmap.createBitmap: ");
                    Canvas canvas = new Canvas(newBitmap);
                    // Second decode yields the actual pixels; photoMatrix is identity in
                    // landscape, so the frame is drawn unchanged there.
                    Bitmap cameraBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                    // background is the decoded frame, replaced only in the portrait front-camera
                    // case below.
                    Bitmap background = cameraBitmap;

                    // front camera picture in portrait is turned by 180 degrees
                    if ((MLiveCameraActivity.isDeviceInPortrait()) && (mCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT)) {
                        background = ImageUtils.rotateImage(background, 180);
                    }

                    // The camera frame is drawn first so the overlay drawn next lands on top of
                    // it.
                    canvas.drawBitmap(background, photoMatrix, null);
                    //garbage collection
                    cameraBitmap.recycle();
                    // Uses the filter matrix just rescaled into picture coordinates. There is no
                    // bitmap for the no-filter entry or a filter whose file is missing.
                    if (MLiveCameraActivity.mIntance.getbitmap() != null) {
                        canvas.drawBitmap(MLiveCameraActivity.mIntance.getbitmap(),
                                mFilterTouchListener.getMatrix(), null);
                    }
                    // Must follow the overlay drawing; otherwise the on-screen overlay would keep
                    // the picture-scale matrix after capture.
                    mFilterTouchListener.putBackFilterLocationAndOrientation();
                    File pictureFile = ImageUtils.getOutputMediaFile();
                    try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
                        // The composed image is written as JPEG at quality 80 before being added
                        // to the gallery.
                        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                        ImageUtils.addPictureInGallery(pictureFile);
                        //notify
                        List<LanguageManager> listLm = SugarRecord.find(LanguageManager.class, null);
                        List<ConfIdentificationAppli> listConf = SugarRecord.find(ConfIdentificationAppli.class, null);
                        mEventBus.post(new ToastToShowEvent(listLm.get(0).getDefImageStoredIn() + " : " + listConf.get(0).getLabel() + ImageUtils.PHOTOLAB_SUFFIX));

                        Timber.i("onPictureTaken mBitmapFilterSelected compress: ");
                        fos.flush();
                        fos.close();
                    } catch (Exception e) {
                        Timber.d("" + e);
                        //notify
                        mEventBus.post(new SnackbarToShowEvent("Error in saving file"));
                    }
                    // Runs whether saving succeeded or failed, so the activity's texture view is
                    // always restarted after a capture.
                    MLiveCameraActivity.mIntance.restartTextureView(false);
                }
            };
    /**
     * Starts on the back camera; otherCamId flips it, and Camera.open reads it at the next
     * initCamera.
     */
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;

    public void initCamera(TextureViewAdapting textureViewAdapting) {
        Timber.i("initCamera: camera id : " + mCameraId);
        Timber.i("initCamera: camera: " + mCamera);
        // While a preview runs, the camera already open is kept; a new one is opened only when
        // previewing is false.
        if (!previewing) {
            mCamera = Camera.open(mCameraId);
        }
        if (MLiveCameraActivity.isDeviceInPortrait()) {
            // Display orientation is set only in portrait; landscape keeps the default of 0.
            mCamera.setDisplayOrientation(90);
        }
        mTextureViewAdapting = textureViewAdapting;
        enableFocus();
    }

    /**
     * Picks continuous-video focus when the camera lists it, otherwise keeps the current focus
     * mode; the parameters are written back in both cases.
     */
    private void enableFocus() {
        Camera.Parameters params = mCamera.getParameters();
        if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        mCamera.setParameters(params);
    }

    /**
     * previewing becomes true only if both calls succeed; after an IOException it stays false, so
     * takePicture does nothing, and an error snackbar is posted.
     */
    public void startPreview() {
        Timber.i("startPreview: ");
        Timber.i("startPreview: texture view : " + mTextureViewAdapting);
        Timber.i("startPreview: texture surface : " + mTextureViewAdapting.getSurfaceTexture());
        try {
            mCamera.setPreviewTexture(mTextureViewAdapting.getSurfaceTexture());
            mCamera.startPreview();
            previewing = true;
        } catch (IOException e) {
            Timber.e("startPreview: " + e);
            mEventBus.post(new SnackbarToShowEvent("Error in starting camera preview"));
        }
    }

    /**
     * Preview and picture get the same size so the captured JPEG has the framing shown on screen,
     * which the capture callback's ratio relies on through getPictureSize. Throws
     * NoSupportedSizeCameraEvent when no size is both a preview and a picture size.
     */
    public void adjustSizeCamera(float ratio) throws NoSupportedSizeCameraEvent {
        Timber.i("adjustSizeCamera: ratio");
        Camera.Size previewCameraSize = getPreviewSize(ratio);
        Camera.Parameters params = mCamera.getParameters();
        params.setPreviewSize(previewCameraSize.width, previewCameraSize.height);
        params.setPictureSize(previewCameraSize.width, previewCameraSize.height);
        mCamera.setParameters(params);
    }

    /**
     * Among sizes offered both for preview and picture, returns the widest whose aspect equals
     * ratio once both are truncated to two decimals. For ratio 1.7777, 1920x1080 and 1280x720 both
     * give 1.77 in portrait and 1920x1080 wins. When nothing matches, it falls back to the closest
     * size.
     */
    public Camera.Size getPreviewSize(float ratio) throws NoSupportedSizeCameraEvent {
        Timber.i("getPreviewSize: ratio : " + ratio);
        Camera.Size previewSize = null;
        int maxWidth = 0;
        List<Camera.Size> listSupportedPreview = mCamera.getParameters().getSupportedPreviewSizes();
        List<Camera.Size> listSupportedPictures = mCamera.getParameters().getSupportedPictureSizes();
        for (Camera.Size supportedPreview : listSupportedPreview) {
            for (Camera.Size supportedPicture : listSupportedPictures) {
                if ((supportedPicture.width == supportedPreview.width) && (supportedPicture.height == supportedPreview.height)) {
                    float sizeRatio;
                    if ((MLiveCameraActivity.isDeviceInPortrait())) {
                        // Portrait measures width/height and landscape height/width, so the
                        // caller's ratio must be given in that same orientation-dependent form.
                        sizeRatio = 1f * supportedPreview.width / supportedPreview.height;
                    } else {
                        sizeRatio = 1f * supportedPreview.height / supportedPreview.width;
                    }
                    // compare both ratios truncated to two decimals
                    int sizeHundredths = (int) (sizeRatio * 100);
                    int ratioHundredths = (int) (ratio * 100);
                    // ratio itself is overwritten with its truncated value, so the fallback and
                    // the log below get that value once any common size was checked.
                    ratio = (1f * ratioHundredths / 100);

                    boolean matches = ((1f * sizeHundredths / 100) == ratio);

                    // Only a strictly wider match replaces the current pick, so among equal widths
                    // the first one listed is kept.
                    if ((supportedPreview.width > maxWidth) && matches) {
                        maxWidth = supportedPreview.width;
                        previewSize = supportedPreview;
                    }
                }
            }
        }
        // Also null when preview and picture lists share no size; the fallback then throws
        // NoSupportedSizeCameraEvent.
        if (previewSize == null) {
            Timber.i("getPreviewSize: preview size is null, should find optimal size around : " + ratio);
            Timber.i("getPreviewSize: and adjust texture view size");
            previewSize = optimalSizeCamAround(ratio);
        }
        Timber.i("getPreviewSize: returns : " + previewSize.width + " / " + previewSize.height);
        return previewSize;
    }

    /**
     * Always measures width/height, whatever the orientation, so a landscape ratio (height/width)
     * is turned over first. It keeps the common size closest to the ratio, and the earliest one
     * wins a tie because the comparison is strict.
     */
    private Camera.Size optimalSizeCamAround(float ratio) throws NoSupportedSizeCameraEvent {
        Timber.i("optimalSizeCamAround: aspect ratio = " + ratio);
        if (!MLiveCameraActivity.isDeviceInPortrait()) {
            // Example: a landscape ratio of 0.5625 becomes 1.778, which can be compared with
            // 1920/1080.
            ratio = 1f / ratio;
        }
        Camera.Size finalCameraSize = null;

        List<Camera.Size> listSupportedPreview = mCamera.getParameters().getSupportedPreviewSizes();
        List<Camera.Size> listSupportedPictures = mCamera.getParameters().getSupportedPictureSizes();
        // Common sizes follow the order of the picture list, which decides which size wins a tie.
        List<Camera.Size> listCommonPictures = new ArrayList<>();
        for (Camera.Size supportedPicture : listSupportedPictures) {
            for (Camera.Size supportedPreview : listSupportedPreview) {
                if ((supportedPicture.width == supportedPreview.width) && (supportedPicture.height == supportedPreview.height)) {
                    listCommonPictures.add(supportedPicture);
                }
            }
        }
        // No size usable for both preview and picture, so there is nothing to pick.
        if (listCommonPictures.size() == 0)
            throw new NoSupportedSizeCameraEvent();
        //we first calculate  the ratio with first element in the list
        float sizeRatio = ((1f * listCommonPictures.get(0).width) / (listCommonPictures.get(0).height));
        Timber.i("optimalSizeCamAround:  tmp : " + sizeRatio);
        //find the first differential
        float difference = Math.abs(ratio - sizeRatio);
        float finalMinFound = difference;

        // Seeding with the first element means the loop's first iteration only ties with it and
        // never replaces it. With ratio 1.5, sizes 1920x1080 (1.778) then 1280x960 (1.333) give
        // differences 0.278 and 0.167, so 1280x960 is chosen.
        finalCameraSize = listCommonPictures.get(0);

        for (Camera.Size commonSize : listCommonPictures) {

            Timber.i("optimalSizeCamAround: tmpminfound : " + difference);
            Timber.i("optimalSizeCamAround: common size : " + commonSize.width + " / " + commonSize.height);
            sizeRatio = ((1f * commonSize.width) / (commonSize.height));
            Timber.i("optimalSizeCamAround: tmp : " + sizeRatio);
            difference = Math.abs(ratio - sizeRatio);
            if (difference < finalMinFound) {
                Timber.i("optimalSizeCamAround: found min : " + difference);
                finalMinFound = difference;
                finalCameraSize = commonSize;
            }
        }

        Timber.i("optimalSizeCamAround: final min found is : " + finalMinFound);
        Timber.i("optimalSizeCamAround: final camera size : " + finalCameraSize.width + " / " + finalCameraSize.height);

        return finalCameraSize;
    }


    /**
     * Does nothing until startPreview has succeeded, so a call before then or after stopPreview is
     * silently dropped.
     */
    public void takePicture() {
        if (previewing)
            mCamera.takePicture(null, null, cameraPictureCallbackJpeg);
    }

    public Camera getCamera() {
        return mCamera;
    }

    public int getCameraId() {
        return mCameraId;
    }

    /**
     * Read from the camera's current parameters on each call, so it reflects the last
     * adjustSizeCamera and needs an open camera.
     */
    public Camera.Size getPictureSize() {
        return mCamera.getParameters().getPictureSize();
    }

    public Camera.Size getPreviewSize() {
        return mCamera.getParameters().getPreviewSize();
    }

    /**
     * Switches to the front camera only from the back camera and only when the device reports more
     * than one camera; every other case goes to the back camera, so a single-camera device always
     * stays on the back camera.
     */
    public void otherCamId() {
        if ((mCameraId == Camera.CameraInfo.CAMERA_FACING_BACK) && (Camera.getNumberOfCameras() > 1))
            mCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        else
            mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    /**
     * Stops the preview when one was running and releases any opened camera; previewing is cleared
     * either way.
     */
    public void stopPreview() {
        // Without an opened camera only the flag is cleared.
        if (mCamera != null) {
            if (previewing) {
                mCamera.stopPreview();
            }
            mCamera.release();
        }
        previewing = false;
    }

    /**
     * Switches the torch only when FLASH_MODE_TORCH is listed: OFF becomes TORCH, and any other
     * current mode becomes OFF. When the camera reports no flash modes, the parameters are left
     * untouched.
     */
    public void enableDisableLightMode() {
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();

// Check if camera flash exists
        if (flashModes != null) {
            // Toggle the torch
            for (String flashMode : flashModes) {
                if ((Camera.Parameters.FLASH_MODE_TORCH).equals(flashMode)) {
                    if (parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_OFF))
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    else
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                }
            }
            mCamera.setParameters(parameters);
        }
    }
}
