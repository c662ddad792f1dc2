package unnamed;

/**
 * A myTarget interstitial ad: the slot it is asked from, the listener the app set, and the tracker
 * made when it is displayed. Its engine reports to it through MultiDelegate (kind 11).
 */
public final class InterstitialAdHolder {
    public final Object config;
    public InterstitialAdListener listener;
    public AdTracker tracker;

    public InterstitialAdHolder(AdSlotConfig config) {
        this.config = config;
    }
}
