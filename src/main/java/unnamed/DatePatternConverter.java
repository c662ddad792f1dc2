package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The {d} parameter: the time of the line in the given date pattern. */
public final class DatePatternConverter extends PatternConverter {
    public final String datePattern;

    public DatePatternConverter(String token, String datePattern) {
        super(token);
        this.datePattern = datePattern;
    }

    @Override
    public String convert(long timeMillis, int level, String tag, String message) {
        return new SimpleDateFormat(datePattern, Locale.US).format(new Date(timeMillis));
    }
}
