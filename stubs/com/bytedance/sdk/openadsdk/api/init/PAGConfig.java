/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.init.PAGConfig of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * The SDK configuration (the app id and app icon), built with its Builder.
 */
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    private final String appId;
    private final int appIconId;

    PAGConfig(String appId, int appIconId) {
        this.appId = appId;
        this.appIconId = appIconId;
    }

    public static class Builder {
        private String appId;
        private int appIconId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appIcon(int appIconId) {
            this.appIconId = appIconId;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(appId, appIconId);
        }
    }
}
