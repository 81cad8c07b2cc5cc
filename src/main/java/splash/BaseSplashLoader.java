package splash;

import android.app.Activity;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;

import stark.common.core.splash.SplashAdProvider;

/**
 * Loads the launcher's splash ad from one ad platform.
 */
public abstract class BaseSplashLoader {
    /**
     * The platform this loader serves.
     */
    public final int platform;

    /**
     * Each loader serves one platform, fixed at creation.
     */
    public BaseSplashLoader(int platform) {
        this.platform = platform;
    }

    /**
     * Shows the splash in the container; the callback is told when the splash is over.
     */
    public abstract void loadSplash(Activity activity, FrameLayout splashViewContainer, String codeId, SplashAdProvider.Callback listener);

    /**
     * Logs how the splash ended, e.g. "success" or "error".
     */
    public void reportSplashEvent(Activity activity, String value) {
        // Every value goes under the one log tag, and the activity is not used here.
        LogUtils.i("ID_AD_Splash", value);
    }
}
