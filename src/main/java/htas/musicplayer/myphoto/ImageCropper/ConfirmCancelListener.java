/*
 * Negative-button handler for the crop confirmation dialog; a click only dismisses the dialog and
 * starts no crop action.
 */
package htas.musicplayer.myphoto.ImageCropper;

import android.content.DialogInterface;

class ConfirmCancelListener implements DialogInterface.OnClickListener {
    final CropConfirmDialogListener confirmListener;

    ConfirmCancelListener(CropConfirmDialogListener cropConfirmDialogListener) {
        confirmListener=cropConfirmDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
