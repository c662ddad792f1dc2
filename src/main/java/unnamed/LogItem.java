package unnamed;

/** A log record; each kind compares and prints by its own content. */
public abstract class LogItem {
    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();
}
