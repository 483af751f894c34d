package com.dalvivia.tiantianling.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.callback.CallBackInterface;

import java.util.HashMap;

/**
 * Bottom sheet for giving up a prize: the user taps one reason, which goes back through the
 * CallBackInterface under "cancelType"; "取消" closes it without an answer. Other choice sheets
 * (AppealTypePopu) are built the same way from their own title, key and choices.
 */
public class CancelPopWindow extends PopupWindow {

    /**
     * The same reasons the order list offers for cancelling an order.
     */
    private static final String[] REASONS = {"我不想要了", "找不到商品", "图文不符", "商品不好", "其他理由"};

    public CancelPopWindow(Context context, AttributeSet attrs, int styleRes, CallBackInterface callBack) {
        this(context, attrs, styleRes, callBack, "请选择放弃原因", "cancelType", REASONS);
    }

    protected CancelPopWindow(Context context, AttributeSet attrs, int styleRes, final CallBackInterface callBack,
                              String title, final String key, String[] choices) {
        super(context, attrs, 0, styleRes);
        float density = context.getResources().getDisplayMetrics().density;
        int rowHeight = (int) (48 * density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(row(context, title, context.getResources().getColor(R.color.font_black_3)),
                ViewGroup.LayoutParams.MATCH_PARENT, rowHeight);
        for (final String reason : choices) {
            TextView option = row(context, reason, context.getResources().getColor(R.color.textColorPrimary_black));
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> result = new HashMap<>();
                    result.put(key, reason);
                    dismiss();
                    callBack.CallBack(result);
                }
            });
            content.addView(option, ViewGroup.LayoutParams.MATCH_PARENT, rowHeight);
        }
        TextView cancel = row(context, "取消", context.getResources().getColor(R.color.red_ef));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(cancel, ViewGroup.LayoutParams.MATCH_PARENT, rowHeight);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background and focus, a touch outside or Back closes the window.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private static TextView row(Context context, String text, int color) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setGravity(Gravity.CENTER);
        return row;
    }
}
