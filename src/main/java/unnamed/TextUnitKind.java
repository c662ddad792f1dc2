package unnamed;

/** Compares the unit types of packed text sizes (see TextUnitValue). */
public final class TextUnitKind {
    private TextUnitKind() {
    }

    public static boolean matches(long type, long other) {
        return type == other;
    }
}
