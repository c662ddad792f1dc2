package unnamed;

/** The store that a repository keeps its records in. */
public interface StorageSource {
}
