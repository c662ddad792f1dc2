package unnamed;

/** One {param} of a log line pattern: the text it stands for in a line. */
public abstract class PatternConverter {
    /** The parameter as written in the pattern, braces included, e.g. "{m}". */
    public final String token;

    public PatternConverter(String token) {
        this.token = token;
    }

    public abstract String convert(long timeMillis, int level, String tag, String message);
}
