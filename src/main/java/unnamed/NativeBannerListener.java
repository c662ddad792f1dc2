package unnamed;

/** Hears the life of a native banner ad: loaded or failed, shown, clicked, and its video's start and end. */
public interface NativeBannerListener {
    void onAdLoaded(BannerContent content, NativeBanner banner);

    void onAdLoadFailed(AdFailure error, NativeBanner banner);

    void onAdShown(NativeBanner banner);

    void onAdClicked(NativeBanner banner);

    void onVideoStart(NativeBanner banner);

    void onVideoCompleted(NativeBanner banner);

    /** The banner counted an impression; listeners that count it themselves from onAdShown need not act. */
    default void onAdImpression(NativeBanner banner) {
    }

    /** The banner's video paused; only listeners that log video progress act on it. */
    default void onVideoPaused(NativeBanner banner) {
    }
}
