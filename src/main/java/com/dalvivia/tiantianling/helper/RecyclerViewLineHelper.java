/*
 * Creates RecyclerView item params that fill the width, wrap the height and leave a 10-pixel
 * bottom gap plus a 5-pixel margin on the left or right side.
 */
package com.dalvivia.tiantianling.helper;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class RecyclerViewLineHelper {

    public static RecyclerView.LayoutParams getLeftParams(){
        // A new object per call, so adjusting one item's params never changes another's.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 5;
        layoutParams.bottomMargin = 10;
        return layoutParams;
    }

    public static RecyclerView.LayoutParams getRightParams(){
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 5;
        layoutParams.bottomMargin = 10;
        return layoutParams;
    }
}
