/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * A load request; the stand-in holds nothing in it.
 */
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
    public PAGRewardedRequest() {
    }
}
