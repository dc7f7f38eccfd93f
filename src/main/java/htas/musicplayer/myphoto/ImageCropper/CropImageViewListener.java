package htas.musicplayer.myphoto.ImageCropper;

class CropImageViewListener implements CropWindowChangeListener {
    final CropImageView view;

    CropImageViewListener(CropImageView cropimg) {
        view=cropimg;
    }

    @Override
    public void onCropWindowChanged(boolean isChanged) {
        // Passes overlay changes on, always with true as the second flag.
        view.handleCropWindowChanged(isChanged, true);
    }
}
