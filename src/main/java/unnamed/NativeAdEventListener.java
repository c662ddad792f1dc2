/*
 * Callbacks for a myTarget native ad: load with its promo banner or a failure, show, both click
 * forms, and video play, pause and completion.
 */
package unnamed;

/** Hears what happens to a myTarget native ad. */
public interface NativeAdEventListener {
    void onLoad(PromoBanner banner, TargetNativeAd ad);

    void onNoAd(AdFailure error, TargetNativeAd ad);

    void onShow(TargetNativeAd ad);

    void onClick(TargetNativeAd ad);

    void onLegacyClick(TargetNativeAd ad);

    void onVideoPlay(TargetNativeAd ad);

    void onVideoPause(TargetNativeAd ad);

    void onVideoComplete(TargetNativeAd ad);
}
