package unnamed;

/** Where the bytes of a cache edit or a fetched resource are written. It declares no members of its own. */
public interface DataSink {
}
