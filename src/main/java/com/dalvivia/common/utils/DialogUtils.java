package com.dalvivia.common.utils;

import android.content.Context;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.dialog.TtlOneButtonDialog;
import com.dalvivia.tiantianling.dialog.TtlTwoButtonDialog;

/**
 * Builds the app's dialogs, shows them and hands them back so the caller can set the click
 * listener and dismiss them.
 */
public class DialogUtils {

    public static TtlOneButtonDialog showOneButtonDialog(Context context, String title, String sure) {
        TtlOneButtonDialog dialog = new TtlOneButtonDialog(context, R.style.CustomDialog);
        dialog.setOne_title(title);
        dialog.setOne_sure(sure);
        dialog.show();
        return dialog;
    }

    public static TtlTwoButtonDialog showTwoButtonDialog(Context context, CharSequence title, String left, String right) {
        TtlTwoButtonDialog dialog = new TtlTwoButtonDialog(context, R.style.CustomDialog);
        dialog.setTwoTitle(title);
        dialog.setTwoLeft(left);
        dialog.setTwoRight(right);
        dialog.show();
        return dialog;
    }

    /**
     * Two-button dialog with the layout's button texts and the outlined right button.
     */
    public static TtlTwoButtonDialog showTwoEmptyButtonDialog(Context context, String title) {
        TtlTwoButtonDialog dialog = new TtlTwoButtonDialog(context, R.style.CustomDialog);
        dialog.setTwoTitle(title);
        dialog.setRightEmptyBg();
        dialog.show();
        return dialog;
    }
}
