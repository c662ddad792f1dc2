package unnamed;

/**
 * A Pangle native banner request (MultiAdHolder kind 2 loads it): its ad unit, the tag its log
 * lines carry, the listener told of the result, and the lock that guards its icon view.
 */
public final class AdapterBannerAd {
    public final Object lock = new Object();
    public final String tag;
    public String adUnitId = "";
    public AdErrorReporter listener;

    public AdapterBannerAd(String tag) {
        this.tag = tag;
    }
}
