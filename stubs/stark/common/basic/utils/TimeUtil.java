package stark.common.basic.utils;

import java.util.Locale;

/**
 * Stand-in for the maker's time helper (not served).
 */
public class TimeUtil {

    /**
     * A length in milliseconds as minutes and seconds, e.g. 125000 gives "02:05".
     */
    public static String getMmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
