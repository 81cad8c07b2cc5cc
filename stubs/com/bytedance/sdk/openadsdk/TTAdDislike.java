package com.bytedance.sdk.openadsdk;

/**
 * Part of the ad SDK stand-in (the ad service is not rebuilt):
 * the "not interested" answers on an ad.
 */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
