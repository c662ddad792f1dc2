package unnamed;

/** Where an extractor asks to continue reading: the byte position it sets when a read returns 1. */
public final class SeekPosition {
    public long position;
}
