package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import app.ads.csj.CsjAdManager;

import stark.common.core.appconfig.AppConfigManager;

/**
 * The app's process-wide start: the utility library that the toasts, the permission asks and the
 * cast manager read the app from, and the ad platform.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before anything that reads Utils.getApp(), such as the converter's output
        // directory.
        Utils.init(this);
        CsjAdManager.SingletonHolder.instance.init(this, AppConfigManager.getInstance().getAdConfig());
    }
}
