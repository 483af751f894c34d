/*
 * Pins StringUtils and TimeUtils output to fixed inputs, with one test per family of display
 * rules.
 */
package com.dalvivia.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Date;

/** The formatting rules that screens show: amounts, masked numbers, time left. */
public class DisplayFormatTest {

    @Test
    public void goldIsShownInTenThousandsFromTenThousandUp() {
        assertEquals("9999", StringUtils.getGoldString(9999));
        // 12345 becomes 1.23万 (two decimals), 50000 becomes a bare 5万, and the string "abc" falls
        // back to "0".
        assertEquals("1.23万", StringUtils.getGoldString(12345));
        assertEquals("5万", StringUtils.getGoldString("50000"));
        assertEquals("0", StringUtils.getGoldString("abc"));
    }

    @Test
    public void personalNumbersAreMaskedOrGrouped() {
        assertEquals("138****5678", StringUtils.setPhoneStr("13812345678"));
        // Each hidden character becomes one star: 18 digits keep the first and last and show 16
        // stars.
        assertEquals("1****************4", StringUtils.setIdCardNumStr("110101199003071234"));
        // The space already in the input is dropped and the digits are regrouped in fours.
        assertEquals("6222 0212 3456 7890", StringUtils.setBankNumStr("6222 021234567890"));
        assertEquals("天****店", StringUtils.getHideString("天天领旗舰店"));
    }

    @Test
    public void timeLeftCountsFromTheLargestUnitAndSkipsZeros() {
        // A fixed "now" keeps the results independent of the clock.
        long now = 1_500_000_000_000L;
        long second = 1000, minute = 60 * second, hour = 60 * minute, day = 24 * hour;
        assertEquals("1天2小时5分钟", TimeUtils.getFitTimeSpan(new Date(now + day + 2 * hour + 5 * minute + 9 * second), new Date(now), 3));
        // The precision of 3 covers days, hours and minutes; the zero hours are left out but still
        // use a slot, so the 9 seconds never show.
        assertEquals("2天5分钟", TimeUtils.getFitTimeSpan(new Date(now + 2 * day + 5 * minute + 9 * second), new Date(now), 3));
        // An end before the start gives "0秒".
        assertEquals("0秒", TimeUtils.getFitTimeSpan(new Date(now - minute), new Date(now), 3));
    }
}
