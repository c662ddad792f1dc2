package unnamed;

/** Where the metadata of crash reports (keys, logs, user id) is stored. */
public interface MetadataPersistence {
}
