/*
 * Holds the extra keys and codes that both sides of the crop screen share, and the two ends of the
 * trip. A caller sets options through newBuilder and the ActivityBuilder setters, then calls
 * start, which packs the source uri and options into an intent and opens CropImageActivity for a
 * result. That activity turns its CropResult into an intent through getResultIntent. The caller's
 * onActivityResult then passes that intent to getActivityResult to get an ActivityResult. Both
 * sides read and write each value under the same key, so changing a key here changes both ends
 * together.
 */
package htas.musicplayer.myphoto.ImageCropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Starts the crop screen and reads back what it returned.
 */
public final class CropImage {

    /**
     * Read by CropImageActivity.onCreate as the image to load; if the extra is missing, the uri is
     * read as null.
     */
    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";

    public static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";

    public static final String CROP_IMAGE_EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";

    public static final String CROP_IMAGE_EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR";

    public static final String CROP_IMAGE_EXTRA_RESULT_POINTS = "CROP_IMAGE_EXTRA_RESULT_POINTS";

    public static final String CROP_IMAGE_EXTRA_RESULT_RECT = "CROP_IMAGE_EXTRA_RESULT_RECT";

    public static final String CROP_IMAGE_EXTRA_RESULT_ROTATION = "CROP_IMAGE_EXTRA_RESULT_ROTATION";

    public static final String CROP_IMAGE_EXTRA_RESULT_SAMPLE_SIZE = "CROP_IMAGE_EXTRA_RESULT_SAMPLE_SIZE";

    /**
     * Check requestCode against this in onActivityResult before calling getActivityResult, so
     * results from other screens are not read as crops.
     */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    /**
     * Result code for a failed crop, distinct from RESULT_OK and RESULT_CANCELED; the intent then
     * carries the exception under CROP_IMAGE_EXTRA_RESULT_ERROR.
     */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    /**
     * Private, so the class is used only through its static members and the builder.
     */
    private CropImage() {
    }

    public static ActivityBuilder newBuilder(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * Null when the crop screen returned no data, as when it was left without saving.
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        // Extras missing from the intent fall back to defaults: rotation 0 and sample size 1,
        // while uri, error, points and rect stay null.
        return new ActivityResult(
                (Uri) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(CROP_IMAGE_EXTRA_RESULT_ERROR),
                data.getFloatArrayExtra(CROP_IMAGE_EXTRA_RESULT_POINTS),
                (Rect) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT_RECT),
                data.getIntExtra(CROP_IMAGE_EXTRA_RESULT_ROTATION, 0),
                data.getIntExtra(CROP_IMAGE_EXTRA_RESULT_SAMPLE_SIZE, 1));
    }

    /**
     * The intent CropImageActivity returns for a crop result.
     */
    static Intent getResultIntent(CropResult result) {
        // Every field except the bitmap goes in, so a successful crop reaches the caller only as a
        // uri.
        Intent intent = new Intent();
        intent.putExtra(CROP_IMAGE_EXTRA_RESULT_URI, result.getUri());
        // The exception travels as a Serializable extra, which is why getActivityResult reads it
        // with getSerializableExtra.
        intent.putExtra(CROP_IMAGE_EXTRA_RESULT_ERROR, result.getError());
        intent.putExtra(CROP_IMAGE_EXTRA_RESULT_POINTS, result.getCropPoints());
        intent.putExtra(CROP_IMAGE_EXTRA_RESULT_RECT, result.getCropRect());
        intent.putExtra(CROP_IMAGE_EXTRA_RESULT_ROTATION, result.getRotation());
        intent.putExtra(CROP_IMAGE_EXTRA_RESULT_SAMPLE_SIZE, result.getSampleSize());
        return intent;
    }

    public static final class ActivityBuilder {

        private final Uri source;

        /**
         * One options object per builder: each setter writes into it and start sends it, so the
         * setters must run before start.
         */
        private final CropImageOptions options;

        private ActivityBuilder(Uri source) {
            this.source = source;
            options = new CropImageOptions();
        }

        public ActivityBuilder setGuidelines(CropGuidelines guidelines) {
            options.guidelines = guidelines;
            return this;
        }

        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            options.multiTouchEnabled = multiTouchEnabled;
            return this;
        }

        /**
         * The values are stored unchecked; resetCropWindow divides X by Y when the ratio is fixed,
         * so Y is expected to be positive.
         */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            options.aspectRatioX = aspectRatioX;
            options.aspectRatioY = aspectRatioY;
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            options.fixAspectRatio = fixAspectRatio;
            return this;
        }

        /**
         * The result comes back to the activity's onActivityResult under request code 203.
         */
        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
            intent.putExtra(CROP_IMAGE_EXTRA_OPTIONS, options);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * A crop result as returned to the caller. The bitmap stays behind; read the image from the
     * uri.
     */
    public static final class ActivityResult extends CropResult {

        ActivityResult(Uri uri, Exception error, float[] cropPoints, Rect cropRect, int rotation, int sampleSize) {
            // The bitmap slot is passed as null, so the saved uri is the only route to the image.
            super(null, uri, error, cropPoints, cropRect, rotation, sampleSize);
        }
    }
}
