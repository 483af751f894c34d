// Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator), which no registry serves here.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A plain bar of one colour as wide as the selected tab. A height of 0 or less fills the tab's
 * height.
 */
public class ColorBar implements ScrollBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private Gravity gravity;

    public ColorBar(Context context, int color, int height, Gravity gravity) {
        paint.setColor(color);
        this.height = height;
        this.gravity = gravity;
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }

    @Override
    public int getWidth(View tab) {
        return tab.getWidth();
    }

    @Override
    public void draw(Canvas canvas, float left, float right, int viewHeight) {
        int barHeight = height > 0 ? Math.min(height, viewHeight) : viewHeight;
        int top = gravity == Gravity.CENTENT_BACKGROUND ? (viewHeight - barHeight) / 2 : viewHeight - barHeight;
        canvas.drawRect(left, top, right, top + barHeight, paint);
    }
}
