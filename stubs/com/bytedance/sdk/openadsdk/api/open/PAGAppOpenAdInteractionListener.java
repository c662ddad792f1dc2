/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * The callbacks of a shown ad. No ad ever loads, so the stand-in never calls them.
 */
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
