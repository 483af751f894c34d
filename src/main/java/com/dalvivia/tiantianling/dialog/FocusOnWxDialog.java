/*
 * A dialog from layout_dialog_focus_wx showing a message and a number in separate text views, with
 * an open button and a close image. The constructor looks up all four views before setting the
 * content. Callers fill the two texts and attach one listener for both actions.
 */
package com.dalvivia.tiantianling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvivia.tiantianling.R;

public class FocusOnWxDialog extends Dialog {
    TextView content;
    TextView copyNum;
    TextView openWx;
    ImageView close;


    public FocusOnWxDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_dialog_focus_wx, null);
        content = (TextView) inflate.findViewById(R.id.focus_content);
        copyNum = (TextView) inflate.findViewById(R.id.focus_copy_num);
        openWx = (TextView) inflate.findViewById(R.id.open_wx);
        close = (ImageView) inflate.findViewById(R.id.open_wx_close);
        setContentView(inflate);
    }

    public void setContent(String contentStr){
        content.setText(contentStr);
    }

    public void setCopyNum(String numStr){
        copyNum.setText(numStr);
    }

    /**
     * Only openWx and close get the listener; copyNum gets none here, so taps on it do nothing
     * unless set elsewhere.
     */
    public void setOnClick(View.OnClickListener click){
        openWx.setOnClickListener(click);
        close.setOnClickListener(click);
    }
}
