/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * The callbacks of a shown ad. No ad ever loads, so the stand-in never calls them.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
