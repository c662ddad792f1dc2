package unnamed;

/** Hears the life of a native banner ad: loaded or failed, shown, clicked, and its video's start and end. */
public interface NativeBannerListener {
    void onAdLoaded(BannerContent content, NativeBanner banner);

    void onAdLoadFailed(AdLoadingError error, NativeBanner banner);

    void onAdShown(NativeBanner banner);

    void onAdClicked(NativeBanner banner);

    void onVideoStart(NativeBanner banner);

    void onVideoCompleted(NativeBanner banner);
}
