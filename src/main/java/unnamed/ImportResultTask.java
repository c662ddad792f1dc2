package unnamed;

import java.util.Set;

/** Hands the result of moving files into the vault to its sink, on the thread that runs it. */
public final class ImportResultTask implements Runnable {
    public final FolderSink sink;
    public final Set excludedPaths;
    public final int successCount;
    public final int failedCount;
    public final String message;
    public final boolean dataPathBlocked;

    public ImportResultTask(FolderSink sink, Set excludedPaths, int successCount, int failedCount, String message,
            boolean dataPathBlocked) {
        this.sink = sink;
        this.excludedPaths = excludedPaths;
        this.successCount = successCount;
        this.failedCount = failedCount;
        this.message = message;
        this.dataPathBlocked = dataPathBlocked;
    }

    @Override
    public final void run() {
        this.sink.onImportResult(this.excludedPaths, this.successCount, this.failedCount, this.message,
                this.dataPathBlocked);
    }
}
