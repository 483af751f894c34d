/*
 * Tracks at most one progress dialog on the Context given at construction.
 */
package com.dalvivia.tiantianling.handler.dialoghandler;

import android.content.Context;

import com.dalvivia.common.widget.MyProgressDialog;

public class DialogHandlerImp implements DialogHandler {

    private Context context;
    private MyProgressDialog mDialog;

    public DialogHandlerImp(Context context) {
        this.context = context;
    }

    @Override
    public void showDialog() {
        // A dialog is built only when none is tracked or the tracked one is hidden, so repeated
        // calls don't stack dialogs; any exception is printed and swallowed.
        if (mDialog == null || !mDialog.isShowing()) {
            try {
                mDialog = new MyProgressDialog(context);
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.setCancelable(true);
                mDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
                // Cleared on both paths so the next show builds a new dialog.
                mDialog = null;
            } catch (Exception e) {
                mDialog = null;
                e.printStackTrace();
            }
        }
    }
}
