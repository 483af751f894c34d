package com.dalvivia.common.widget.customcountdowm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dalvivia.common.widget.event.TagEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a TextView that counts a time span down to zero, once a second, in a format where "dd",
 * "HH", "mm" and "ss" stand for the days, hours, minutes and seconds left, e.g. "dd天HH时mm分".
 * Each number sits on its own copy of the background drawable, in the text colour; the text
 * between the numbers is in the gap colour.
 * When it reaches zero it posts TagEvent(1001), which tells the screen the countdown is over. The
 * countdown stops when the view leaves the window.
 */
public class CountDownUtils {

    /**
     * TagEvent posted when a countdown reaches zero.
     */
    private static final int TAG_COUNT_DOWN_FINISHED = 1001;

    private final TextView mDateTv;
    private final Drawable numberBackground;
    private final String format;
    private long millisLeft;
    private Integer gapColor;
    private final CountDownTimer timer;

    /**
     * type 0, the only kind there is, is the countdown in one TextView; the time is in milliseconds
     * and the drawable is the background of each number.
     */
    public static CountDownUtils getTimer(int type, Context context, long millis, String format, int backgroundRes) {
        return new CountDownUtils(context, millis, format, backgroundRes);
    }

    private CountDownUtils(Context context, long millis, String format, int backgroundRes) {
        this.format = format;
        this.millisLeft = Math.max(millis, 0);
        mDateTv = new TextView(context);
        numberBackground = context.getResources().getDrawable(backgroundRes);
        showTime();
        timer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                showTime();
            }

            @Override
            public void onFinish() {
                millisLeft = 0;
                showTime();
                EventBus.getDefault().post(new TagEvent(TAG_COUNT_DOWN_FINISHED));
            }
        };
        mDateTv.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                timer.cancel();
            }
        });
        timer.start();
    }

    public CountDownUtils setTimerPadding(int left, int top, int right, int bottom) {
        mDateTv.setPadding(left, top, right, bottom);
        return this;
    }

    public CountDownUtils setTimerTextColor(int color) {
        mDateTv.setTextColor(color);
        return this;
    }

    /**
     * The size is in pixels.
     */
    public CountDownUtils setTimerTextSize(int size) {
        mDateTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    /**
     * The colour of the text between the numbers, such as "天" and "时".
     */
    public CountDownUtils setTimerGapColor(int color) {
        gapColor = color;
        showTime();
        return this;
    }

    public TextView getmDateTv() {
        return mDateTv;
    }

    private void showTime() {
        long seconds = millisLeft / 1000;
        SpannableStringBuilder text = new SpannableStringBuilder();
        int i = 0;
        while (i < format.length()) {
            String field = i + 2 <= format.length() ? format.substring(i, i + 2) : "";
            long value;
            switch (field) {
                case "dd":
                    value = seconds / 86400;
                    break;
                case "HH":
                    value = seconds / 3600 % 24;
                    break;
                case "mm":
                    value = seconds / 60 % 60;
                    break;
                case "ss":
                    value = seconds % 60;
                    break;
                default:
                    value = -1;
                    break;
            }
            if (value >= 0) {
                int start = text.length();
                text.append(value < 10 ? "0" + value : String.valueOf(value));
                text.setSpan(new NumberSpan(), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                i += 2;
            } else {
                int start = text.length();
                text.append(format.charAt(i));
                if (gapColor != null) {
                    text.setSpan(new ForegroundColorSpan(gapColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                i++;
            }
        }
        mDateTv.setText(text);
    }

    /**
     * Draws a number over the background drawable, a little wider than the digits.
     */
    private class NumberSpan extends ReplacementSpan {
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return Math.round(paint.measureText(text, start, end) + 2 * inset(paint));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            numberBackground.setBounds((int) x, top, Math.round(x + getSize(paint, text, start, end, null)), bottom);
            numberBackground.draw(canvas);
            canvas.drawText(text, start, end, x + inset(paint), y, paint);
        }

        private float inset(Paint paint) {
            return paint.getTextSize() / 4;
        }
    }
}
