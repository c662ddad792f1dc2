package unnamed;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A changeable set of camera configuration options. Each option may hold a value per
 * {@link OptionLevel}; reading an option gives the value of its strongest level.
 */
public final class MetadataBundle {
    private final Map<ConfigOption, EnumMap<OptionLevel, Object>> options = new LinkedHashMap<>();

    private MetadataBundle() {
    }

    public static MetadataBundle create() {
        return new MetadataBundle();
    }

    public void insertOption(ConfigOption option, OptionLevel level, Object value) {
        EnumMap<OptionLevel, Object> values = options.get(option);
        if (values == null) {
            values = new EnumMap<>(OptionLevel.class);
            options.put(option, values);
        }
        values.put(level, value);
    }

    /** Sets the value as an optional one. */
    public void insertOption(ConfigOption option, Object value) {
        insertOption(option, OptionLevel.OPTIONAL, value);
    }

    public void insert(ConfigOption option, Object value) {
        insertOption(option, value);
    }

    public void put(ConfigOption option, Object value) {
        insertOption(option, value);
    }

    public boolean containsOption(ConfigOption option) {
        return options.containsKey(option);
    }

    /** The value of the option; IllegalArgumentException when it is not set. */
    public Object retrieveOption(ConfigOption option) {
        EnumMap<OptionLevel, Object> values = options.get(option);
        if (values == null || values.isEmpty()) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values.values().iterator().next();
    }

    public Object retrieveOption(ConfigOption option, Object valueIfMissing) {
        EnumMap<OptionLevel, Object> values = options.get(option);
        return values == null || values.isEmpty() ? valueIfMissing : values.values().iterator().next();
    }
}
