package unnamed;

/** A myTarget native ad as its view side sees it: whether its media is tracked, its config and the app's listener. */
public final class NativeAdUnit {
    /** Told when the user clicks the ad. */
    public interface Listener {
        void onAdClick(NativeAdUnit ad);

        /** The older form of onAdClick, for listeners made before it. */
        void onClick(NativeAdUnit ad);
    }

    /** The media view is tracked in the viewability session as well as the ad view. */
    public boolean trackingFlag;
    /** The {@link AdConfig} of the ad. */
    public Object config;
    public Listener listener;

    public NativeAdUnit(Object config) {
        this.config = config;
    }
}
