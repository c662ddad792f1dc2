package unnamed;

/** The tracks a selection can choose from: how many, and whether one is blocked (excluded) at a time. */
public interface SelectableTracks {
    int length();

    boolean isBlocked(int index, long nowMs);
}
