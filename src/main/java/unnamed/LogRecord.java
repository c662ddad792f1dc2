package unnamed;

/** The handler that a breadcrumb source is asked to register (see CrashlyticsLogger). */
public interface LogRecord {
}
