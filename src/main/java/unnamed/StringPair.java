package unnamed;

/**
 * A pair of Strings, a name and a value.
 */
public final class StringPair {
    public final String name;
    public final String value;

    public StringPair(String name, String value) {
        if (value == null) {
            throw new NullPointerException("value == null");
        }
        this.name = name;
        this.value = value;
    }
}
