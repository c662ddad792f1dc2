package unnamed;

/**
 * HTTP headers as a flat array of alternating names and values, in the order they were added;
 * {@link #name(int)} and {@link #value(int)} read the i-th header.
 */
public final class Headers {
    public final String[] values;

    public Headers(String[] namesAndValues) {
        this.values = namesAndValues;
    }

    public int size() {
        return values.length / 2;
    }

    public String name(int index) {
        return values[index * 2];
    }

    public String value(int index) {
        return values[index * 2 + 1];
    }
}
