/*
 * Forwards crop window change events to the view's handleCropWindowChanged, always passing true as
 * the second argument.
 */
package htas.musicplayer.myphoto.ImageCropper;

class CropImageViewListener implements CropWindowChangeListener {
    final CropImageView view;

    CropImageViewListener(CropImageView view) {
        this.view=view;
    }

    @Override
    public void onCropWindowChanged(boolean inProgress) {
        view.handleCropWindowChanged(inProgress, true);
    }
}
