/*
 * Extends TextView and sets the paint's strike-through flag once, at construction, so any text
 * given later draws struck through.
 */
package com.dalvivia.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text is struck through, as for an original price.
 */
public class StrikeTextView extends TextView {

    /**
     * Each constructor delegates down to the three-argument one, so the flag is set whichever one
     * is used.
     */
    public StrikeTextView(Context context) {
        this(context, null);
    }

    public StrikeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ORing the flag in keeps whatever flags the paint already carries.
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
