// Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator), which no registry serves here.
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;
import android.view.View;

/**
 * The mark an indicator draws at its selected tab.
 */
public interface ScrollBar {

    enum Gravity {
        /** Behind the tab's content, centred top to bottom. */
        CENTENT_BACKGROUND,
        /** Over the tab's content, along its bottom edge. */
        BOTTOM_FLOAT
    }

    Gravity getGravity();

    /** Width of the bar under the given tab. */
    int getWidth(View tab);

    /** Draws the bar from left to right in an indicator of the given height. */
    void draw(Canvas canvas, float left, float right, int height);
}
