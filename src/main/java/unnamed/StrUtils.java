package unnamed;

/** Joins the parts of a message as string concatenation writes them. */
public final class StrUtils {
    private StrUtils() {
    }

    public static String concat(Object first, Object second, Object third, Object fourth) {
        return LogFormat.concat(first, second, third, fourth);
    }
}
