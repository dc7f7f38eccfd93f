/*
 * Positive-button handler for the crop confirmation dialog: it calls the activity's onConfirmed
 * first, then dismisses the dialog.
 */
package htas.musicplayer.myphoto.ImageCropper;

import android.content.DialogInterface;

class ConfirmYesListener implements DialogInterface.OnClickListener {
    final CropConfirmDialogListener confirmListener;

    ConfirmYesListener(CropConfirmDialogListener cropConfirmDialogListener) {
        confirmListener=cropConfirmDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        confirmListener.activity.onConfirmed();
        dialog.dismiss();
    }
}
