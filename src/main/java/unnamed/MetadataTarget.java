package unnamed;

/** Receives the entries of a metadata item, e.g. to fill a media metadata builder. */
public interface MetadataTarget {
}
