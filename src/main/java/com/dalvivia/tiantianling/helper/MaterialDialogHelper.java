/*
 * Supplies MaterialDialog builders preset with the accent color on the positive button, primary
 * black on the neutral and negative buttons, and cancelling by back key or outside touch allowed.
 * Callers add title, content and callbacks before building.
 */
package com.dalvivia.tiantianling.helper;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvivia.tiantianling.R;

public class MaterialDialogHelper {

    public static MaterialDialog.Builder getNormalMaterialDialog(Context context){
        return new MaterialDialog.Builder(context)
                .positiveColor(context.getResources().getColor(R.color.colorAccent))
                .neutralColor(context.getResources().getColor(R.color.textColorPrimary_black))
                .negativeColor(context.getResources().getColor(R.color.textColorPrimary_black))
                .cancelable(true)
                .canceledOnTouchOutside(true);
    }

    /**
     * Builds exactly the same configuration as getNormalMaterialDialog; each call returns a new
     * builder.
     */
    public static MaterialDialog.Builder getNormalMaterialDialogWithout(Context context) {
        return new MaterialDialog.Builder(context)
                .positiveColor(context.getResources().getColor(R.color.colorAccent))
                .neutralColor(context.getResources().getColor(R.color.textColorPrimary_black))
                .negativeColor(context.getResources().getColor(R.color.textColorPrimary_black))
                .cancelable(true)
                .canceledOnTouchOutside(true);
    }

}
