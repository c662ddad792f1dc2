package unnamed;

/**
 * One ad request as the ad diagnostics report knows it: the ad id, the data handle id (ad source
 * 1 only), the slot id (-1 when none), the ad format, the ad source (0 slot, 1 handle data, 2
 * other) and cache policy, and the recorder its events go to. state says how its records are
 * kept: 0 weakly until the request is decided, 1 kept for sending, 2 dropped.
 */
public final class RecordKey {
    public final String adId;
    public final String handleDataId;
    public final int slotId;
    public final int adFormat;
    public final int adSource;
    public final TrackerListener recorder;
    public int cachePolicy;
    public volatile int state;

    public RecordKey(String adId, String handleDataId, int slotId, int adFormat, int adSource, TrackerListener recorder) {
        this.adId = adId;
        this.handleDataId = handleDataId;
        this.slotId = slotId;
        this.adFormat = adFormat;
        this.adSource = adSource;
        this.recorder = recorder;
    }
}
