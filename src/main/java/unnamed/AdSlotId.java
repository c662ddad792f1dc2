package unnamed;

/** One Ad Manager unit id of a placement; an empty id means the slot is not used. */
public final class AdSlotId {
    public final String id;
    public final byte kind;

    public AdSlotId(String id, byte kind) {
        this.id = id;
        this.kind = kind;
    }
}
