package unnamed;

/** Keeps the statistics requests that still have to be sent. */
public interface StatStorage {
    /** The stored requests not sent yet; the caller closes the cursor. */
    StatCursor queryPending();

    /** Stores [request] of [appId], made at [createdMs] and dropped after [expiryMs]. */
    void save(String appId, long createdMs, long expiryMs, StatRequest request);

    /** Drops the stored request with row id [id]. */
    void delete(long id);
}
