/*
 * Builds a price label whose first character is drawn smaller than the rest.
 */
package com.dalvivia.tiantianling.helper;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

public class GoodHelper {

    public static SpannableString setPriceFlagSize(String priceStr){
        SpannableString spannableString = new SpannableString(priceStr);
        // 0.7f draws the span at 70% of the surrounding text size; it covers index 0 to 1 only, so
        // in "¥12.50" just "¥" shrinks, and priceStr needs at least one character.
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        // 参数四：标识符的含义
        /*
        *
        * Spannable.SPAN_EXCLUSIVE_EXCLUSIVE(前后都不包括),
        * Spannable.SPAN_EXCLUSIVE_INCLUSIVE(前面不包括，后面包括),
        * Spannable.SPAN_INCLUSIVE_EXCLUSIVE（前面包括，后面不包括）,
        * Spannable.SPAN_INCLUSIVE_INCLUSIVE（前后全包括）
        */
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
