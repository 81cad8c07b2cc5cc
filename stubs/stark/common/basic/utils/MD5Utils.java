package stark.common.basic.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Locale;

/**
 * Stand-in for the maker's MD5 helper (not served).
 */
public class MD5Utils {

    /**
     * The middle 16 of the 32 hex digits of the string's MD5, in lower case.
     */
    public static String strToMd5By16(String str) {
        return EncryptUtils.encryptMD5ToString(str).substring(8, 24).toLowerCase(Locale.US);
    }
}
