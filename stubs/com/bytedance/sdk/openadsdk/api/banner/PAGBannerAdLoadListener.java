/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * The load listener of PAGBannerAd: it only ever hears onError (no ad).
 */
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public interface PAGBannerAdLoadListener extends PAGLoadListener<PAGBannerAd> {
}
