package unnamed;

/**
 * One monitoring report of an ad: the ad's record key, the banner it was shown in (or null), the stage
 * reached and a description of the statistic.
 */
public final class MonitoringRecord {
    public final RecordKey adContext;
    public final TrackingTarget bannerContext;
    public final int stage;
    public final String statDescription;

    public MonitoringRecord(RecordKey adContext, TrackingTarget bannerContext, int stage, String statDescription) {
        this.adContext = adContext;
        this.bannerContext = bannerContext;
        this.stage = stage;
        this.statDescription = statDescription;
    }
}
