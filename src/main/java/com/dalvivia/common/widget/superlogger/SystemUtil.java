package com.dalvivia.common.widget.superlogger;

/**
 * Text of any object for the log: arrays through ArrayUtil, null as "null".
 */
public class SystemUtil {

    public static String objectToString(Object object) {
        if (object == null) {
            return "null";
        }
        if (ArrayUtil.isArray(object)) {
            return String.valueOf(ArrayUtil.arrayToString(object).second);
        }
        return object.toString();
    }
}
