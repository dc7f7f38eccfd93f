/*
 * Keeps the crop window and the image's drawn bounds in view pixels, paints the dimmed surround,
 * the guidelines and the border, and moves the window during a one-finger drag. CropImageView
 * passes in bounds through setBounds after each matrix change and calls resetCropWindow to place
 * the window. During and after a drag the overlay tells the CropWindowChangeListener, which lets
 * CropImageView pull the window back onto the image. The aspect ratio affects only
 * resetCropWindow; dragging moves the window without resizing it.
 */
package htas.musicplayer.myphoto.ImageCropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the crop window over the image, dims the rest and lets the user drag the window. All
 * coordinates are the view's pixels.
 */
public class CropOverlayView extends View {

    /**
     * Changed only by the setters, resetCropWindow and the touch code; getCropWindowRect hands out
     * copies.
     */
    private final RectF cropWindowRect = new RectF();

    /**
     * Bounding box of the image as it is drawn now.
     */
    private final RectF boundsRect = new RectF();

    private final Paint borderPaint = new Paint();
    private final Paint guidelinePaint = new Paint();
    private final Paint backgroundPaint = new Paint();

    private CropWindowChangeListener cropWindowChangeListener;

    private CropGuidelines guidelines = CropGuidelines.ON_TOUCH;
    private boolean fixAspectRatio;
    /**
     * Used only when fixAspectRatio is on, as X divided by Y.
     */
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;

    /**
     * True from an ACTION_DOWN inside the window until UP or CANCEL; it also decides whether
     * ON_TOUCH guidelines are drawn.
     */
    private boolean moving;
    private float lastX, lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke widths scale with screen density, so the border is 2 dp wide and the guidelines 1
        // dp.
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        guidelinePaint.setColor(0xAAFFFFFF);
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setStrokeWidth(density);
        backgroundPaint.setColor(0xAA000000);
    }

    public void setCropWindowChangeListener(CropWindowChangeListener listener) {
        cropWindowChangeListener = listener;
    }

    public void setGuidelines(CropGuidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }

    /**
     * Returns a copy; change the window through setCropWindowRect.
     */
    public RectF getCropWindowRect() {
        return new RectF(cropWindowRect);
    }

    public void setCropWindowRect(RectF rect) {
        cropWindowRect.set(rect);
    }

    /**
     * Bounds of the image already clipped to the view: the bounding box of its four corner points,
     * given as x,y pairs.
     */
    public RectF getBoundsRect() {
        return new RectF(boundsRect);
    }

    /**
     * Takes the image's four drawn corners; the window itself is not changed here.
     */
    public void setBounds(float[] boundsPoints, int viewWidth, int viewHeight) {
        float left = Math.min(Math.min(boundsPoints[0], boundsPoints[2]), Math.min(boundsPoints[4], boundsPoints[6]));
        float top = Math.min(Math.min(boundsPoints[1], boundsPoints[3]), Math.min(boundsPoints[5], boundsPoints[7]));
        float right = Math.max(Math.max(boundsPoints[0], boundsPoints[2]), Math.max(boundsPoints[4], boundsPoints[6]));
        float bottom = Math.max(Math.max(boundsPoints[1], boundsPoints[3]), Math.max(boundsPoints[5], boundsPoints[7]));
        // Clamped to the view, so any part of the image drawn past the view's edges is left out of
        // the bounds.
        boundsRect.set(Math.max(left, 0), Math.max(top, 0), Math.min(right, viewWidth), Math.min(bottom, viewHeight));
    }

    /**
     * Sets the window to the largest one the bounds hold, centred; with a fixed aspect ratio it
     * keeps that ratio.
     */
    public void resetCropWindow() {
        float width = boundsRect.width();
        float height = boundsRect.height();
        // Example with ratio 16:9 and bounds of 400x400: 400/400 = 1 is not above 1.78, so the
        // height becomes 400 / 1.78 = 225 and the window is 400x225, centred.
        if (fixAspectRatio) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        // Without a fixed ratio the window covers the whole bounds.
        float left = boundsRect.centerX() - width / 2;
        float top = boundsRect.centerY() - height / 2;
        cropWindowRect.set(left, top, left + width, top + height);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF r = cropWindowRect;

        // Dim everything outside the window
        canvas.drawRect(0, 0, getWidth(), r.top, backgroundPaint);
        // The four strips cover the areas above, below, left and right of the window without
        // overlapping, so the dimming is even.
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), backgroundPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, backgroundPaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, backgroundPaint);

        // ON always shows the thirds and ON_TOUCH shows them only during a drag; any other value
        // shows none.
        if (guidelines == CropGuidelines.ON || (guidelines == CropGuidelines.ON_TOUCH && moving)) {
            float thirdWidth = r.width() / 3;
            float thirdHeight = r.height() / 3;
            canvas.drawLine(r.left + thirdWidth, r.top, r.left + thirdWidth, r.bottom, guidelinePaint);
            canvas.drawLine(r.right - thirdWidth, r.top, r.right - thirdWidth, r.bottom, guidelinePaint);
            canvas.drawLine(r.left, r.top + thirdHeight, r.right, r.top + thirdHeight, guidelinePaint);
            canvas.drawLine(r.left, r.bottom - thirdHeight, r.right, r.bottom - thirdHeight, guidelinePaint);
        }

        canvas.drawRect(r, borderPaint);
    }

    /**
     * A drag that starts inside the window moves it, kept on the view; CropImageView brings it
     * back inside the image when the drag ends.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for a touch outside the window leaves the gesture to other
                // views.
                if (!cropWindowRect.contains(event.getX(), event.getY())) {
                    return false;
                }
                moving = true;
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moving) {
                    return false;
                }
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                // Each step is clamped so the window stays on the view: with left at 10, a move of
                // -25 becomes -10.
                dx = Math.max(dx, -cropWindowRect.left);
                dx = Math.min(dx, getWidth() - cropWindowRect.right);
                dy = Math.max(dy, -cropWindowRect.top);
                dy = Math.min(dy, getHeight() - cropWindowRect.bottom);
                cropWindowRect.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                if (cropWindowChangeListener != null) {
                    // Reported as in progress on every move; CropImageView ignores these until the
                    // drag ends.
                    cropWindowChangeListener.onCropWindowChanged(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            // A cancel is handled like an up, so an interrupted drag still gets the final
            // correction.
            case MotionEvent.ACTION_CANCEL:
                if (!moving) {
                    return false;
                }
                moving = false;
                if (cropWindowChangeListener != null) {
                    cropWindowChangeListener.onCropWindowChanged(false);
                }
                invalidate();
                return true;
            default:
                // Other actions, such as a second finger, are consumed only while a drag is under
                // way.
                return moving;
        }
    }
}
