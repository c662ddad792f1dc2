/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.init.PAGBidCallback of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * Told the result of a bidding-token request.
 */
package com.bytedance.sdk.openadsdk.api.init;

public interface PAGBidCallback {
    void onBiddingTokenCollected(String token);

    void onBiddingTokenFailed(PAGBidError error);
}
