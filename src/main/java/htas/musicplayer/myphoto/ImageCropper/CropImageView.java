/*
 * Holds an ImageView drawn through a matrix, with a CropOverlayView on top, and keeps the two in
 * step. applyImageMatrix builds the matrix from the bitmap, the rotation and the view size, maps
 * the bitmap's corners to the screen in imagePoints, and hands them to the overlay as bounds.
 * setImageBitmap, onSizeChanged and rotateImage each rerun it and then reset the window. When a
 * drag ends, the overlay's listener leads to handleCropWindowChanged. saveCroppedImage maps the
 * window back through the inverted matrix, cuts the bitmap and reports to the
 * OnCropResultListener.
 */
package htas.musicplayer.myphoto.ImageCropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;

import htas.musicplayer.myphoto.imaging.BitmapUtils;

/**
 * Shows the bitmap fitted into the view, turned by the current rotation, with the crop window over
 * it. Crop points and rect are in the shown bitmap's pixels, before rotation.
 */
public class CropImageView extends FrameLayout {

    private final ImageView imageView;
    private final CropOverlayView overlayView;

    /**
     * Maps bitmap pixels to view pixels; it is rebuilt by applyImageMatrix and inverted by
     * getCropPoints.
     */
    private final Matrix imageMatrix = new Matrix();

    /**
     * The bitmap's four corners as drawn now, as x,y pairs.
     */
    private final float[] imagePoints = new float[8];

    private CropAnimation animation;
    private OnCropResultListener onCropResultListener;

    private Bitmap bitmap;
    /**
     * Kept in 0..359 by rotateImage and set back to 0 for each new bitmap.
     */
    private int degreesRotated;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlayView = new CropOverlayView(context);
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlayView.setCropWindowChangeListener(new CropImageViewListener(this));
    }

    public void setImageOptions(CropImageOptions options) {
        overlayView.setGuidelines(options.guidelines);
        overlayView.setFixedAspectRatio(options.fixAspectRatio);
        overlayView.setAspectRatio(options.aspectRatioX, options.aspectRatioY);
    }

    public void setOnCropResultListener(OnCropResultListener listener) {
        onCropResultListener = listener;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        degreesRotated = 0;
        imageView.setImageBitmap(bitmap);
        // Before layout the size is 0, so the matrix and window wait for onSizeChanged.
        if (getWidth() > 0 && getHeight() > 0) {
            applyImageMatrix(getWidth(), getHeight());
            overlayView.resetCropWindow();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Also runs on the first layout after a bitmap was set before the view had a size.
        if (bitmap != null && w > 0 && h > 0) {
            applyImageMatrix(w, h);
            overlayView.resetCropWindow();
        }
    }

    /**
     * Turns the image clockwise by the given degrees and resets the window to the largest one the
     * turned image holds, animated.
     */
    public void rotateImage(int degrees) {
        // Ignored until there is both a bitmap and a width, since applyImageMatrix needs both.
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        // The animation is made once and reused, and its start state is taken before the rotation
        // changes the matrix and the corners.
        if (animation == null) {
            animation = new CropAnimation(imageView, overlayView);
        }
        animation.setStartState(imagePoints, imageMatrix);
        // Adds the degrees and wraps into 0..359, including for negative input: 270 plus 90 gives
        // 0, and 0 plus -90 gives (-90 % 360 + 360) % 360 = 270.
        degreesRotated = ((degreesRotated + degrees) % 360 + 360) % 360;
        applyImageMatrix(getWidth(), getHeight());
        overlayView.resetCropWindow();
        animation.setEndState(imagePoints, imageMatrix);
        imageView.startAnimation(animation);
    }

    /**
     * When a drag of the window ends, moves the window back inside the image if it left it.
     */
    void handleCropWindowChanged(boolean inProgress, boolean animate) {
        // Nothing is done while the finger is down; only the final position is corrected.
        if (inProgress || bitmap == null) {
            return;
        }
        RectF window = overlayView.getCropWindowRect();
        RectF bounds = overlayView.getBoundsRect();
        float dx = 0;
        float dy = 0;
        // The right edge is checked first and the left check can override it, so a window wider
        // than the bounds ends up aligned left. Example: bounds 0..100 and window 80..130 give dx
        // -30, and the window becomes 50..100.
        if (window.right > bounds.right) {
            dx = bounds.right - window.right;
        }
        if (window.left + dx < bounds.left) {
            dx = bounds.left - window.left;
        }
        // Same rule vertically: the bottom is checked first and the top wins when both are out.
        if (window.bottom > bounds.bottom) {
            dy = bounds.bottom - window.bottom;
        }
        if (window.top + dy < bounds.top) {
            dy = bounds.top - window.top;
        }
        if (dx == 0 && dy == 0) {
            return;
        }
        window.offset(dx, dy);
        if (animate) {
            if (animation == null) {
                animation = new CropAnimation(imageView, overlayView);
            }
            // imagePoints and imageMatrix do not change between the start and end states, so the
            // image itself stays still and only the window is moved.
            animation.setStartState(imagePoints, imageMatrix);
            overlayView.setCropWindowRect(window);
            animation.setEndState(imagePoints, imageMatrix);
            imageView.startAnimation(animation);
        } else {
            overlayView.setCropWindowRect(window);
            overlayView.invalidate();
        }
    }

    /**
     * The window's corners in the bitmap's pixels, before rotation, as x,y pairs.
     */
    public float[] getCropPoints() {
        RectF window = overlayView.getCropWindowRect();
        float[] points = {
                window.left, window.top,
                window.right, window.top,
                window.right, window.bottom,
                window.left, window.bottom
        };
        Matrix inverse = new Matrix();
        // The inverse undoes the centring, scaling and rotation, so the corners come out in
        // unrotated bitmap pixels. Example: a 200x100 bitmap at 0 degrees in a 400x400 view is
        // scaled by 2 and drawn at y 100..300, so view point (0,100) maps to (0,0).
        imageMatrix.invert(inverse);
        inverse.mapPoints(points);
        return points;
    }

    /**
     * The bitmap region under the window, kept inside the bitmap.
     */
    public Rect getCropRect() {
        float[] points = getCropPoints();
        // After a rotation the corners come back in a different order, so the extremes are taken
        // over all four.
        float left = Math.min(Math.min(points[0], points[2]), Math.min(points[4], points[6]));
        float top = Math.min(Math.min(points[1], points[3]), Math.min(points[5], points[7]));
        float right = Math.max(Math.max(points[0], points[2]), Math.max(points[4], points[6]));
        float bottom = Math.max(Math.max(points[1], points[3]), Math.max(points[5], points[7]));
        // Rounded to whole pixels and clamped to the bitmap edges, so createBitmap stays within
        // the bitmap.
        return new Rect(
                Math.max(Math.round(left), 0),
                Math.max(Math.round(top), 0),
                Math.min(Math.round(right), bitmap.getWidth()),
                Math.min(Math.round(bottom), bitmap.getHeight()));
    }

    /**
     * Cuts the framed part out, turned by the current rotation, writes it to app storage and
     * hands the result, or the error, to the OnCropResultListener.
     */
    public void saveCroppedImage() {
        CropResult result;
        float[] points = null;
        Rect rect = null;
        try {
            points = getCropPoints();
            rect = getCropRect();
            // The rotation is applied while cutting, so the saved image faces the way it is shown;
            // the filter flag smooths the resampling.
            Matrix rotation = new Matrix();
            rotation.setRotate(degreesRotated);
            Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height(), rotation, true);
            Uri uri = BitmapUtils.saveBitmapToCache(getContext(), cropped);
            if (uri == null) {
                throw new IOException("Cropped image could not be written");
            }
            // The points and rect stay in the unrotated bitmap's frame, with the rotation reported
            // beside them.
            result = new CropResult(cropped, uri, null, points, rect, degreesRotated, 1);
        } catch (Exception e) {
            // points and rect are kept if the failure came after they were computed, so the error
            // result still carries them.
            result = new CropResult(null, null, e, points, rect, degreesRotated, 1);
        }
        // Reports on the calling thread; the listener must be set before saving, and
        // CropImageActivity's listener finishes the screen.
        onCropResultListener.onCropResult(this, result);
    }

    /**
     * Fits the turned bitmap into the view, centred, and tells the overlay where it is drawn.
     */
    private void applyImageMatrix(int width, int height) {
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        // At 90 or 270 degrees the turned image's width and height swap, so the fit uses the
        // swapped sizes.
        boolean sideways = degreesRotated % 180 != 0;
        float rotatedWidth = sideways ? bitmapHeight : bitmapWidth;
        float rotatedHeight = sideways ? bitmapWidth : bitmapHeight;
        // Fit-inside scale. Example: a 400x200 bitmap at 90 degrees in a 300x800 view turns to
        // 200x400, and the scale is min(1.5, 2) = 1.5.
        float scale = Math.min(width / rotatedWidth, height / rotatedHeight);

        // Order matters: centre the bitmap on the origin, turn it about that centre, scale it,
        // then move it to the view's centre.
        imageMatrix.reset();
        imageMatrix.postTranslate(-bitmapWidth / 2, -bitmapHeight / 2);
        imageMatrix.postRotate(degreesRotated);
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate(width / 2f, height / 2f);
        imageView.setImageMatrix(imageMatrix);

        // The corners start in bitmap pixels and are mapped to where they are drawn; the overlay
        // takes them as bounds, and the animation takes them as its state.
        imagePoints[0] = 0;
        imagePoints[1] = 0;
        imagePoints[2] = bitmapWidth;
        imagePoints[3] = 0;
        imagePoints[4] = bitmapWidth;
        imagePoints[5] = bitmapHeight;
        imagePoints[6] = 0;
        imagePoints[7] = bitmapHeight;
        imageMatrix.mapPoints(imagePoints);
        overlayView.setBounds(imagePoints, width, height);
    }
}
