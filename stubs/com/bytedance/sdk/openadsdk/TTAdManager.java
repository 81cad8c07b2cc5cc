package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Part of the ad SDK stand-in (the ad service is not rebuilt):
 * makes ad loaders.
 */
public interface TTAdManager {

    TTAdNative createAdNative(Context context);
}
