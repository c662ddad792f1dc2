package unnamed;

/** Told what happens to a native ad of a loader: loaded or not, shown, clicked, its video played. */
public interface NativeAdListener {
    void onNativeLoad(NativeAdInfo info, NativeAdLoader loader);

    void onNativeNoAd(AdLoadError error, NativeAdLoader loader);

    void onNativeShow(NativeAdLoader loader);

    void onNativeClick(NativeAdLoader loader);

    void onNativeVideoPlay(NativeAdLoader loader);

    void onNativeVideoPause(NativeAdLoader loader);

    void onNativeVideoComplete(NativeAdLoader loader);

    void onNativeCardClosed(NativeAdLoader loader);
}
