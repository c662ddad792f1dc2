/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * The load listener of PAGAppOpenAd: it only ever hears onError (no ad).
 */
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public interface PAGAppOpenAdLoadListener extends PAGLoadListener<PAGAppOpenAd> {
}
