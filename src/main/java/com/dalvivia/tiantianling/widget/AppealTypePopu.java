package com.dalvivia.tiantianling.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvivia.tiantianling.callback.CallBackInterface;

/**
 * Bottom sheet for the type of an appeal: the user taps one type, which goes back through the
 * CallBackInterface under "appealType"; "取消" closes it without an answer.
 */
public class AppealTypePopu extends CancelPopWindow {

    /**
     * No list of types is given anywhere; these are the fewest that cover a refund, the goods and
     * anything else.
     */
    private static final String[] TYPES = {"未收到返款", "商品问题", "其他问题"};

    public AppealTypePopu(Context context, AttributeSet attrs, int styleRes, CallBackInterface callBack) {
        super(context, attrs, styleRes, callBack, "请选择申诉类型", "appealType", TYPES);
    }
}
