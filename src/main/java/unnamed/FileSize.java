package unnamed;

/** A file size as shown to the user: the number and its unit, e.g. "1.25" and "GB". */
public final class FileSize {
    public String value;
    public String unit;

    @Override
    public String toString() {
        return value + unit;
    }
}
