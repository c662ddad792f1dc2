package unnamed;

/**
 * Base of the decoder's input and output buffers: flags (4 end of stream, 1 key frame,
 * 0x8000000 first sample, ...). Also names an MP4 atom type for log messages.
 */
public abstract class BaseFrame {
    public final byte kind;
    public int flags;

    public BaseFrame(byte kind) {
        this.kind = kind;
    }

    public void clear() {
        flags = 0;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /** The four characters of an MP4 atom type. */
    public static String describeType(int type) {
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF)
                + (char) ((type >> 8) & 0xFF) + (char) (type & 0xFF);
    }
}
