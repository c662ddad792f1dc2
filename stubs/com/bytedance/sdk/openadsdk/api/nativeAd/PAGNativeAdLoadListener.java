/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * The load listener of PAGNativeAd: it only ever hears onError (no ad).
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public interface PAGNativeAdLoadListener extends PAGLoadListener<PAGNativeAd> {
}
