/*
 * Stand-in for com.bytedance.sdk.openadsdk.api.PAGLoadListener of the Pangle (ByteDance) ads SDK, which the registry does not serve.
 * The common shape of the load listeners. The stand-in ad classes only ever call onError with NO_AD.
 */
package com.bytedance.sdk.openadsdk.api;

public interface PAGLoadListener<T> {
    int NO_AD = 20001;
    String NO_AD_MESSAGE = "No ad: the Pangle SDK is not part of this build";

    void onAdLoaded(T ad);

    void onError(int code, String message);
}
