package unnamed;

/**
 * Base listener whose four callbacks all do nothing by default, so subclasses override only the
 * ones they need.
 */
public abstract class ResultListener4 {
    public void onIndexChanged(int i) {
    }

    public void onTrackChanged(int i, TrackInfo trackInfo) {
    }

    public void onItemSelected(int i, DeviceAdminCodecHelper deviceAdminCodecHelper) {
    }

    public void onCompleted(int i) {
    }
}
