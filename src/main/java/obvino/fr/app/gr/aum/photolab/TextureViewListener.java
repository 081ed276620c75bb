package obvino.fr.app.gr.aum.photolab;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import obvino.fr.app.gr.aum.NoSupportedSizeCameraEvent;

import timber.log.Timber;

/**
 * Runs the camera preview in the texture view: opens the camera and sizes it to the view when the
 * surface is available, stops and releases it when the surface is destroyed.
 */
public class TextureViewListener implements TextureView.SurfaceTextureListener {

    private CameraManager mCameraManager;
    private TextureViewAdapting mTextureViewAdapting;

    public TextureViewListener(CameraManager pCameraManager, TextureViewAdapting pTextureViewAdapting) {
        mCameraManager = pCameraManager;
        mTextureViewAdapting = pTextureViewAdapting;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Timber.i("onSurfaceTextureAvailable: " + width + " / " + height);
        mCameraManager.initCamera(mTextureViewAdapting);
        try {
            // Camera sizes are landscape: in portrait their width/height is compared with the
            // view's height/width.
            mCameraManager.adjustSizeCamera(1f * height / width);
            Camera.Size size = mCameraManager.getPreviewSize();
            mTextureViewAdapting.setAspectRatioFilter(1f * size.width / size.height);
        } catch (NoSupportedSizeCameraEvent e) {
            Timber.e("onSurfaceTextureAvailable: " + e);
        }
        mCameraManager.startPreview();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Timber.i("onSurfaceTextureDestroyed: ");
        mCameraManager.stopPreview();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
