/*
 * Click handler that asks the user to confirm. Each click inflates a custom dialog layout, sets
 * its title and message, hides its checkbox and shows a dialog that cannot be cancelled. YES runs
 * ConfirmYesListener, which calls the activity's onConfirmed and dismisses the dialog. CANCEL runs
 * ConfirmCancelListener, which only dismisses it.
 */
package htas.musicplayer.myphoto.ImageCropper;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import htas.musicplayer.myphoto.R;

class CropConfirmDialogListener implements View.OnClickListener {
    final CropImageActivity activity;

    CropConfirmDialogListener(CropImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertNativeStyle);
        final View deleteDialogView = LayoutInflater.from(activity)
                .inflate(R.layout.native_dialoglayout, null);


        CheckBox checkBox = (CheckBox) deleteDialogView.findViewById(R.id.chk_deletecreation);

        TextView txttitle = (TextView) deleteDialogView.findViewById(R.id.txt_titleAlert);
        TextView txtmessage = (TextView) deleteDialogView.findViewById(R.id.txt_titleMessage);

        txttitle.setText(R.string.native_confirmationtitle);
        txtmessage.setText(R.string.native_confirmmessage);
        // The layout includes a checkbox that this dialog hides.
        checkBox.setVisibility(View.GONE);

        // The same LayoutParams object is given to both text views; its margins are raw pixels,
        // not dp.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        textParams.leftMargin = 35;
        textParams.topMargin = 2;
        textParams.bottomMargin = 2;

        txttitle.setLayoutParams(textParams);
        txtmessage.setLayoutParams(textParams);

        dialogBuilder.setView(deleteDialogView);

        // Back presses and outside touches do not close the dialog, so only YES or CANCEL can
        // close it.
        dialogBuilder.setCancelable(false);

        //*****************Yes Button**********************//
        dialogBuilder.setPositiveButton("YES", new ConfirmYesListener(this));
        //*****************No Button**********************//
        dialogBuilder.setNegativeButton("CANCEL", new ConfirmCancelListener(this));
        dialogBuilder.show();
    }
}
