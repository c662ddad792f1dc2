package unnamed;

/**
 * Loads the banners of a myTarget banner view: remembers whether the first load is still to
 * come, the state of the view, and loads again every {@link #refreshInterval} ms while refresh is on.
 */
public final class BannerController {
    public final BannerAdView bannerView;
    public final BannerState state = new BannerState();
    public final Object config;
    public Object callbacks;
    public RefreshTask refreshTask;
    public boolean firstLoad = true;
    public boolean refreshEnabled;
    public int refreshInterval;

    public BannerController(BannerAdView bannerView, Object config) {
        this.bannerView = bannerView;
        this.config = config;
    }

    /** Plans the next load of the view, when refresh is on. */
    public void scheduleRefresh() {
        RefreshTask task = refreshTask;
        if (task == null || !refreshEnabled || refreshInterval <= 0) {
            return;
        }
        bannerView.removeCallbacks(task);
        bannerView.postDelayed(task, refreshInterval);
    }

    /** The banner shown is gone: the view counts as not loaded. */
    public void resetState() {
        state.loaded = false;
    }
}
