package unnamed;

/**
 * A name with a kind: the AdMob unit id of a slot (empty when the slot is not used), or a marker
 * value that is compared by identity.
 */
public final class AdMobSlot {
    public final String id;
    public final byte kind;

    public AdMobSlot(String id, byte kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return id;
    }
}
