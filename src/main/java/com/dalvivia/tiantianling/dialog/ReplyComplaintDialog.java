/*
 * A dialog from layout_reply_complaint_dialog with a NoEmojiEditText input, a sure button and a
 * close image. The constructor looks up the views before setting the content. Callers attach one
 * listener for both buttons and read the reply with getEditText.
 */
package com.dalvivia.tiantianling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvivia.common.widget.customview.NoEmojiEditText;
import com.dalvivia.tiantianling.R;

public class ReplyComplaintDialog extends Dialog {
    NoEmojiEditText reply_dialog_edit;
    TextView reply_sure;
    ImageView reply_dialog_close;

    public ReplyComplaintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_reply_complaint_dialog, null);
        reply_dialog_edit = (NoEmojiEditText) inflate.findViewById(R.id.reply_dialog_edit);
        reply_sure = (TextView) inflate.findViewById(R.id.reply_sure);
        reply_dialog_close = (ImageView) inflate.findViewById(R.id.reply_dialog_close);
        setContentView(inflate);
    }

    /**
     * Returns the input's current text untrimmed; it is empty when nothing was typed.
     */
    public String getEditText(){
        return reply_dialog_edit.getText().toString();
    }

    /**
     * Sure and close share this listener, so it must check which view was clicked.
     */
    public void  setOnClick(View.OnClickListener click){
        reply_sure.setOnClickListener(click);
        reply_dialog_close.setOnClickListener(click);
    }
}
