/*
 * Draws a horizontal row of numbered step markers from the labels given to setNames, with
 * setChooseStep picking how far the colouring reaches. setNames can change the layout and asks for
 * a new measure, while setChooseStep only repaints. onMeasure asks for a fixed height of one
 * circle, a gap and one line of label text plus padding, and takes the width from the parent.
 * onDraw splits the inner width into one equal cell per label and walks them left to right,
 * drawing each circle, its number, its label and the line back to the previous circle.
 */
package com.dalvivia.tiantianling.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dalvivia.tiantianling.R;

/**
 * The steps of a trial order in a row: a numbered circle per step, joined by lines, with the
 * step's name below. Steps up to the chosen one (counted from 1) are drawn in the accent colour,
 * later ones in grey.
 */
public class TasteStepView extends View {

    /**
     * Starts empty, so nothing is drawn until setNames; its length is the number of cells.
     */
    private String[] names = new String[0];
    /**
     * A 1-based count: 0 leaves every step grey, and 2 colours the circles of steps 1 and 2 and
     * the line into step 2. Only the label whose number equals it gets the accent colour.
     */
    private int chooseStep;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint namePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Sizes in pixels, fixed from dp at construction: at a density of 3, radius is 30 px and gap
     * is 18 px.
     */
    private final float radius;
    private final float gap;
    private final int doneColor;
    private final int todoColor;
    private final int todoTextColor;

    public TasteStepView(Context context) {
        this(context, null);
    }

    public TasteStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        radius = 10 * density;
        gap = 6 * density;
        doneColor = getResources().getColor(R.color.red_ef);
        todoColor = getResources().getColor(R.color.text_cc);
        todoTextColor = getResources().getColor(R.color.font_black_3);
        linePaint.setStrokeWidth(2 * density);
        numberPaint.setColor(Color.WHITE);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity also carries the user's font scale, so both text sizes follow it.
        numberPaint.setTextSize(12 * scaledDensity);
        namePaint.setTextAlign(Paint.Align.CENTER);
        namePaint.setTextSize(12 * scaledDensity);
    }

    public void setNames(String[] names) {
        this.names = names;
        requestLayout();
        invalidate();
    }

    public void setChooseStep(int chooseStep) {
        this.chooseStep = chooseStep;
        // The chosen step changes only colours, not size, so a repaint is enough.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = namePaint.getFontMetrics();
        // Say the padding is 0, the radius is 30, the gap is 18, the ascent is -33 and the descent
        // is 9: the height is 60 + 18 + 42 = 120 px.
        int height = (int) (getPaddingTop() + 2 * radius + gap + metrics.descent - metrics.ascent + getPaddingBottom());
        // The width takes whatever the parent offers, and resolveSize keeps the wanted height
        // unless the parent's spec caps or fixes it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = names.length;
        if (count == 0) {
            return;
        }
        // Say the width is 1080 with no padding and there are 4 names: each cell is 270 wide, so
        // the centres fall at 135, 405, 675 and 945.
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + cellWidth * (i + 0.5f);
            boolean done = i < chooseStep;
            if (i > 0) {
                // The line into a step has that step's colour.
                linePaint.setColor(done ? doneColor : todoColor);
                // This runs from the previous circle's right edge to this circle's left edge: for
                // the second cell above, from 165 to 375.
                canvas.drawLine(cx - cellWidth + radius, cy, cx - radius, cy, linePaint);
            }
            circlePaint.setColor(done ? doneColor : todoColor);
            canvas.drawCircle(cx, cy, radius, circlePaint);
            Paint.FontMetrics numberMetrics = numberPaint.getFontMetrics();
            // The ascent is negative, so shifting the baseline down by half of ascent plus descent
            // centres the digits vertically on the circle.
            canvas.drawText(String.valueOf(i + 1), cx, cy - (numberMetrics.ascent + numberMetrics.descent) / 2, numberPaint);
            namePaint.setColor(i + 1 == chooseStep ? doneColor : todoTextColor);
            // The label's top sits one gap below the circle; subtracting the negative ascent moves
            // the baseline down by the text's height above it.
            canvas.drawText(names[i], cx, cy + radius + gap - namePaint.getFontMetrics().ascent, namePaint);
        }
    }
}
