/*
 * Holds shared date formatters built once when the class loads, so callers reuse them instead of
 * creating their own.
 */
package com.fentavel.mypt.module.home.photoalbum;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {
    public static final SimpleDateFormat dateFormat;
    public static final SimpleDateFormat dateTimeFormat;
    public static final SimpleDateFormat yearMonthFormat;
    public static final SimpleDateFormat chineseYearMonthFormat;
    public static final SimpleDateFormat chineseMonthDayFormat;

    static {
        Locale locale = Locale.getDefault();

        // Only this formatter follows the device's default locale, read once at class load; the
        // others pin US or China.
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        yearMonthFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Single M and d give unpadded month and day numbers, unlike the MM and dd patterns above.
        chineseYearMonthFormat = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
        chineseMonthDayFormat = new SimpleDateFormat("M月d日", Locale.CHINA);
    }
}
