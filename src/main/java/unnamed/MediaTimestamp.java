package unnamed;

/** A value with the media time it belongs to, in microseconds (C.TIME_UNSET when unknown). */
public final class MediaTimestamp {
    public final long timeUs;
    public final Object payload;

    public MediaTimestamp(long timeUs, Object payload) {
        this.timeUs = timeUs;
        this.payload = payload;
    }
}
