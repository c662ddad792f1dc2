package unnamed;

import java.util.Objects;

/** Steps of data class hashCode code, and short message builders. */
public final class HashUtil {
    private HashUtil() {
    }

    /** One step of a data class hashCode: (hash + the value's hash) * multiplier; null hashes as 0. */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    /** prefix, the number, suffix, left open for more. */
    public static StringBuilder buildMessage(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** "prefix first middle second". */
    public static String formatMessage(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
