package unnamed;

/**
 * A text size packed into one long: the unit type in bits 32 to 39 (4294967296 for sp,
 * 8589934592 for em), the value's float bits in the low 32 bits.
 */
public final class TextUnitValue {
    private TextUnitValue() {
    }

    public static long type(long packed) {
        return packed & 1095216660480L;
    }

    public static float rawValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }
}
