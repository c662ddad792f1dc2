/*
 * Stand-in for com.inmobi.ads.listeners.NativeAdEventListener of the InMobi ads SDK, which the registry does not serve.
 * The listener of InMobiNative. The stand-in only ever calls onAdLoadFailed.
 */
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.controllers.PublisherCallbacks;

public abstract class NativeAdEventListener extends PublisherCallbacks {
    public void onAdLoadSucceeded(InMobiNative ad, AdMetaInfo info) {
    }

    public void onAdLoadFailed(InMobiNative ad, InMobiAdRequestStatus status) {
    }
}
