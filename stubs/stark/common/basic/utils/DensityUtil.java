package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.BarUtils;

/**
 * Stand-in for the maker's density helper (not served).
 */
public class DensityUtil {

    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }
}
