package com.dalvivia.common.utils;

public class NumberUtils {

    /**
     * Number of characters the value takes when printed, so 300 gives 3 (a minus sign counts).
     */
    public static int getNumLength(long num) {
        return String.valueOf(num).length();
    }
}
