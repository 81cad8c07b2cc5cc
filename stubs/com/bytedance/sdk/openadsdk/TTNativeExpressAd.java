/*
 * Render reports success and a show at once, with the placeholder's layout size; the slide
 * interval and dislike callback are ignored, unlike the real ad.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/**
 * Part of the ad SDK stand-in (the ad service is not rebuilt):
 * an express ad whose rendering is its placeholder view.
 */
public class TTNativeExpressAd {
    private final View adView;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(View adView) {
        this.adView = adView;
    }

    public void setSlideIntervalTime(int millis) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void render() {
        if (listener != null) {
            listener.onRenderSuccess(adView, adView.getLayoutParams().width, adView.getLayoutParams().height);
            listener.onAdShow(adView, 1);
        }
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
