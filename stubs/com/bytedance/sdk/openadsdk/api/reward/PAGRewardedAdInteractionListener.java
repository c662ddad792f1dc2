/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * The callbacks of a shown rewarded ad. No ad ever loads, so the stand-in never calls them.
 */
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onUserEarnedReward(PAGRewardItem item);

    void onUserEarnedRewardFail(int code, String message);
}
