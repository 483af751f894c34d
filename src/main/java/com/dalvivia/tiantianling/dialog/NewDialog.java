/*
 * A dialog from layout_new_dialog holding an image and a close button. The constructor shifts the
 * window up before setting the content. Callers attach one listener for both views and load the
 * picture through getNewImage.
 */
package com.dalvivia.tiantianling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dalvivia.tiantianling.R;

public class NewDialog extends Dialog {
    ImageView new_close_bt;
    ImageView new_iamge;
    public NewDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_new_dialog, null);
        new_close_bt = (ImageView) inflate.findViewById(R.id.new_close_bt);
        new_iamge = (ImageView) inflate.findViewById(R.id.new_image);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Offsets the window 100 pixels from its gravity position; with centered gravity this
        // raises it. The params must be set back on the window to take effect.
        attributes.y = -100;
        window.setAttributes(attributes);
        setContentView(inflate);
    }

    public void setOnClick(View.OnClickListener click){
        // A tap on the image and a tap on close both reach the same listener, which must check the
        // view.
        new_iamge.setOnClickListener(click);
        new_close_bt.setOnClickListener(click);
    }

    public ImageView getNewImage(){
        return new_iamge;
    }
}
