package htas.musicplayer.myphoto.ImageCropper;

/**
 * Check cropResult.isSuccessful() before reading the bitmap or uri.
 */
public interface OnCropResultListener {

    /**
     * Callback when an image crop request completed with success or failure.
     */
    void onCropResult(CropImageView view, CropResult cropResult);
}
