package com.bytedance.sdk.openadsdk;

/**
 * Part of the ad SDK stand-in (the ad service is not rebuilt):
 * when an ad is loaded.
 */
public enum TTAdLoadType {
    LOAD, PRELOAD
}
