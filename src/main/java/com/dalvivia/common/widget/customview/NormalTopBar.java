/*
 * A title bar view that inflates a fixed layout into itself, reads a title, a right-hand label and
 * a left image resource from XML attributes, and pushes them into three child views. Each setter
 * updates its cached field and the matching child view together, so a getter returns what is on
 * screen. One listener passed to setOnClick serves both the left image and the right label.
 */
package com.dalvivia.common.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvivia.tiantianling.R;

public class NormalTopBar extends RelativeLayout {
    //标题
    String titleStr;
    //右侧按钮文字
    String rightStr;
    //左侧按钮图片
    int  leftInt;
    //左侧按钮图片
    ImageView left_iv;
    //标题
    TextView title_tv;
    //右侧按钮文字
    TextView title_right_tv;
    public NormalTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated into this group before the findViewById calls below, since
        // the child views only exist after this step.
        View.inflate(context,R.layout.normal_layout_title,this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.normalTopBar);
        titleStr = typedArray.getString(R.styleable.normalTopBar_title_tv);
        rightStr = typedArray.getString(R.styleable.normalTopBar_title_right_tv);
        // If the left image attribute is absent this yields 0, and setImageResource(0) below then
        // shows no image.
        leftInt = typedArray.getResourceId(R.styleable.normalTopBar_title_left_img,0);
        // The TypedArray is recycled once all three values have been copied into fields; it must
        // not be read after this.
        typedArray.recycle();
        left_iv = (ImageView) findViewById(R.id.normal_title_back);
        title_tv = (TextView) findViewById(R.id.normal_title);
        title_right_tv = (TextView) findViewById(R.id.normal_right);

        title_tv.setText(titleStr);
        title_right_tv.setText(rightStr);
        left_iv.setImageResource(leftInt);
        invalidate();
    }

    //设置点击事件
    public void setOnClick(OnClickListener click){
        // Both views get the same listener, so a handler that must tell them apart has to check
        // the clicked view's id.
        left_iv.setOnClickListener(click);
        title_right_tv.setOnClickListener(click);
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        title_tv.setText(titleStr);
    }

    public String getRightStr() {
        return rightStr;
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
        title_right_tv.setText(rightStr);
    }

    public void setRightDrawable(Drawable drawable) {
        // The drawable goes to the left of the right label's text and is drawn with whatever
        // bounds it already has.
        title_right_tv.setCompoundDrawables(drawable,null,null,null);
    }

    public TextView getRightTextView() {
        return title_right_tv;
    }

    public int getLeftInt() {
        return leftInt;
    }

    public void setLeftInt(int leftInt) {
        this.leftInt = leftInt;
        left_iv.setImageResource(leftInt);
    }
}
