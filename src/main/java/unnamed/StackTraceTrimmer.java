package unnamed;

/** Shortens a stack trace that is too long to be stored or sent whole. */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
