package com.dalvivia.common.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Display forms of amounts, masked personal numbers and lists.
 */
public class StringUtils {
    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);

    /**
     * Gold or money for display: below 10000 the amount as it is ("8", "12.5"); from 10000 up in
     * units of 万 with at most two decimals ("1.23万", "5万").
     */
    public static String getGoldString(long gold) {
        return getGoldString(String.valueOf(gold));
    }

    /**
     * As getGoldString(long) for an amount held as text; text that is not a number shows "0".
     */
    public static String getGoldString(String gold) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(gold.trim());
        } catch (RuntimeException e) {
            return "0";
        }
        if (amount.abs().compareTo(TEN_THOUSAND) < 0) {
            return gold.trim();
        }
        return new DecimalFormat("0.##").format(amount.divide(TEN_THOUSAND)) + "万";
    }

    /**
     * A phone number with its 4th to 7th digits hidden: 13812345678 gives 138****5678. Shorter
     * text is returned as it is; null gives "".
     */
    public static String setPhoneStr(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * A coin count with thousands separators: 1234567 gives 1,234,567. Text that is not a number
     * is returned as it is.
     */
    public static String setCoinStr(String coin) {
        try {
            return new DecimalFormat("#,##0.##").format(new BigDecimal(coin.trim()));
        } catch (RuntimeException e) {
            return coin == null ? "" : coin;
        }
    }

    /**
     * An ID card number with all but its first and last character hidden:
     * 110101199003071234 gives 1****************4. Null gives "".
     */
    public static String setIdCardNumStr(String idCard) {
        return maskMiddle(idCard, 1, 1);
    }

    /**
     * A bank card number in groups of four, as the card field shows it: 6222021234567890 gives
     * "6222 0212 3456 7890". Spaces already there are dropped first; null gives "".
     */
    public static String setBankNumStr(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        String digits = cardNo.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * A shop name with all but its first and last character hidden: 天天领旗舰店 gives 天****店;
     * two characters keep the first (天*). Null gives "".
     */
    public static String getHideString(String str) {
        if (str != null && str.length() == 2) {
            return maskMiddle(str, 1, 0);
        }
        return maskMiddle(str, 1, 1);
    }

    /**
     * The items joined with ",": [a, b] gives "a,b", an empty list "".
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }

    private static String maskMiddle(String str, int keepStart, int keepEnd) {
        if (str == null) {
            return "";
        }
        if (str.length() <= keepStart + keepEnd) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.substring(0, keepStart));
        for (int i = keepStart; i < str.length() - keepEnd; i++) {
            sb.append('*');
        }
        return sb.append(str.substring(str.length() - keepEnd)).toString();
    }
}
