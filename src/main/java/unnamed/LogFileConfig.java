package unnamed;

/**
 * Settings of the debug log's file appender (ConsoleAppender): the folder of its files, how a line
 * is laid out (patternProcessor), the writer (payloadProcessor) and the clean-up rule for old files
 * (rolloverStrategy: a CompositeAdapter deletes the files it finds expired, anything else keeps
 * them). triggeringPolicy is the file-naming choice DebugLog.init records; files are named by day.
 */
public final class LogFileConfig {
    public final byte kind;
    public String folderPath;
    public Object triggeringPolicy;
    public Object rolloverStrategy;
    public PatternProcessor patternProcessor;
    public PayloadProcessor payloadProcessor;

    public LogFileConfig(byte kind, boolean unused) {
        this.kind = kind;
    }
}
