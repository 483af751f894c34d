/*
 * Shows one TextView per item and, when there are several, flips every three seconds with a
 * half-second slide: the new line enters from below as the old one leaves upward. startWithList
 * rebuilds all children on each call, stopping any running flip first.
 */
package com.dalvivia.common.widget.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.model.ttl.home.HeadsModel;

import java.util.List;

/**
 * Shows one line at a time and scrolls up to the next every few seconds, going round the list.
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Positions are fractions of the view's own height: the incoming line goes from 1 (one
        // height below) to 0, the outgoing from 0 to -1, so both move together.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Replaces the lines with the content of each item. A single line stays still.
     */
    public void startWithList(List<HeadsModel> items) {
        // Stopping first keeps the flipper from advancing while its children are being replaced.
        stopFlipping();
        removeAllViews();
        for (HeadsModel item : items) {
            TextView line = new TextView(getContext());
            line.setText(item.getContent());
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            line.setTextColor(getResources().getColor(R.color.textColorPrimary_black));
            addView(line);
        }
        // An empty list leaves the view blank and stopped.
        if (items.size() > 1) {
            startFlipping();
        }
    }
}
