/*
 * A TextureView that, when the activity's filterCropped flag is set, makes its height follow the
 * filter's aspect ratio. It reports each measured size back to the activity so the overlay is
 * recentred and the container resized.
 */
package obvino.fr.app.gr.aum.photolab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import timber.log.Timber;

public class TextureViewAdapting extends TextureView {

  /**
   * The ratio is used as height divided by width and defaults to 0. Setting it requests a new
   * layout.
   */
  private float mAspectRatioFilter;

  public void setAspectRatioFilter(float pAspectRatioFilter) {
    Timber.i("setAspectRatioFilter: " + pAspectRatioFilter);
    mAspectRatioFilter = pAspectRatioFilter;
    requestLayout();
  }

  public TextureViewAdapting(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    Timber.i("onMeasure: " + widthMeasureSpec);
    Timber.i("onMeasure: " + heightMeasureSpec);

    int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);

    if (MLiveCameraActivity.filterCropped) {
      if (MLiveCameraActivity.isDeviceInPortrait()) {
        // For example, a width of 1080 and a ratio of 1.333 gives a height of 1439 after
        // truncation.
        height = (int) (width * mAspectRatioFilter);
      }
    } else {
      if (MLiveCameraActivity.isDeviceInPortrait()) {
      }
    }

    MLiveCameraActivity.mIntance.getFilterTouchListener().matrixToCenter(width,height);
    MLiveCameraActivity.mIntance.setRelativeLayoutToTextureViewSize(width,height);

    // A zero width or height leaves the size that super.onMeasure set.
    if (width != 0 && height != 0) {
      setMeasuredDimension(width, height);
    }
  }
}
