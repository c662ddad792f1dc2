package unnamed;

import com.google.android.gms.internal.ads.zzebp;

/**
 * Immutable key pairing a storage id with an event type. Its equals() accepts any zzebp whose a()
 * and b() match, not only this class.
 */
public final class OnDeviceStorageKey extends zzebp {
    public final long storageId;
    public final int eventType;

    public OnDeviceStorageKey(long storageId, int eventType) {
        this.storageId = storageId;
        this.eventType = eventType;
    }

    @Override
    public final long a() {
        return this.storageId;
    }

    @Override
    public final int b() {
        return this.eventType;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof zzebp) {
            zzebp other = (zzebp) o;
            return this.storageId == other.a() && this.eventType == other.b();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.storageId;
        // Folds the long into an int by XOR-ing its high and low halves, mixes it with the
        // constant 1000003, then XORs in the event type.
        return this.eventType ^ ((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        long j = this.storageId;
        int i = this.eventType;
        // The 34 is the 22-character prefix plus the 12-character ", eventType="; the 1 is the
        // closing brace.
        StringBuilder sb = new StringBuilder(String.valueOf(j).length() + 34 + String.valueOf(i).length() + 1);
        StringAppender.appendLong(sb, "OnDeviceStorageKey{id=", j, ", eventType=");
        return StringFormatter2.finish(i, "}", sb);
    }
}
