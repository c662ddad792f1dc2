/*
 * Stand-in for com.inmobi.ads.listeners.InterstitialAdEventListener of the InMobi ads SDK, which the registry does not serve.
 * The listener of InMobiInterstitial. The stand-in only ever calls onAdLoadFailed.
 */
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.controllers.PublisherCallbacks;

public abstract class InterstitialAdEventListener extends PublisherCallbacks {
    public void onAdLoadSucceeded(InMobiInterstitial ad, AdMetaInfo info) {
    }

    public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
    }
}
