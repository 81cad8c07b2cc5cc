/*
 * Keeps only the privacy controller; the real builder keeps the app id and the other settings,
 * which this one ignores.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Part of the ad SDK stand-in (the ad service is not rebuilt):
 * the SDK's start settings, the app's privacy controller among them.
 */
public class TTAdConfig {
    private TTCustomController customController;

    public TTCustomController getCustomController() {
        return customController;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            config.customController = controller;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
