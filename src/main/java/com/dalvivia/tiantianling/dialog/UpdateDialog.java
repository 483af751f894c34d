/*
 * An update prompt from layout_update_dialog showing version and release text, with left/right
 * buttons. The constructor looks up the views before setting the content. Text setters skip empty
 * input, one listener takes both clicks, and the left button can be hidden.
 */
package com.dalvivia.tiantianling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalvivia.tiantianling.R;

public class UpdateDialog extends Dialog {
    TextView version;
    TextView update_content;
    TextView update_left;
    TextView update_right;

    public UpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_update_dialog, null);
        version = inflate.findViewById(R.id.version);
        update_content = inflate.findViewById(R.id.update_content);
        update_left = inflate.findViewById(R.id.update_left);
        update_right = inflate.findViewById(R.id.update_right);
        setContentView(inflate);
    }

    public void setContent(String str) {
        // Null or empty text is ignored, leaving whatever text the view already shows.
        if (!TextUtils.isEmpty(str)) {
            update_content.setText(str);
        }
    }

    public void setVersion(String version1) {
        // The same empty check applies here: a blank version keeps the text the view already has.
        if (!TextUtils.isEmpty(version1)) {
            version.setText(version1);
        }
    }

    public void setOnClick(View.OnClickListener click) {
        update_left.setOnClickListener(click);
        update_right.setOnClickListener(click);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, for example GONE to leave only the right button.
     */
    public void setUpdateLeftVis(int visibility) {
        update_left.setVisibility(visibility);
    }
}
