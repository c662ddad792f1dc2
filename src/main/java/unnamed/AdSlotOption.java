package unnamed;

/** One ad unit id of a placement; an empty id means the slot is not used. */
public final class AdSlotOption {
    public final String id;
    public final byte kind;

    public AdSlotOption(String id, byte kind) {
        this.id = id;
        this.kind = kind;
    }
}
