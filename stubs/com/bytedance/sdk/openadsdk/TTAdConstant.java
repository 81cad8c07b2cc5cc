package com.bytedance.sdk.openadsdk;

/**
 * Part of the ad SDK stand-in (the ad service is not rebuilt):
 * request and show constants.
 */
public class TTAdConstant {
    public static final int VERTICAL = 1;

    public enum RitScenes {
        CUSTOMIZE_SCENES, GAME_GIFT_BONUS
    }
}
