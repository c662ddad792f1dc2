package unnamed;

/**
 * A name with a kind: the placement id of an Audience Network slot (empty when the slot is not
 * used), or the name of a step or of a log source. Two slots are the same only when they are one
 * object.
 */
public final class FanSlot {
    public final String placementId;
    public final byte kind;

    public FanSlot(String placementId, byte kind) {
        this.placementId = placementId;
        this.kind = kind;
    }

    public FanSlot(String placementId) {
        this(placementId, (byte) 0);
    }

    @Override
    public String toString() {
        return placementId;
    }
}
