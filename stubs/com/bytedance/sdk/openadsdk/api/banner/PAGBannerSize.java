/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * A banner size in dp.
 */
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerSize {
    public static final PAGBannerSize BANNER_W_320_H_50 = new PAGBannerSize(320, 50);

    private final int width;
    private final int height;

    public PAGBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
