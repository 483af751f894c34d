/*
 * Builds the dialog's whole view in code on the CustomDialog style: a vertical, centred panel
 * holding a spinner above a white caption, with sizes given in density-independent units and
 * converted to pixels.
 */
package com.dalvivia.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvivia.tiantianling.R;

/**
 * The wait dialog shown during a request: a spinner and "加载中..." on a dark rounded panel.
 */
public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context) {
        super(context, R.style.CustomDialog);
        // Density converts dp to pixels; at density 3 the 20 dp padding is 60 px and the corners
        // round by 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // 0xCC000000 is black with alpha 0xCC, about 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        panel.setBackground(background);
        panel.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Half the panel padding above the caption separates it from the spinner.
        text.setPadding(0, padding / 2, 0, 0);
        panel.addView(text);
        setContentView(panel);
    }
}
