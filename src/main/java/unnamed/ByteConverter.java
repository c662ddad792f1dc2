package unnamed;

/** Converts a byte model into the data a fetcher loads. It declares no members of its own. */
public interface ByteConverter {
}
