package unnamed;

/** Hears a myTarget native banner ad load, fail, show and be clicked. */
public interface NativeBannerAdListener {
    void onLoad(NativeBannerAd ad);

    void onNoAd(AdFailure error);

    void onShow();

    void onClick();
}
