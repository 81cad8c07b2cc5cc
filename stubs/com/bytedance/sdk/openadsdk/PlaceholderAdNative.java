/*
 * Every load answers with success, posted to the main thread, while the real SDK fetches ads over
 * the network and can report failure through onError or the fail callbacks; the splash timeout is
 * ignored.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;

/**
 * Part of the ad SDK stand-in (the ad service is not rebuilt):
 * every load answers on the main thread with a plain placeholder ad.
 */
class PlaceholderAdNative implements TTAdNative {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    PlaceholderAdNative(Context context) {
        this.context = context;
    }

    /**
     * A labelled block of the requested height in dp (60 when none is asked for).
     */
    static View placeholderView(Context context, float heightDp) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#FF6A4BD8"));
        view.setBackgroundColor(Color.parseColor("#FFE8E1FF"));
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) ((heightDp > 0 ? heightDp : 60) * density)));
        return view;
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeoutMillis) {
        handler.post(() -> {
            listener.onSplashLoadSuccess();
            // A placeholder view sized to the slot's accepted height stands in for the rendered
            // ad.
            listener.onSplashRenderSuccess(new CSJSplashAd(placeholderView(context, adSlot.getExpressViewAcceptedHeight())));
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        handler.post(() -> listener.onNativeExpressAdLoad(Collections.singletonList(
                new TTNativeExpressAd(placeholderView(context, adSlot.getExpressViewAcceptedHeight())))));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        handler.post(() -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        handler.post(() -> {
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }
}
