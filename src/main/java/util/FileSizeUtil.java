package util;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * A thin pass-through to ConvertUtils.
 */
public class FileSizeUtil {

    /**
     * A byte count in the largest fitting unit with the given decimals, e.g. 1536 and 1 give
     * "1.5KB".
     */
    public static String formatSize(long size, int precision) {
        return ConvertUtils.byte2FitMemorySize(size, precision);
    }
}
