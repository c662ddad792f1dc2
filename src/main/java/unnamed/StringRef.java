package unnamed;

/** A changeable text shared with a callback. */
public final class StringRef {
    public String value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
