package unnamed;

/** Reads the stored data that a CachedTaskLoader shares between its callers. */
public interface TaskFetcher {
    ChunkData read() throws Exception;
}
