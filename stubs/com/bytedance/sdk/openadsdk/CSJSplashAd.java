package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Part of the ad SDK stand-in (the ad service is not rebuilt):
 * a splash that is shown and closed at once.
 */
public class CSJSplashAd {
    private final View splashView;

    CSJSplashAd(View splashView) {
        this.splashView = splashView;
    }

    public View getSplashView() {
        return splashView;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(splashView);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onSplashAdShow(this);
            listener.onSplashAdClose(this, 1);
        });
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
