package com.elledor.webtv.basiclib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Milliseconds as "yyyy-MM-dd HH:mm" in the device's time zone.
     */
    public static String formatDate(long time) {
        // A fresh SimpleDateFormat each call, since one instance is not safe to share across
        // threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
