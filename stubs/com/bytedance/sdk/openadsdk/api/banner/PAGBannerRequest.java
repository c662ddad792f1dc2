/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * A banner load request holding its size.
 */
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
    private final PAGBannerSize size;

    public PAGBannerRequest(PAGBannerSize size) {
        this.size = size;
    }
}
