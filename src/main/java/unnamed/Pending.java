package unnamed;

/** A tag whose value lies further on in the TIFF data: it is read when the reader gets there. */
public final class Pending {
    public final Record record;
    /** Whether the reader reports the tag once its value is read. */
    public final boolean requested;

    public Pending(Record record, boolean requested) {
        this.record = record;
        this.requested = requested;
    }
}
