package stark.common.core.appconfig;

import com.blankj.utilcode.util.SPUtils;

/**
 * Stand-in for the maker's app config (not served): the ad ids the app starts its ads with, and
 * the personal recommendation switch, kept across restarts.
 */
public class AppConfigManager {
    private static final String KEY_PERSONAL_INFO = "personal_info_allowed";
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private final ADConfig adConfig = new ADConfig();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public ADConfig getAdConfig() {
        return adConfig;
    }

    /**
     * Whether ads may use the user's personal data; on until the user turns it off.
     */
    public boolean isPersonalInfoAllowed() {
        return SPUtils.getInstance().getBoolean(KEY_PERSONAL_INFO, true);
    }

    public void setPersonalInfoAllowed(boolean allowed) {
        SPUtils.getInstance().put(KEY_PERSONAL_INFO, allowed);
    }

    public static class ADConfig {

        public String idApp() {
            return "YOUR_APP_ID";
        }

        public String idSplash() {
            return "YOUR_SPLASH_CODE_ID";
        }

        public String idBanner() {
            return "YOUR_BANNER_CODE_ID";
        }

        public String idNativeExpress() {
            return "YOUR_EXPRESS_CODE_ID";
        }

        /**
         * How long a splash ad may take to load, in milliseconds.
         */
        public int idSplashTimeout() {
            return 3500;
        }
    }
}
