package unnamed;

/** A destination of the app's debug log lines (see DebugLog.init). */
public interface Appender {
    void println(int level, String tag, String msg);
}
