/*
 * Joins appId and appSecret with no separator, so ("ab","c") and ("a","bc") sign identically.
 */
package app.apicall;

import stark.common.basic.utils.MD5Utils;

/**
 * 签名工具类：两段字符串拼接后取16位MD5
 */
public final class SignUtil {
    public static String sign(String appId, String appSecret) {
        return MD5Utils.strToMd5By16(appId + appSecret);
    }
}
