package unnamed;

import java.util.Map;

/**
 * A configuration value and where it came from ({@link #source}: 0 static default, 2 fetched).
 * When the value is a map of options, {@link #retrieve} reads one of them.
 */
public final class ConfigValue {
    public final Object value;
    public final int source;

    public ConfigValue(Object value, int source) {
        this.value = value;
        this.source = source;
    }

    /** The option stored under {@code key}; IllegalArgumentException when it is not set. */
    public Object retrieve(Object key) {
        if (value instanceof Map && ((Map<?, ?>) value).containsKey(key)) {
            return ((Map<?, ?>) value).get(key);
        }
        throw new IllegalArgumentException("Option does not exist: " + key);
    }
}
