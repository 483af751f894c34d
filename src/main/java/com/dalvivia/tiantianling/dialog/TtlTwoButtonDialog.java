/*
 * A two-button dialog from layout_dialog_two_button with a title and left/right text buttons. The
 * title accepts plain or styled text. One listener receives both button clicks. setRightEmptyBg
 * restyles the right button using the context kept at construction.
 */
package com.dalvivia.tiantianling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalvivia.tiantianling.R;

public class TtlTwoButtonDialog extends Dialog {
    TextView two_title;
    TextView two_left;
    TextView two_right;
    /**
     * Kept only so setRightEmptyBg can load resources after construction.
     */
    Context mContext;

    public TtlTwoButtonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext=context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_dialog_two_button, null);
        two_title = inflate.findViewById(R.id.two_title);
        two_left = inflate.findViewById(R.id.two_left);
        two_right = inflate.findViewById(R.id.two_right);
        setContentView(inflate);
    }

    public void setTwoTitle(CharSequence str) {
        two_title.setText(str);
    }

    /**
     * SpannableStringBuilder is itself a CharSequence; this more specific overload wins for that
     * type and has the same effect.
     */
    public void setTwoTitle(SpannableStringBuilder content) {
        two_title.setText(content);
    }

    public void setTwoRight(String str) {
        two_right.setText(str);
    }
    public void setTwoLeft(String str) {
        two_left.setText(str);
    }
    public void setOnClick(View.OnClickListener click) {
        two_left.setOnClickListener(click);
        two_right.setOnClickListener(click);
    }
    /**
     * Swaps the right button to the ttl_empty_button drawable and red_ef text color. No method
     * here restores the original look, so a reused instance keeps this style.
     */
    public void setRightEmptyBg(){
        two_right.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.ttl_empty_button));
        two_right.setTextColor(mContext.getResources().getColor(R.color.red_ef));
    }
}
