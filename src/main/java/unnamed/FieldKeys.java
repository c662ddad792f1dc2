package unnamed;

/** The keys that the fields of a saved value are kept under in a Bundle: the field's index in base 36. */
public final class FieldKeys {
    private FieldKeys() {
    }

    public static String forIndex(int index) {
        return Integer.toString(index, 36);
    }
}
