/*
 * A single-action dialog from layout_dialog_one_button with a title, a sure button and a close
 * image. The constructor looks up the views without casts and sets the content. Setters change the
 * texts, one listener takes both clicks, and setCloseVis can hide the close image.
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

public class TtlOneButtonDialog extends Dialog {
    ImageView close;
    TextView one_title;
    TextView one_sure;

    public TtlOneButtonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_dialog_one_button, null);
        close = inflate.findViewById(R.id.close);
        one_title = inflate.findViewById(R.id.one_title);
        one_sure = inflate.findViewById(R.id.one_sure);
        setContentView(inflate);
    }

    public void setOne_title(String str) {
        one_title.setText(str);
    }

    public void setOne_sure(String str) {
        one_sure.setText(str);
    }

    public void setOnClick(View.OnClickListener click) {
        one_sure.setOnClickListener(click);
        close.setOnClickListener(click);
    }

    /**
     * Takes a View visibility constant; GONE also removes the close image's space, while INVISIBLE
     * keeps it.
     */
    public void setCloseVis(int vis) {
        close.setVisibility(vis);
    }
}
