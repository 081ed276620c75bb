/*
 * Turns touches on an ImageView into the overlay's Matrix. One finger drags it, two fingers more
 * than 10 px apart scale it about their midpoint, and a third finger adds rotation. Each gesture
 * copies matrix into savedMatrix when a finger goes down, and every move rebuilds matrix from that
 * copy, so offsets count from the gesture's start and are not summed. CameraManager reads the same
 * live matrix at capture, calling saveFilterLocationAndOrientation, adjustMatrixWithRatio and
 * putBackFilterLocationAndOrientation in that order. While MLiveCameraActivity.filterGesture is
 * false, events are consumed but nothing moves.
 */
package obvino.fr.app.gr.aum.photolab;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import timber.log.Timber;

public class FilterTouchListener implements View.OnTouchListener {

    // these matrices will be used to move and zoom image
    private Matrix matrix = new Matrix();
    /**
     * Baseline taken at the start of each gesture; every move resets matrix to it before applying
     * the total offset, scale or rotation.
     */
    private Matrix savedMatrix = new Matrix();
    // we can be in one of these 3 states
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private int mode = NONE;
    // remember some things for zooming
    private PointF start = new PointF();
    private PointF mid = new PointF();
    /**
     * Finger spacing when the pinch began; the move's scale is newDist/oldDist, so 200 px growing
     * to 300 px gives 1.5.
     */
    private float oldDist = 1f;
    private float startRotation = 0f;
    private float newRot = 0f;
    /**
     * Non-null only from a second finger's arrival until a finger lifts; only its nullness is
     * checked, to allow rotation.
     */
    private float[] lastEvent = null;
    /**
     * Null until saveFilterLocationAndOrientation runs, so putBackFilterLocationAndOrientation
     * needs a save before it.
     */
    private Matrix locationAndOrientationCopy;

    public boolean onTouch(View v, MotionEvent event) {
        Timber.i("onTouch: filterGesture : " + MLiveCameraActivity.filterGesture);

        if (MLiveCameraActivity.filterGesture) {
            // The listener must be attached to an ImageView, or this cast throws.
            ImageView view = (ImageView) v;
            Timber.i("onTouch, view : " + v);

            // Handle touch events here...
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    Timber.i("onTouch: ACTION_DOWN");
                    savedMatrix.set(matrix);
                    Timber.i("onTouch: 1");
                    start.set(event.getX(), event.getY());
                    Timber.i("onTouch: 2");
                    mode = DRAG;
                    Timber.i("onTouch: 3");
                    lastEvent = null;
                    Timber.i("onTouch: 4");
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    Timber.i("onTouch: ACTION_POINTER_DOWN");
                    oldDist = spacing(event);

                    // Zoom starts only when the fingers are more than 10 px apart; closer, mode
                    // stays as it was, so a drag carries on.
                    if (oldDist > 10f) {
                        savedMatrix.set(matrix);
                        midPoint(mid, event);
                        mode = ZOOM;
                    }
                    lastEvent = new float[4];
                    lastEvent[0] = event.getX(0);
                    lastEvent[1] = event.getX(1);
                    lastEvent[2] = event.getY(0);
                    lastEvent[3] = event.getY(1);
                    // A third finger also lands here, so savedMatrix, oldDist, mid and
                    // startRotation are all taken again at that moment and rotation counts from
                    // the third finger's arrival.
                    startRotation = rotation(event);
                    Timber.i("onTouch ACTION_POINTER_DOWN, d : " + startRotation);
                    break;
                case MotionEvent.ACTION_UP:
                // Lifting any finger ends the gesture completely; fingers still down do nothing
                // until every finger lifts and a new ACTION_DOWN occurs.
                case MotionEvent.ACTION_POINTER_UP:
                    Timber.i("onTouch: ACTION_POINTER_UP");
                    mode = NONE;
                    lastEvent = null;
                    break;
                case MotionEvent.ACTION_MOVE:
                    Timber.i("onTouch: ACTION_MOVE");
                    if (mode == DRAG) {
                        Timber.i("onTouch: if (mode == DRAG)");
                        // Example: a finger down at (100, 100) and moved to (130, 80) translates
                        // the saved matrix by (30, -20).
                        matrix.set(savedMatrix);
                        float dx = event.getX() - start.x;
                        float dy = event.getY() - start.y;
                        matrix.postTranslate(dx, dy);
                    } else if (mode == ZOOM) {
                        Timber.i("onTouch: f (mode == ZOOM)");
                        float newDist = spacing(event);
                        // Below 10 px the previous move's matrix is kept, so fingers pinched
                        // almost together don't shrink the overlay to almost nothing.
                        if (newDist > 10f) {
                            Timber.i("onTouch: newDist > 10f : "+newDist);
                            matrix.set(savedMatrix);
                            float scale = newDist / oldDist;
                            matrix.postScale(scale, scale, mid.x, mid.y);
                        }
                        // Rotation needs exactly three pointers, but its angle comes from pointers
                        // 0 and 1 only, turned about the pinch midpoint.
                        if (lastEvent != null && event.getPointerCount() == 3) {
                            Timber.i("if (lastEvent != null && event.getPointerCount() == 3)");
                            newRot = rotation(event);
                            float rotationDelta = newRot - startRotation;
                            float[] values = new float[9];
                            matrix.getValues(values);
                            float translateX = values[Matrix.MTRANS_X];
                            float translateY = values[Matrix.MTRANS_Y];

                            float scaleX = values[Matrix.MSCALE_X];
                            float scaledHalfWidth = scaleX * (view.getWidth() / 2);
                            float scaledHalfHeight = scaleX * (view.getHeight() / 2);
                            // matrix was reset to savedMatrix only if the spacing check passed;
                            // otherwise this rotation is stacked onto the previous move's matrix.
                            matrix.postRotate(rotationDelta, mid.x, mid.y);
                        }
                    }
                    break;
            }

            Timber.i("onTouch: setimagematrix");
            // Applied on every event, even when the matrix is unchanged.
            view.setImageMatrix(matrix);
            Timber.i("onTouch: end");
        }
        // Returns true even while gestures are off, so the view never passes these touches on.
        return true; // indicate event was handled
    }


    /**
     * Straight-line distance between pointers 0 and 1; offsets of 3 and 4 px give 5 px. Needs at
     * least two pointers.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        float retour = (float) Math.sqrt(x * x + y * y);
        Timber.i("spacing: retour : "+retour);
        return retour;
    }

    /**
     * Writes into the given point instead of returning a new one, so mid is reused across events.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Angle in degrees, from -180 to 180, of the line from pointer 1 to pointer 0; only
     * differences between two calls are used.
     */
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        float retour = (float) Math.toDegrees(radians);
        Timber.i("rotation: retour : "+retour);
        return retour;
    }

    /**
     * Returns the live matrix itself, so CameraManager draws with exactly what the gestures set.
     */
    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * Divides scale and translation by ratio and leaves the skew entries as they are, turning view
     * pixels into picture pixels. With ratio 1.5, a translation of 300 becomes 200 and a scale of
     * 0.9 becomes 0.6.
     */
    public void adjustMatrixWithRatio(float ratio) {
        float[] values=new float[9];
        matrix.getValues(values);
        // scale x
        values[Matrix.MSCALE_X]/=ratio;
        // scale y
        values[Matrix.MSCALE_Y]/=ratio;
        // translation y
        values[Matrix.MTRANS_Y]/=ratio;
        // keep skew: don't change
        // adjust translation x
        values[Matrix.MTRANS_X]/=ratio;
        matrix.setValues(values);
    }

    /**
     * Takes a new copy on each call, so later edits to matrix don't reach the saved copy.
     */
    public void saveFilterLocationAndOrientation() {
        locationAndOrientationCopy = new Matrix();
        locationAndOrientationCopy.set(matrix);
    }

    public void putBackFilterLocationAndOrientation() {
        matrix.set(locationAndOrientationCopy);
    }

    /**
     * Fits the overlay bitmap inside w by h, keeping its aspect and centring it, and discards any
     * position set by gestures. A 500x500 overlay in 1080x1920 scales by 2.16 and is moved down
     * 420 px. Does nothing when the activity has no bitmap.
     */
    public void matrixToCenter(int w, int h) {
        Timber.i("matrixToCenter: ");
        if(MLiveCameraActivity.mIntance.getbitmap()!=null) {
            int widthFilter = MLiveCameraActivity.mIntance.getbitmap().getWidth();
            int heightFilter = MLiveCameraActivity.mIntance.getbitmap().getHeight();
            RectF drawableRect = new RectF(0, 0, widthFilter, heightFilter);
            RectF viewRect = new RectF(0, 0, w, h);
            matrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.CENTER);
            MLiveCameraActivity.mIntance.logoImageView.setImageMatrix(matrix);
        }
    }
}
