// Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator), which no registry serves here.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

/**
 * A colour bar along the bottom of the selected tab, as wide as the tab's text.
 */
public class TextWidthColorBar extends ColorBar {

    public TextWidthColorBar(Context context, Indicator indicator, int color, int height) {
        // The indicator hands each tab to getWidth, so it need not be kept.
        super(context, color, height, Gravity.BOTTOM_FLOAT);
    }

    @Override
    public int getWidth(View tab) {
        TextView text = findText(tab);
        if (text == null) {
            return tab.getWidth();
        }
        int width = (int) text.getPaint().measureText(text.getText().toString());
        return Math.min(width, tab.getWidth());
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
