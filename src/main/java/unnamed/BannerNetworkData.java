package unnamed;

/** Network data that comes with a banner network entry. */
public class BannerNetworkData {
    public final String data;

    public BannerNetworkData(String data) {
        this.data = data;
    }
}
