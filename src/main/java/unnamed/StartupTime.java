/*
 * Immutable value holding three long millisecond readings, with equals, hashCode and toString
 * covering all three fields.
 */
package unnamed;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StartupTime) {
            StartupTime other = (StartupTime) obj;
            // All three fields must match exactly.
            return this.epochMillis == other.epochMillis
                    && this.elapsedRealtime == other.elapsedRealtime
                    && this.uptimeMillis == other.uptimeMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long a = this.epochMillis;
        // Each long is folded to an int by XORing its high and low halves, so 0x1_00000002 becomes
        // 3.
        int i = (int) (a ^ (a >>> 32));
        long a2 = this.elapsedRealtime;
        int i2 = (int) (a2 ^ (a2 >>> 32));
        long a3 = this.uptimeMillis;
        // Starting from 1000003, the fields are combined by alternately XORing and multiplying by
        // 1000003, so field order changes the hash.
        return ((((i ^ 1000003) * 1000003) ^ i2) * 1000003) ^ ((int) (a3 ^ (a3 >>> 32)));
    }

    @Override
    public final String toString() {
        // The builder holds the text through "uptimeMillis=". The last field and the closing brace
        // are passed separately to LogFormat.concat.
        return LogFormat.concat(new StringBuilder("StartupTime{epochMillis=").append(this.epochMillis)
                .append(", elapsedRealtime=").append(this.elapsedRealtime)
                .append(", uptimeMillis="), this.uptimeMillis, "}");
    }
}
