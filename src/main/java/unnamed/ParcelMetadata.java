package unnamed;

/** Metadata carried with a parcelable value. It declares no members of its own. */
public interface ParcelMetadata {
}
