package unnamed;

import java.util.logging.Level;

/** Receives log lines at a level, with or without the throwable that caused them. */
public interface LevelLogger {
    void log(Level level, String message);

    void logThrowable(Level level, String message, Throwable throwable);
}
