package com.elledor.webtv.basiclib.utils;

import java.util.Locale;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * A count below 10000 as given; from 10000 on in 万 with one decimal, "12345" gives "1.2万".
     */
    public static String formatNum(String count) {
        // A null or non-numeric count throws NumberFormatException here.
        long num = Long.parseLong(count);
        if (num < 10000) {
            return count;
        }
        // %.1f rounds, so 19999 gives "2.0万". ROOT keeps the decimal mark a dot whatever the
        // device locale.
        return String.format(Locale.ROOT, "%.1f", num / 10000.0) + "万";
    }
}
