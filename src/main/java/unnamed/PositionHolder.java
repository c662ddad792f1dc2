package unnamed;

/** Where an extractor wants to read next, set when it asks to seek in its input. */
public final class PositionHolder {
    public long position;
}
