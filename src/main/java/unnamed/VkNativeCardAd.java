package unnamed;

/**
 * A VK native card request: the ad that loaded for it, the layout its view is built from, and
 * whether video ads are refused for it. MultiAdHolder (kind 19) reports its events under
 * {@link #adId}.
 */
public final class VkNativeCardAd {
    public final String adId;
    public final int layoutId;
    public final boolean videoBanned;
    public NativeAdLoader nativeAd;

    public VkNativeCardAd(String adId, int layoutId, boolean videoBanned) {
        this.adId = adId;
        this.layoutId = layoutId;
        this.videoBanned = videoBanned;
    }
}
