/*
 * The pull-to-refresh frame calls these PtrUIHandler methods as a refresh goes from reset through
 * prepare, begin and complete, and each sets the line of text; position changes during a pull
 * switch between the pull prompt and the release prompt.
 */
package com.dalvivia.common.widget.ptrcustomheader;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header that tells the refresh state in one line of text.
 */
public class PtrMyTextHeader extends TextView implements PtrUIHandler {

    public PtrMyTextHeader(Context context) {
        this(context, null);
    }

    public PtrMyTextHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 15 dp is converted to pixels, so the padding above and below scales with screen density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setText("下拉刷新");
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        setText("正在刷新...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        setText("刷新完成");
    }

    /**
     * While the finger pulls, the text says whether letting go now starts a refresh.
     */
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Only while the finger is down in the prepare status; after release, the begin and reset
        // callbacks set the text instead.
        if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            // Once the pull reaches the offset the frame needs to refresh, the release prompt
            // shows; pulling back above it restores the pull prompt.
            setText(ptrIndicator.getCurrentPosY() >= ptrIndicator.getOffsetToRefresh() ? "释放立即刷新" : "下拉刷新");
        }
    }
}
