package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Part of the ad SDK stand-in (the ad service is not rebuilt):
 * keeps the start settings and hands out ad loaders.
 */
public class TTAdSdk {
    private static TTAdConfig config;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        config = adConfig;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::success);
        }
    }

    /**
     * The settings the app started the SDK with, or null before init.
     */
    public static TTAdConfig getConfig() {
        return config;
    }

    public static TTAdManager getAdManager() {
        return PlaceholderAdNative::new;
    }
}
