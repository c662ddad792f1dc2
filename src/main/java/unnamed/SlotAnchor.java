package unnamed;

/**
 * A position in a slot table that stays valid while groups move: {@link #location} is the group
 * index, or an index counted back from the end when negative.
 */
public final class SlotAnchor {
    public int location;

    public SlotAnchor(int location) {
        this.location = location;
    }
}
