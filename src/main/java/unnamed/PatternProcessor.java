package unnamed;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Lays out a log line from a pattern such as "{d} {l}/{t}: {m}": each {param} is replaced by what
 * its converter gives.
 */
public final class PatternProcessor {
    public static final Pattern PARAM_PATTERN = Pattern.compile("\\{([^{}]*)\\}");

    /** The pattern the converters were parsed from; DebugLog.init parses "{m}", the bare message. */
    public String pattern = "{m}";
    public List<PatternConverter> converters;

    public String format(long timeMillis, int level, String tag, String message) {
        String line = pattern;
        for (PatternConverter converter : converters) {
            line = line.replace(converter.token, converter.convert(timeMillis, level, tag, message));
        }
        return line;
    }
}
