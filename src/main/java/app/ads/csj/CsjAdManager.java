/*
 * Wraps the TTAdSdk so the app can load and show banner, native express, full-screen, interstitial
 * and reward ads. init must run before any load: it stores adConfig and starts the SDK with the
 * configured app ID, or a test ID when debug is set, and with a PermissionController that gates
 * device data. Each load method builds an AdSlot through createSlotBuilder, gets a fresh
 * TTAdNative and passes an inner listener that keeps the activity, the container and the caller's
 * callback. The listeners report outcomes through reportAdEvent and place rendered views into the
 * container. The full-screen and reward listeners call onStatOKCb on a load error and on close, so
 * the caller can continue either way.
 */
package app.ads.csj;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

import ads.BaseAdManager;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

/**
 * CSJ ad manager.
 */
public final class CsjAdManager extends BaseAdManager {

    /**
     * SplashAdLoader reads debug and adConfig from this shared instance, so the splash path
     * depends on init having been called on this same object.
     */
    public static class SingletonHolder {
        public static CsjAdManager instance = new CsjAdManager();
    }

    @Override
    public void init(Context context, AppConfigManager.ADConfig adCfg) {
        // Stored first because the listeners and SplashAdLoader read it later, for example
        // idSplashTimeout for the splash load.
        this.adConfig = adCfg;

        String idApp = adCfg.idApp();
        // Handed to PermissionController, which asks it for isPersonalInfoAllowed whenever the SDK
        // queries a permission.
        AppConfigManager manager = AppConfigManager.getInstance();
        // In debug mode the fixed test ID replaces the configured one, and the same flag also
        // turns on SDK logging below.
        if (debug) {
            idApp = "YOUR_TEST_APP_ID";
        }

        // No completion callback is passed, so nothing here waits for initialisation to finish
        // before the load methods may be called.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(idApp)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(debug) //测试阶段打开，可以通过日志排查问题
                .directDownloadNetworkType(null) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .needClearTaskReset()
                .customController(new PermissionController(this, manager))
                .build(), null);
    }

    @Override
    public void loadBannerAd(Activity activity, String idAd, ViewGroup adContainer, float wDp, float hDp) {
        // Requests exactly one banner at the caller's size in dp; in debug mode the test banner
        // code ID replaces idAd.
        AdSlot adSlot = createSlotBuilder(debug ? "YOUR_TEST_BANNER_CODE_ID" : idAd)
                .setAdCount(1)
                .setExpressViewAcceptedSize(wDp, hDp)
                .build();
        // The listener keeps the container so the rendered banner can replace whatever it shows
        // now.
        createAdNative(activity).loadBannerExpressAd(adSlot, new BannerAdListener(adContainer, activity));
    }

    @Override
    public void loadNativeExpressAd2(Activity activity, String idAd, ViewGroup adContainer, float wDp, float hDp, IEventStat.IStatEventCallback statEventCallback) {
        // No ad count is set, so the SDK default applies, and the listener only ever uses the
        // first ad returned.
        String id = debug ? "YOUR_TEST_EXPRESS_CODE_ID" : idAd;
        AdSlot adSlot = createSlotBuilder(id)
                .setExpressViewAcceptedSize(wDp, hDp)
                .build();
        createAdNative(activity).loadNativeExpressAd(adSlot, new ExpressAdListener(idAd, wDp, hDp, adContainer, activity, statEventCallback));
    }

    @Override
    public void loadFullScreenVideo(Activity activity, String idAd, IEventStat.IStatEventCallback statEventCallback) {
        // Full-screen and interstitial share loadFullScreenAd; the tag chosen here is the event
        // name reportAdEvent receives for both success and error.
        loadFullScreenAd(activity, debug ? "YOUR_TEST_FULL_VIDEO_CODE_ID" : idAd, "ID_AD_FullVideo", statEventCallback);
    }

    @Override
    public void loadInterstitialAd(Activity activity, String idAd, IEventStat.IStatEventCallback statEventCallback) {
        loadFullScreenAd(activity, debug ? "YOUR_TEST_INTERSTITIAL_CODE_ID" : idAd, "ID_AD_Interstitial", statEventCallback);
    }

    @Override
    public void loadRewardAd(Activity activity, String idAd, IEventStat.IStatEventCallback statEventCallback) {
        AdSlot adSlot = createSlotBuilder(debug ? "YOUR_TEST_REWARD_CODE_ID" : idAd)
                .build();
        // The native loader is built from the application context, while the listener keeps the
        // activity because showing the video needs it.
        createAdNative(activity.getApplicationContext()).loadRewardVideoAd(adSlot, new RewardAdListener(activity, statEventCallback));
    }

    // 广告位配置
    public final AdSlot.Builder createSlotBuilder(String codeId) {
        // Returned unbuilt so each caller can add its size or count before build(). Every slot
        // enables deep links, uses vertical orientation and the PRELOAD load type.
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.PRELOAD);
    }

    public TTAdNative createAdNative(Context context) {
        // A new TTAdNative is created on every call and needs TTAdSdk.init to have run first.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    public void loadFullScreenAd(Activity activity, String idAd, String tag, IEventStat.IStatEventCallback statEventCallback) {
        // Logs with the ad ID as the log tag and the event tag as the message.
        com.blankj.utilcode.util.LogUtils.d(idAd, tag);

        AdSlot adSlot = createSlotBuilder(idAd)
                .build();
        createAdNative(activity).loadFullScreenVideoAd(adSlot, new FullScreenAdListener(statEventCallback, activity, tag));
    }

    /**
     * Keeps the container and activity for one banner request and shares them with its nested
     * listeners and render task.
     */
    private class BannerAdListener implements TTAdNative.NativeExpressAdListener {
        private final ViewGroup group;
        private final Activity activity;
        public BannerAdListener(ViewGroup group, Activity activity) {
            this.group = group;
            this.activity = activity;
        }

        @Override
        public void onError(int code, String message) {
            // On failure the container is emptied so no earlier banner stays visible; a null
            // container is tolerated.
            if (group != null) {
                group.removeAllViews();
            }
            reportAdEvent(activity, "ID_AD_Banner", "error");
            LogUtil.eTag("BDADManager:", code, message);
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            // A null or empty result is reported as "ad_null" and leaves the container as it is.
            if (ads == null || ads.size() == 0) {
                reportAdEvent(activity, "ID_AD_Banner", "ad_null");
                return;
            }
            TTNativeExpressAd ad = ads.get(0);
            if (ad != null) {
                // The carousel interval is in milliseconds: 20 * 1000 = 20000, so banners rotate
                // every 20 seconds.
                ad.setSlideIntervalTime(20 * 1000);
                ad.setExpressInteractionListener(new BannerInteractionListener());
                ad.setDislikeCallback(activity, new BannerDislikeListener());
                // Rendering is posted to the UI thread. "success" is reported as soon as render()
                // is called, before onRenderSuccess has added the view.
                activity.runOnUiThread(new BannerRenderTask(ad));
            }
        }

        private class BannerRenderTask implements Runnable {

            private final TTNativeExpressAd ad;

            public BannerRenderTask(TTNativeExpressAd ad) {
                this.ad = ad;
            }

            @Override
            public void run() {
                ad.render();
                reportAdEvent(activity, "ID_AD_Banner", "success");
            }
        }

        /**
         * onRenderSuccess is the only callback that acts; the others are empty.
         */
        private class BannerInteractionListener implements TTNativeExpressAd.AdInteractionListener {
            @Override
            public void onAdDismiss() {

            }

            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Replaces the container's contents with the rendered banner view.
                if (group != null) {
                    group.removeAllViews();
                    group.addView(view);
                }
            }
        }

        private class BannerDislikeListener implements TTAdDislike.DislikeInteractionCallback {

            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // When the user dislikes the ad, the banner is removed. Nothing is reported and no
                // callback fires.
                if (group != null) {
                    group.removeAllViews();
                }
            }

            @Override
            public void onCancel() {

            }
        }
    }

    /**
     * codeId, width and height are used only in the error log; group, activity and the callback
     * drive the views and the reporting.
     */
    private class ExpressAdListener implements TTAdNative.NativeExpressAdListener {
        private final String codeId;
        private final float width;
        private final float height;
        private final ViewGroup group;
        private final Activity activity;
        private final IEventStat.IStatEventCallback statEventCallback;

        public ExpressAdListener(String codeId, float width, float height, ViewGroup group, Activity activity, IEventStat.IStatEventCallback statEventCallback) {
            this.codeId = codeId;
            this.width = width;
            this.height = height;
            this.group = group;
            this.activity = activity;
            this.statEventCallback = statEventCallback;
        }

        @Override
        public void onError(int code, String message) {
            com.blankj.utilcode.util.LogUtils.e(code, message, codeId, width, height);

            // The container is emptied on a load error, but no event is reported and the callback
            // is not called.
            if (group != null) {
                group.removeAllViews();
            }
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            // An empty or null result returns silently, without clearing, reporting or calling the
            // callback.
            if (ads == null || ads.isEmpty()) {
                return;
            }

            TTNativeExpressAd ad = ads.get(0);
            ad.setExpressInteractionListener(new ExpressInteractionListener());
            ad.setDislikeCallback(activity, new ExpressDislikeListener());
            // Unlike the banner path, render is called directly here, not posted to the UI thread.
            ad.render();
        }

        private class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
            @Override
            public void onAdClicked(View view, int type) {
                com.blankj.utilcode.util.LogUtils.d(type);
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (group != null) {
                    group.removeAllViews();
                    group.addView(view);
                }
                // Success is reported only after rendering succeeds, unlike the banner, which
                // reports when render is requested.
                reportAdEvent(activity, "ID_AD_Express", "success");
            }
        }

        private class ExpressDislikeListener implements TTAdDislike.DislikeInteractionCallback {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Disliking removes the ad and then signals the caller through onStatOKCb.
                if (group != null) {
                    group.removeAllViews();
                }
                if (statEventCallback != null) {
                    statEventCallback.onStatOKCb();
                }
            }

            @Override
            public void onCancel() {
            }
        }
    }

    /**
     * tag is the event name set by loadFullScreenVideo or loadInterstitialAd, so both ad kinds
     * share this listener.
     */
    private class FullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {
        private final IEventStat.IStatEventCallback statEventCallback;
        private final Activity activity;
        private final String tag;

        public FullScreenAdListener(IEventStat.IStatEventCallback statEventCallback, Activity activity, String tag) {
            this.statEventCallback = statEventCallback;
            this.activity = activity;
            this.tag = tag;
        }

        @Override
        public void onError(int code, String message) {
            // On error the caller is released first, then the error is reported under the tag.
            if (statEventCallback != null) {
                statEventCallback.onStatOKCb();
            }
            reportAdEvent(activity, tag, "error");
            LogUtil.eTag("BDADManager:", "FullScreenVideoAdListener --> onError: " + code + ", " + message);
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            // Loading only attaches the interaction listener; showing waits until the video is
            // cached.
            ad.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener());
        }

        @Override
        public void onFullScreenVideoCached() {
            LogUtil.eTag("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            // Shows the ad at the GAME_GIFT_BONUS scene as soon as it is cached, then reports
            // "success" under the tag.
            ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            reportAdEvent(activity, tag, "success");
            LogUtil.eTag("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
        }

        private class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

            @Override
            public void onAdShow() {
                Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdClose");
                // Closing the ad releases the caller through onStatOKCb.
                if (statEventCallback != null) {
                    statEventCallback.onStatOKCb();
                }
            }

            @Override
            public void onVideoComplete() {
                Log.d("BDADManager:", "FullScreenVideoAdListener --> onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("BDADManager:", "FullScreenVideoAdListener --> onSkippedVideo");
            }
        }
    }

    private class RewardAdListener implements TTAdNative.RewardVideoAdListener {
        private final Activity activity;
        private final IEventStat.IStatEventCallback statEventCallback;

        public RewardAdListener(Activity activity, IEventStat.IStatEventCallback statEventCallback) {
            this.activity = activity;
            this.statEventCallback = statEventCallback;
        }

        @Override
        public void onError(int code, String msg) {
            // The error is reported before the caller is released; the order is the reverse of the
            // full-screen listener.
            reportAdEvent(activity, "ID_AD_Rewarded", "error");
            if (statEventCallback != null) {
                statEventCallback.onStatOKCb();
            }
            LogUtil.eTag("BDADManager:", "RewardVideoAdListener --> onError: " + code + ", " + msg);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            LogUtil.eTag("BDADManager:", "RewardVideoAdListener --> onRewardVideoAdLoad: " + ad);
            // As with full-screen ads, loading only attaches the listener and showing happens once
            // the video is cached.
            ad.setRewardAdInteractionListener(new RewardInteractionListener());
        }

        @Override
        public void onRewardVideoCached() {
            LogUtil.eTag("BDADManager:", "RewardVideoAdListener --> onRewardVideoCached: ");
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            // Shows with the CUSTOMIZE_SCENES scene and the scene name "scenes_test", then reports
            // "success".
            ad.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            reportAdEvent(activity, "ID_AD_Rewarded", "success");
        }

        private class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

            @Override
            public void onAdShow() {
                LogUtil.eTag("BDADManager:", "RewardAdInteractionListener --> onAdShow: ");
            }

            @Override
            public void onAdVideoBarClick() {
                LogUtil.eTag("BDADManager:", "RewardAdInteractionListener --> onAdVideoBarClick: ");
            }

            @Override
            public void onAdClose() {
                LogUtil.eTag("BDADManager:", "RewardAdInteractionListener --> onAdClose: ");
                if (statEventCallback != null) {
                    // Closing releases the caller whether or not the reward was granted.
                    statEventCallback.onStatOKCb();
                }
            }

            @Override
            public void onVideoComplete() {
                LogUtil.eTag("BDADManager:", "RewardAdInteractionListener --> onVideoComplete: ");
                // The reward is granted on video completion, not in onRewardVerify. It always has
                // an amount of 1 and is only sent when the callback also implements
                // IStatEventRewardCallback.
                if (statEventCallback instanceof IEventStat.IStatEventRewardCallback) {
                    ((IEventStat.IStatEventRewardCallback) statEventCallback).onStatRewardCb(1);
                }
            }

            @Override
            public void onVideoError() {
                LogUtil.eTag("BDADManager:", "RewardAdInteractionListener --> onVideoError: ");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Verification results, including error codes, are only logged and do not affect
                // the reward.
                LogUtil.eTag("BDADManager:", "RewardAdInteractionListener --> onRewardVerify: verify:" + rewardVerify + " amount:" + rewardAmount +
                        " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg);
            }

            @Override
            public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle extraInfo) {
            }

            @Override
            public void onSkippedVideo() {
                LogUtil.eTag("BDADManager:", "RewardAdInteractionListener --> onSkippedVideo: ");
            }
        }
    }
}
