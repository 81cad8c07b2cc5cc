package stark.common.basic.utils;

import com.blankj.utilcode.util.LogUtils;

/**
 * Stand-in for the maker's log helper (not served): hands on to the utility library's log.
 */
public class LogUtil {

    public static void e(Object... contents) {
        LogUtils.e(contents);
    }

    public static void eTag(String tag, Object... contents) {
        LogUtils.eTag(tag, contents);
    }
}
