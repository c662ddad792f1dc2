package unnamed;

/**
 * Hears a VK (myTarget) banner view: it loaded, found no ad, was shown, was clicked. The
 * implementer answers the onBanner* calls; the view's engine calls onLoad/onNoAd/onShow/onClick
 * with the view, which for a VK banner is its BannerAd.
 */
public interface BannerAdListener {
    void onBannerLoad(BannerAd bannerAd);

    void onBannerNoAd(AdLoadError error, BannerAd bannerAd);

    void onBannerShow(BannerAd bannerAd);

    void onBannerClick(BannerAd bannerAd);

    default void onLoad(BannerAdView view) {
        onBannerLoad((BannerAd) view);
    }

    default void onNoAd(AdFailure error, BannerAdView view) {
        onBannerNoAd((AdLoadError) error, (BannerAd) view);
    }

    default void onShow(BannerAdView view) {
        onBannerShow((BannerAd) view);
    }

    default void onClick(BannerAdView view) {
        onBannerClick((BannerAd) view);
    }
}

/** Remembered in a composition: asks its host to refresh when it begins and on progress. */
final class HostRefreshObserver implements ProgressCallback
{
    public final AdHost owner;
    
    public HostRefreshObserver(final AdHost owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onBegin() {
        this.owner.refresh();
    }
    
    @Override
    public final void onFinish() {
    }
    
    @Override
    public final void onProgress() {
        this.owner.refresh();
    }
}
