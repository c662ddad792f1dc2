/*
 * An immutable value of four network flags. Equality, hashing and the text form all use all four
 * fields, so states with the same flags compare equal and hash alike.
 */
package unnamed;

/** The state of the device's active network: connected, validated, metered, not roaming. */
public final class nn4 {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public nn4(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because the class is final, instanceof is an exact type check, and it rejects null.
        if (!(other instanceof nn4)) {
            return false;
        }
        nn4 state = (nn4) other;
        return this.isConnected == state.isConnected && this.isValidated == state.isValidated
                && this.isMetered == state.isMetered && this.isNotRoaming == state.isNotRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 0 or 1 and is folded in with factor 31. For example, true, false,
        // true, true gives ((1*31+0)*31+1)*31+1 = 29823.
        return ((((this.isConnected ? 1 : 0) * 31 + (this.isValidated ? 1 : 0)) * 31 + (this.isMetered ? 1 : 0)) * 31) + (this.isNotRoaming ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ')';
    }
}
