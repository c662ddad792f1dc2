package unnamed;

/**
 * An AdMob native banner request: TaskRunnable3 (kind 2) loads it once the AdMob SDK has started;
 * NativeAdListenerAdapter (type 2) reports its events to {@link #listener}.
 */
public final class NativeAdHolder {
    public TypedHolder config;
    public AdErrorReporter listener;
    public String adUnitId = "";
    public String placement;
    public String index = "";
}
