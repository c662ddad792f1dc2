package unnamed;

/**
 * A tag object that names one built-in behaviour by its kind: the default camera size rule
 * ({@link #DEFAULT}), the log appender's default control, the transport service control and the
 * shared locale helper are instances of different kinds; kind 26 makes synchronous codec
 * adapters.
 */
public final class ControlCode {
    public static final ControlCode DEFAULT = new ControlCode((byte) 0);

    public final byte kind;

    public ControlCode(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 26: makes a codec adapter that drives the codec synchronously. The codec named by the
     * request is created, configured with the request's format, surface, crypto and flags, and
     * started; it is released again when any of that fails.
     */
    public CodecAdapter createCodec(CodecRequest request) throws java.io.IOException {
        android.media.MediaCodec codec = null;
        try {
            String name = request.codecInfo.name;
            android.os.Trace.beginSection("createCodec:" + name);
            codec = android.media.MediaCodec.createByCodecName(name);
            android.os.Trace.endSection();
            android.os.Trace.beginSection("configureCodec");
            codec.configure(request.mediaFormat, request.surface, request.crypto, request.flags);
            android.os.Trace.endSection();
            android.os.Trace.beginSection("startCodec");
            codec.start();
            android.os.Trace.endSection();
            return new ResourceSlot(codec);
        } catch (java.io.IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public String toString() {
        return "ControlCode(" + kind + ")";
    }
}
