/*
 * Stand-in for com.inmobi.ads.listeners.BannerAdEventListener of the InMobi ads SDK, which the registry does not serve.
 * The listener of InMobiBanner. The stand-in only ever calls onAdLoadFailed.
 */
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.PublisherCallbacks;

public abstract class BannerAdEventListener extends PublisherCallbacks {
    public void onAdLoadSucceeded(InMobiBanner ad, AdMetaInfo info) {
    }

    public void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
    }
}
