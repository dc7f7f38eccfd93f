/*
 * Click handler that rotates the crop image, on each click, by the step in the activity options'
 * rotationDegrees.
 */
package htas.musicplayer.myphoto.ImageCropper;

import android.view.View;

class CropRotateClickListener implements View.OnClickListener {
    final CropImageActivity activity;

    CropRotateClickListener(CropImageActivity activity) {
       this.activity=activity;
    }

    @Override
    public void onClick(View v) {
         activity.rotateImage (activity.options.rotationDegrees);
    }
}
