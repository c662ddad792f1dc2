/*
 * Turns a log line's level into a name by switching on the android.util.Log priorities, then cuts
 * that name to its first letter unless the long form is asked for.
 */
package unnamed;

/** The {l} (short, "D") and {L} (long, "DEBUG") parameters: the level of the line. */
public final class LevelConverter extends PatternConverter {
    public final boolean longName;

    public LevelConverter(String token, boolean longName) {
        super(token);
        this.longName = longName;
    }

    @Override
    public String convert(long timeMillis, int level, String tag, String message) {
        String name;
        switch (level) {
            case android.util.Log.VERBOSE:
                name = "VERBOSE";
                break;
            case android.util.Log.DEBUG:
                name = "DEBUG";
                break;
            case android.util.Log.INFO:
                name = "INFO";
                break;
            case android.util.Log.WARN:
                name = "WARN";
                break;
            case android.util.Log.ERROR:
                name = "ERROR";
                break;
            case android.util.Log.ASSERT:
                name = "ASSERT";
                break;
            default:
                // Priorities outside 2 to 7 get a numbered name; for example, 9 gives "LEVEL9".
                name = "LEVEL" + level;
                break;
        }
        // Numbered names stay whole in both forms. The six known names begin with distinct
        // letters, so for example WARN shortens to "W" and ERROR to "E".
        return longName || name.startsWith("LEVEL") ? name : name.substring(0, 1);
    }
}
