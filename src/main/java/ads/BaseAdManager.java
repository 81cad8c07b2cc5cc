package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

/**
 * What an ad platform's manager does for the app: start the platform and load each kind of ad.
 */
public abstract class BaseAdManager {
    /**
     * In debug the platform's test ids replace the configured ones.
     */
    public boolean debug;
    public AppConfigManager.ADConfig adConfig;

    /**
     * App.onCreate calls this with the application and the app config's ad settings.
     */
    public abstract void init(Context context, AppConfigManager.ADConfig adCfg);

    /**
     * The ad is shown inside adContainer at wDp by hDp, in dp rather than pixels.
     */
    public abstract void loadBannerAd(Activity activity, String idAd, ViewGroup adContainer, float wDp, float hDp);

    public abstract void loadNativeExpressAd2(Activity activity, String idAd, ViewGroup adContainer, float wDp, float hDp, IEventStat.IStatEventCallback statEventCallback);

    public abstract void loadFullScreenVideo(Activity activity, String idAd, IEventStat.IStatEventCallback statEventCallback);

    public abstract void loadInterstitialAd(Activity activity, String idAd, IEventStat.IStatEventCallback statEventCallback);

    public abstract void loadRewardAd(Activity activity, String idAd, IEventStat.IStatEventCallback statEventCallback);

    /**
     * Logs how an ad of the given kind ended, e.g. "ID_AD_Banner" and "success".
     */
    public void reportAdEvent(Activity activity, String key, String value) {
        // LogUtils.i treats both strings as message parts under the library's default tag, so the
        // key is not the log tag.
        LogUtils.i(key, value);
    }
}
