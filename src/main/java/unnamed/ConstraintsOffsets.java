package unnamed;

/**
 * Bit offsets of the packed size constraints: by focus (how the 31 bits are split between width and
 * height), where the min height starts; the max height follows it 31 bits later.
 */
public final class ConstraintsOffsets {
    /** Focus 0: width 16 bits, 1: 18 bits, 2: 15 bits, 3: 13 bits; the width values start at bit 2. */
    public static final int[] minHeightOffsets = {18, 20, 17, 15};

    private ConstraintsOffsets() {
    }
}
