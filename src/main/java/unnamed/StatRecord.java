package unnamed;

/** One stored statistics request waiting to be sent: its row id, app, times and the request itself. */
public final class StatRecord {
    public final long id;
    public final String appId;
    public final long createdMs;
    public final long expiryMs;
    public final StatRequest request;

    public StatRecord(long id, String appId, long createdMs, long expiryMs, StatRequest request) {
        this.id = id;
        this.appId = appId;
        this.createdMs = createdMs;
        this.expiryMs = expiryMs;
        this.request = request;
    }
}
