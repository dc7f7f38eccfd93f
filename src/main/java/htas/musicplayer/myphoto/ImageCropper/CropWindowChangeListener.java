package htas.musicplayer.myphoto.ImageCropper;

/**
 * Told by CropOverlayView when the user moves the crop window.
 */
interface CropWindowChangeListener {

    /**
     * @param inProgress true while the finger is still down, false once the move has ended.
     */
    void onCropWindowChanged(boolean inProgress);
}
