/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.init.PAGConfig of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * The SDK configuration (the app id), built with its Builder.
 */
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    private final String appId;

    PAGConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(appId);
        }
    }
}
