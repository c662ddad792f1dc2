package unnamed;

import java.util.concurrent.Callable;

/** The fetch of a CachedTaskLoader, run on its executor: reads the stored data. */
public final class FetchCallable implements Callable<ChunkData> {
    public final TaskFetcher fetcher;
    public final byte kind;

    public FetchCallable(TaskFetcher fetcher, byte kind) {
        this.fetcher = fetcher;
        this.kind = kind;
    }

    @Override
    public ChunkData call() throws Exception {
        return fetcher.read();
    }
}
