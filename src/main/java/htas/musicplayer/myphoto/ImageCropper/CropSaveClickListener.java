/*
 * Click handler that asks the crop activity to save the cropped image.
 */
package htas.musicplayer.myphoto.ImageCropper;

import android.view.View;

class CropSaveClickListener implements View.OnClickListener {
    final CropImageActivity activity;

    CropSaveClickListener(CropImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveCroppedImage ();
    }
}
