package com.bytedance.sdk.openadsdk;

/**
 * Part of the ad SDK stand-in (the ad service is not rebuilt):
 * why a load failed.
 */
public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
