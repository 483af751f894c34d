// Stand-in for the RollViewPager library (com.jude.rollviewpager), which no registry serves here.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A row of round dots, one per page; the current page's dot has the focus colour, the others the
 * normal colour.
 */
public class ColorPointHintView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int focusColor;
    private final int normalColor;
    private final int dot;
    private int count;
    private int current;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        this.dot = Math.round(6 * context.getResources().getDisplayMetrics().density);
    }

    /** Sets how many dots are shown; called by RollPagerView when its pages change. */
    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    /** Marks the dot of the given page; called by RollPagerView on each page change. */
    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count * dot * 2 + getPaddingLeft() + getPaddingRight();
        int height = dot * 3 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float startX = (getWidth() - count * dot * 2) / 2f + dot;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? focusColor : normalColor);
            canvas.drawCircle(startX + i * dot * 2, y, dot / 2f, paint);
        }
    }
}
