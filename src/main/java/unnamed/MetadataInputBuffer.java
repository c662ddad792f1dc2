package unnamed;

/** A buffer holding stream metadata to decode. It declares no members of its own. */
public interface MetadataInputBuffer {
}
