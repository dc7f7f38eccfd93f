/*
 * Immutable holder for the outcome of one crop request, covering both success and failure; its
 * values are fixed at construction.
 */
package htas.musicplayer.myphoto.ImageCropper;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

public class CropResult {

    private final Bitmap bitmap;
    private final Uri uri;
    private final Exception error;
    private final float[] cropPoints;
    private final Rect cropRect;
    private final int rotation;
    private final int sampleSize;

    CropResult(Bitmap bitmap, Uri uri, Exception error, float[] cropPoints, Rect cropRect, int rotation, int sampleSize) {
        this.bitmap = bitmap;
        this.uri = uri;
        this.error = error;
        this.cropPoints = cropPoints;
        this.cropRect = cropRect;
        this.rotation = rotation;
        this.sampleSize = sampleSize;
    }

    /**
     * Success depends only on error, so a result without an error counts as successful even when
     * bitmap and uri are both null.
     */
    public boolean isSuccessful() {
        return this.error == null;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Uri getUri() {
        return uri;
    }


    public Exception getError() {
        return error;
    }


    /**
     * Returns the stored array itself, so a caller's changes to it show through to this result.
     */
    public float[] getCropPoints() {
        return cropPoints;
    }


    /**
     * Returns the stored Rect itself, with the same sharing as the crop points.
     */
    public Rect getCropRect() {
        return cropRect;
    }


    public int getRotation() {
        return rotation;
    }

    public int getSampleSize() {
        return sampleSize;
    }
}
