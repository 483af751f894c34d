/*
 * A dialog built from layout_account_safe_auth_dialog with a text field, a send button, a message
 * line and sure/close buttons. The constructor looks up every view before setting the content, so
 * any method may be called right after construction. One listener handles all three buttons;
 * getEditStr reads the input.
 */
package com.dalvivia.tiantianling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvivia.tiantianling.R;

public class AccountSafeAuthDialog extends Dialog {
    ImageView close;
    EditText edit;
    TextView send;
    TextView tv;
    TextView sure;


    public AccountSafeAuthDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_account_safe_auth_dialog, null);
        close = (ImageView) inflate.findViewById(R.id.account_close);
        edit = (EditText) inflate.findViewById(R.id.account_edit);
        send = (TextView) inflate.findViewById(R.id.account_send);
        tv = (TextView) inflate.findViewById(R.id.account_tv);
        sure = (TextView) inflate.findViewById(R.id.account_sure);

        setContentView(inflate);
    }

    /**
     * Close, sure and send all share this listener, so it must tell them apart by the clicked
     * view; a later call replaces it on all three.
     */
    public void setOnClick(View.OnClickListener click){
        close.setOnClickListener(click);
        sure.setOnClickListener(click);
        send.setOnClickListener(click);
    }

    public String getEditStr(){
        // Returns the typed text untrimmed, or an empty string if nothing was entered.
        return edit.getText().toString();
    }

    public void setTv(String str){
        tv.setText(str);
    }
    public void setSendTv(String str){
        send.setText(str);
    }
    /**
     * Returns the send view itself, so callers can change more than its label.
     */
    public TextView getSend(){
        return send;
    }
}
