package htas.musicplayer.myphoto.ImageCropper;

import android.graphics.Bitmap;

/**
 * Kept but deprecated. It gets only the bitmap and error, without the rect, points or uri that
 * CropResult carries.
 */
@Deprecated
public interface LegacyOnCropImageListener {

    /**
     * Callback when an image crop request completed with success or failure.
     *
     * @param view The crop image view that handled the crop.
     * @param bitmap The cropped image bitmap.
     * @param error null if success else the crop error.
     */
    void onCropImageComplete(CropImageView view, Bitmap bitmap, Exception error);
}
