package unnamed;

/** Hands a message to a vault sink on the thread that runs it; kind 14 reports that no file could be moved. */
public final class MessageTask implements Runnable {
    public final FolderSink sink;
    public final String message;
    public final byte kind;

    public MessageTask(FolderSink sink, String message, byte kind) {
        this.sink = sink;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.sink.onImportFailed(this.message);
    }
}
