package unnamed;

/** Receives the log records of a logger. */
public interface LogListener {
    void onLog(LogRecord record);
}
