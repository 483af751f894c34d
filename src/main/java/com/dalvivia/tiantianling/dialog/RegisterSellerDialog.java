/*
 * A two-button dialog from layout_dialog_register_seller with a title, a message and left/right
 * text buttons. The constructor looks up all four views before setting the content. Setters change
 * each text, and one listener receives both button clicks.
 */
package com.dalvivia.tiantianling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalvivia.tiantianling.R;

public class RegisterSellerDialog extends Dialog {
    TextView dialog_title;
    TextView dialog_content;
    TextView tv_left;
    TextView tv_right;

    public RegisterSellerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_dialog_register_seller, null);
        dialog_title= (TextView) inflate.findViewById(R.id.dialog_title);
        dialog_content= (TextView) inflate.findViewById(R.id.dialog_content);
        tv_left= (TextView) inflate.findViewById(R.id.tv_left);
        tv_right= (TextView) inflate.findViewById(R.id.tv_right);
        setContentView(inflate);
    }
    /**
     * This overloads rather than overrides Dialog.setTitle(CharSequence). A String argument
     * selects it, so the text goes to dialog_title and not to the window title.
     */
    public void setTitle(String title){
        dialog_title.setText(title);
    }

    public void setContent(String content){
        dialog_content.setText(content);
    }

    public void setTv_left(String left){
       tv_left.setText(left);
    }

    public void setTv_right(String right){
        tv_right.setText(right);
    }

    /**
     * Left and right clicks go to one listener, which must check the view; calling again replaces
     * it on both.
     */
    public void setOnClick(View.OnClickListener click){
        tv_left.setOnClickListener(click);
        tv_right.setOnClickListener(click);
    }
}
