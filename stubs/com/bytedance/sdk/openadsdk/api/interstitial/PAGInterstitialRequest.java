/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * A load request; the stand-in holds nothing in it.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
    public PAGInterstitialRequest() {
    }
}
