/*
 * Thin wrappers over TimeUtils that format epoch milliseconds or the current time, and build a
 * SimpleDateFormat from a pattern.
 */
package util;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;

public class DateFormatUtil {

    /**
     * millis is epoch milliseconds, rendered in the pattern, for example yyyy-MM-dd.
     */
    public static String format(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    public static String formatMillis(long millis, SimpleDateFormat format) {
        return TimeUtils.millis2String(millis, format);
    }

    public static String getCurrentDate(SimpleDateFormat format) {
        return TimeUtils.getNowString(format);
    }

    public static SimpleDateFormat createFormatter(String pattern) {
        return TimeUtils.getSafeDateFormat(pattern);
    }
}
