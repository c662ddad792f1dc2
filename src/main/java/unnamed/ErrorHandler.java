package unnamed;

/**
 * The debug log's default clean-up rule (kind 23): it keeps every log file. ConsoleAppender deletes
 * old files only under a CompositeAdapter rule.
 */
public final class ErrorHandler {
    public final byte kind;

    public ErrorHandler(byte kind) {
        this.kind = kind;
    }
}
