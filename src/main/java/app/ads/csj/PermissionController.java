/*
 * Answers the ad SDK's privacy queries. Every override returns
 * AppConfigManager.isPersonalInfoAllowed(), so all device-data permissions are granted or refused
 * together. The config is asked again on each query, so the answer follows later changes to it.
 */
package app.ads.csj;

import com.bytedance.sdk.openadsdk.TTCustomController;

import stark.common.core.appconfig.AppConfigManager;

public class PermissionController extends TTCustomController {
    public final AppConfigManager configManager;

    public PermissionController(CsjAdManager csjAdManager, AppConfigManager appConfigManager) {
        this.configManager = appConfigManager;
    }

    /**
     * alist follows the same single switch as the other permissions.
     */
    @Override public boolean alist() {
        return configManager.isPersonalInfoAllowed();
    }

    @Override public boolean isCanUseAndroidId() {
        return configManager.isPersonalInfoAllowed();
    }

    @Override public boolean isCanUseLocation() {
        return configManager.isPersonalInfoAllowed();
    }

    @Override public boolean isCanUsePhoneState() {
        return configManager.isPersonalInfoAllowed();
    }

    @Override public boolean isCanUseWifiState() {
        return configManager.isPersonalInfoAllowed();
    }

    @Override public boolean isCanUseWriteExternal() {
        return configManager.isPersonalInfoAllowed();
    }
}
