/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * The app only names the type (no reward is ever given).
 */
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
}
