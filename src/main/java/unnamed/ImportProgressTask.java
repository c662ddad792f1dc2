package unnamed;

/** Tells the sink of a move into the vault, on the thread that runs it, how many files are done. */
public final class ImportProgressTask implements Runnable {
    private final FolderSink sink;
    private final int done;
    private final int total;

    public ImportProgressTask(FolderSink sink, int done, int total) {
        this.sink = sink;
        this.done = done;
        this.total = total;
    }

    @Override
    public void run() {
        this.sink.onProgress(this.done, this.total);
    }
}
