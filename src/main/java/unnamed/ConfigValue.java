package unnamed;

/**
 * A configuration value and where it came from ({@link #source}: 0 static default, 2 fetched).
 */
public final class ConfigValue {
    public final Object value;
    public final int source;

    public ConfigValue(Object value, int source) {
        this.value = value;
        this.source = source;
    }
}
