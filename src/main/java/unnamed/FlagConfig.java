/*
 * Immutable set of three boolean flags copied from a builder, compared by value; DEFAULT holds
 * whatever an untouched builder produces.
 */
package unnamed;

public final class FlagConfig {
    public static final FlagConfig DEFAULT = new FlagConfigBuilder().build();

    public final boolean allowSkip;
    public final boolean allowDrop;
    public final boolean forceSync;

    public FlagConfig(FlagConfigBuilder flagsConfigBuilder) {
        this.allowSkip = flagsConfigBuilder.allowSkip;
        this.allowDrop = flagsConfigBuilder.allowDrop;
        this.forceSync = flagsConfigBuilder.forceSync;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so only another FlagConfig can be equal.
        if (obj == null || FlagConfig.class != obj.getClass()) {
            return false;
        }
        FlagConfig other = (FlagConfig) obj;
        return this.allowSkip == other.allowSkip &&
                this.allowDrop == other.allowDrop &&
                this.forceSync == other.forceSync;
    }

    @Override
    public final int hashCode() {
        // Packs the flags into bits 2, 1 and 0, so the eight combinations hash to distinct values
        // 0 to 7; for example skip plus sync gives 4 + 1 = 5.
        return ((this.allowSkip ? 1 : 0) << 2) +
                ((this.allowDrop ? 1 : 0) << 1) +
                (this.forceSync ? 1 : 0);
    }
}
