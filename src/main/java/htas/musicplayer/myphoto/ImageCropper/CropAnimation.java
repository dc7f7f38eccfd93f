/*
 * Animates the crop screen from one state to another over 300 ms by linearly interpolating three
 * things each frame: the overlay's crop window rectangle, eight image-bound coordinates and the
 * nine image matrix values. Callers first capture the start with setStartState, then change the
 * overlay and matrix to the end state and capture it with setEndState, and then run the animation
 * on the image view. Each frame writes the interpolated values into the overlay and the image view
 * and invalidates both. When the animation ends, it removes itself from the image view.
 */
package htas.musicplayer.myphoto.ImageCropper;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

final class CropAnimation extends Animation
        implements Animation.AnimationListener {

    /** Reference to the view crop window */
    private final CropOverlayView overlayView;
    private final ImageView imageView;

    /**
     * Eight coordinates copied from the caller's arrays; any array passed in must hold at least
     * eight values or arraycopy throws.
     */
    private final float[] startPoints = new float[8];
    private final float[] endPoints = new float[8];

    private final RectF startRect = new RectF();
    private final RectF endRect = new RectF();

    /**
     * Nine values in Matrix.getValues order, interpolated element by element.
     */
    private final float[] startMatrixValues = new float[9];
    private final float[] endMatrixValues = new float[9];

    /**
     * These current-value buffers are reused on every frame, so no objects are allocated while the
     * animation runs.
     */
    private final RectF currentRect = new RectF();
    private final float[] currentPoints = new float[8];
    private final float[] currentMatrixValues = new float[9];

    public CropAnimation(ImageView imageView, CropOverlayView overlayView) {
        this.imageView = imageView;
        this.overlayView = overlayView;

        setDuration(300);
        // Keeps the final transformation applied once the animation finishes.
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    public void setStartState(float[] startBoundsPoints, Matrix startMatrix) {
        // reset() rewinds the animation so the same instance can be started again for a new pair
        // of states.
        reset();

        System.arraycopy(startBoundsPoints, 0, startPoints, 0, 8);
        // The overlay's rectangle is read at call time, so the overlay must still show the start
        // state when this is called.
        startRect.set(overlayView.getCropWindowRect());
        startMatrix.getValues(startMatrixValues);
    }

    public void setEndState(float[] endBoundPoints, Matrix endMatrix) {
        System.arraycopy(endBoundPoints, 0, endPoints, 0, 8);
        // Read at call time as well, so the overlay must already show the end state here.
        endRect.set(overlayView.getCropWindowRect());
        endMatrix.getValues(endMatrixValues);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Extend Animation and override applyTransformation() to implement a transition animation for cropping window

        // interpolatedTime is a value from 0 to 1 that varies over the course of the animation,
        // and interpolatedTime is the amount to transform.

        // Adjust the animation to the current values as the interpolatedTime changes
        currentRect.left = startRect.left + ((endRect.left - startRect.left) * interpolatedTime);
        // Same formula as left. For example, top 10 moving to 50 at interpolatedTime 0.5 gives 10
        // + 40 * 0.5 = 30.
        currentRect.top = startRect.top + ((endRect.top - startRect.top) * interpolatedTime);
        currentRect.right = startRect.right + ((endRect.right - startRect.right) * interpolatedTime);
        currentRect.bottom = startRect.bottom + ((endRect.bottom - startRect.bottom) * interpolatedTime);
        overlayView.setCropWindowRect(currentRect);

        for (int i = 0; i < currentPoints.length; i++) {
            currentPoints[i] = startPoints[i] + ((endPoints[i] - startPoints[i]) * interpolatedTime);
        }
        overlayView.setBounds(currentPoints, imageView.getWidth(), imageView.getHeight());

        for (int i = 0; i < currentMatrixValues.length; i++) {
            currentMatrixValues[i] =
                    startMatrixValues[i]
                            + ((endMatrixValues[i] - startMatrixValues[i]) * interpolatedTime);
        }
        Matrix m = imageView.getImageMatrix();
        m.setValues(currentMatrixValues);
        imageView.setImageMatrix(m);

        imageView.invalidate();
        overlayView.invalidate();
    }

    @Override
    public void onAnimationStart(Animation animation) {
        /* Do nothing */
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        /* Do nothing */
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The last frame has already written the final values into the overlay and the matrix, so
        // only the animation object is removed.
        imageView.clearAnimation();
    }
}
