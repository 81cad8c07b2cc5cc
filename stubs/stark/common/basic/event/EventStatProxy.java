package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.csj.CsjAdManager;

import stark.common.core.appconfig.AppConfigManager;

/**
 * Stand-in for the maker's ad event proxy (not served): fills a screen's ad containers through
 * the app's ad manager, a banner in the first kind and an express ad in the fifth.
 */
public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        CsjAdManager.SingletonHolder.instance.loadBannerAd(activity, AppConfigManager.getInstance().getAdConfig().idBanner(),
                container, screenWidthDp(activity), 60);
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        CsjAdManager.SingletonHolder.instance.loadNativeExpressAd2(activity, AppConfigManager.getInstance().getAdConfig().idNativeExpress(),
                container, screenWidthDp(activity), 0, null);
    }

    private static float screenWidthDp(Activity activity) {
        return activity.getResources().getConfiguration().screenWidthDp;
    }
}
