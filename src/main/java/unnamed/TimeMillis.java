/*
 * Immutable millisecond duration with precomputed microseconds and whole seconds, where equality
 * and hashing use only millis. The four-argument constructor serves deserialization: bit 0 of the
 * mask must mark millis as present, and bits 1 and 2 tell whether micros and seconds were supplied
 * or must be derived.
 */
package unnamed;

public final class TimeMillis {
    public static final TimeMillisCompanion Companion = new TimeMillisCompanion();
    public final long getMicros;
    public final long getSeconds;
    public final long millis;

    public TimeMillis(long j) {
        this.millis = j;
        this.getMicros = j * 1000;
        // Integer division truncates toward zero, so 1999 ms gives 1 second and -1500 gives -1.
        this.getSeconds = j / 1000;
    }

    public TimeMillis(int i, long j, long j2, long j3) {
        if (1 != (i & 1)) {
            UrlUtils.Companion.throwMissingFields(i, 1, TimeMillisSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.millis = j;
        if ((i & 2) == 0) {
            this.getMicros = j * 1000;
        } else {
            this.getMicros = j2;
        }
        if ((i & 4) == 0) {
            this.getSeconds = j / 1000;
        } else {
            this.getSeconds = j3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TimeMillis) && this.millis == ((TimeMillis) obj).millis);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.millis);
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder("Time(ms="), this.millis, ')');
    }
}
