package unnamed;

/** Network data that comes with a full-screen (interstitial or rewarded) network entry. */
public class FullscreenNetworkData {
    public final String data;

    public FullscreenNetworkData(String data) {
        this.data = data;
    }
}
