/*
 * Sort key for a flag entry: compareTo orders by enabled state first, then by the flagged bit,
 * with CompareChain applying the two boolean comparisons in turn.
 */
package unnamed;

public final class FlagSortKey implements Comparable {
    public final boolean flagged;
    public final boolean enabled;

    public FlagSortKey(FlagInfo flagInfo, int n) {
        // Only bit 0 counts here: flagBits 6 gives false and 7 gives true.
        this.flagged = (flagInfo.flagBits & 1) != 0;
        this.enabled = FlagUtils.checkFlag(n, false);
    }

    @Override
    public final int compareTo(Object object) {
        FlagSortKey flagSortKey = (FlagSortKey) object;
        boolean enabled = this.enabled;
        boolean otherEnabled = flagSortKey.enabled;
        CompareChain compareChain = CompareChain.INSTANCE;
        return compareChain.compareBoolean(enabled, otherEnabled).compareBoolean(this.flagged, flagSortKey.flagged).result();
    }
}
