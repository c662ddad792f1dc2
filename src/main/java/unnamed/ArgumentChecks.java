package unnamed;

/** Argument checks that throw IllegalArgumentException with a formatted message. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Throws when the condition is false; "%s" in the template is replaced by the value. */
    public static void check(String template, Object value, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }

    /** Throws NullPointerException, naming the argument, when value is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
