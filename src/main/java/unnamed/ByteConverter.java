package unnamed;

/** Converts a byte model into the data a fetcher loads. */
public interface ByteConverter {
    Object wrapBytes(byte[] bytes);

    /** The class of what wrapBytes gives. */
    Class getDataClass();
}
