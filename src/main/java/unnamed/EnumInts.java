package unnamed;

/** Enum constants stored as ints from 1 up: ordinal gives their position from 0. */
public final class EnumInts {
    private EnumInts() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
