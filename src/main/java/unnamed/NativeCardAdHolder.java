package unnamed;

/**
 * An AdMob native card request: TaskRunnable3 (kind 3) loads it once the AdMob SDK has started;
 * NativeAdListenerAdapter (type 3) reports its events to {@link #listener}.
 */
public final class NativeCardAdHolder {
    public TypedHolder config;
    public AdErrorReporter listener;
    public String adUnitId = "";
    public String placement;
    public String index = "";
}
