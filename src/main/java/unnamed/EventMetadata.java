/*
 * Value object holding a session id, a timestamp and a map of custom keys, with equality and
 * hashing over all three fields.
 */
package unnamed;

import java.util.Map;

public final class EventMetadata {
    public final String sessionId;
    public final long timestamp;
    public final Map additionalCustomKeys;

    /**
     * A null map fails at once with NullPointerException. sessionId must be non-null for equals
     * and hashCode to work.
     */
    public EventMetadata(String sessionId, Map additionalCustomKeys, long timestamp) {
        additionalCustomKeys.getClass();
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.additionalCustomKeys = additionalCustomKeys;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EventMetadata) {
            EventMetadata eventMetadata = (EventMetadata) obj;
            if (sessionId.equals(eventMetadata.sessionId) && timestamp == eventMetadata.timestamp && AppUtils3.objectsEqual(additionalCustomKeys, eventMetadata.additionalCustomKeys)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // sessionId and timestamp are folded together through HashUtil.combine, and the map's own
        // hash is added to that result.
        return additionalCustomKeys.hashCode() + HashUtil.combine(sessionId.hashCode() * 31, 31, timestamp);
    }

    @Override
    public final String toString() {
        return "EventMetadata(sessionId=" + sessionId + ", timestamp=" + timestamp + ", additionalCustomKeys=" + additionalCustomKeys + ")";
    }
}
