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

    CropConfirmDialogListener(CropImageActivity cropimg) {
        activity=cropimg;
    }

    @Override
    public void onClick(View v) {

        // A new confirmation dialog is built on every click. It reuses the delete-dialog layout
        // with the checkbox hidden.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertNativeStyle);
        final View deleteDialogView = LayoutInflater.from(activity)
                .inflate(R.layout.native_dialoglayout, null);


        CheckBox nativebox = (CheckBox) deleteDialogView.findViewById(R.id.chk_deletecreation);

        TextView txttitle = (TextView) deleteDialogView.findViewById(R.id.txt_titleAlert);
        TextView txtmessage = (TextView) deleteDialogView.findViewById(R.id.txt_titleMessage);

        txttitle.setText(R.string.native_confirmationtitle);
        txtmessage.setText(R.string.native_confirmmessage);
        // This confirmation doesn't need the layout's checkbox, so the checkbox is hidden instead
        // of removed.
        nativebox.setVisibility(View.GONE);

        // The title and the message share one params object, so both get the same margins: 35px
        // left and 2px top and bottom.
        LinearLayout.LayoutParams txt_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        txt_param.leftMargin = 35;
        txt_param.topMargin = 2;
        txt_param.bottomMargin = 2;

        txttitle.setLayoutParams(txt_param);
        txtmessage.setLayoutParams(txt_param);

        alertDialog.setView(deleteDialogView);

        alertDialog.setCancelable(false);

        //*****************Yes Button**********************//
        alertDialog.setPositiveButton("YES", new ConfirmYesListener(this));
        //*****************No Button**********************//
        alertDialog.setNegativeButton("CANCEL", new ConfirmCancelListener(this));
        alertDialog.show();
    }
}
