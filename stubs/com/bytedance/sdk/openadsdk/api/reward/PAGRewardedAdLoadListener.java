/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * The load listener of PAGRewardedAd: it only ever hears onError (no ad).
 */
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public interface PAGRewardedAdLoadListener extends PAGLoadListener<PAGRewardedAd> {
}
