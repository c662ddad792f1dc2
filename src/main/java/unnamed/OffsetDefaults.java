package unnamed;

/** Packed offsets (x in the high 32 bits, y in the low, both as float bits). */
public final class OffsetDefaults {
    /** The offset (0, 0). */
    public static final long ORIGIN = AnimatorFactory.packSize(0f, 0f);

    private OffsetDefaults() {
    }
}
