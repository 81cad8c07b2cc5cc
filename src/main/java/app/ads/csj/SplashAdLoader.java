/*
 * Loads one splash ad sized to the full screen, shows it in the given container and reports the
 * outcome through reportSplashEvent. A load failure, a render failure, a null ad, a missing view,
 * a finishing activity and the ad's close each end in listener.onTimeout, which tells the caller
 * to move on. The debug flag, which switches to a test code ID, and the load timeout are read from
 * the CsjAdManager singleton, so init must have been run on it first.
 */
package app.ads.csj;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import splash.BaseSplashLoader;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.SplashAdProvider;

/**
 * 启动页广告加载器
 */
public class SplashAdLoader extends BaseSplashLoader {

    @Override
    public void loadSplash(Activity activity, FrameLayout splashViewContainer, String codeId, SplashAdProvider.Callback listener) {
        TTAdNative adManager = TTAdSdk.getAdManager().createAdNative(activity);
        //净高宽，单位dp
        int mScreenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // Screen width is converted from pixels to dp for the express size.
        float expressViewWidth = pxToDp(activity, mScreenWidth);
        int statusBarHeight = DensityUtil.getStatusBarHeight(activity);
        // The status bar height is added to the display height in pixels; for example 2340 + 80
        // gives 2420 px before conversion.
        int mScreenHeight = Resources.getSystem().getDisplayMetrics().heightPixels + statusBarHeight;
        float expressViewHeight = pxToDp(activity, mScreenHeight);
        LogUtil.e("onLoadAdSplash");
        // The express size is given in dp, while the image size uses the raw pixel values.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CsjAdManager.SingletonHolder.instance.debug ? "YOUR_TEST_SPLASH_CODE_ID" : codeId)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                //模板广告需要设置期望个性化模板广告的大小,单位dp,代码位是否属于个性化模板广告，请在穿山甲平台查看
                .setImageAcceptedSize(mScreenWidth, mScreenHeight)
                .build();

        // The last argument is the load timeout from adConfig.idSplashTimeout(), which needs
        // adConfig to be set by CsjAdManager.init.
        adManager.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                LogUtil.e("onSplashLoadFail: " + csjAdError.getCode(), csjAdError.getMsg());
                reportSplashEvent(activity, "error");
                listener.onTimeout();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                //返回值可能为null
                LogUtil.e("onSplashAdLoad" + csjSplashAd);
                if (csjSplashAd == null) {
                    reportSplashEvent(activity, "ad_null");
                    listener.onTimeout();
                    return;
                }
                // A finishing activity is treated like a missing view, so nothing is attached to a
                // closing screen.
                if (csjSplashAd.getSplashView() == null || activity.isFinishing()) {
                    reportSplashEvent(activity, "view_null");
                    listener.onTimeout();
                } else {
                    reportSplashEvent(activity, "success");
                    splashViewContainer.removeAllViews();
                    csjSplashAd.showSplashView(splashViewContainer);
                }
                // Set after the view is shown; only onSplashAdClose acts, ending the splash
                // through onTimeout.
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        listener.onTimeout();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                LogUtil.e("onSplashRenderFail: " + csjAdError.getCode(), csjAdError.getMsg());
                // A render failure is reported as "timeout", not "error".
                reportSplashEvent(activity, "timeout");
                listener.onTimeout();
            }
        }, CsjAdManager.SingletonHolder.instance.adConfig.idSplashTimeout());
    }

    public SplashAdLoader() {
        super(1);
    }

    //dp换算
    public final float pxToDp(Context context, int px) {
        // Half a unit is added, so 1080 px at density 3 gives 360.5. A
        // density of zero or less falls back to 1 so the division stays defined.
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0) {
            density = 1;
        }
        return px / density + 0.5f;
    }

}
