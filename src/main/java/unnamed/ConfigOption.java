package unnamed;

/**
 * The key of one option of a camera use-case configuration: an id such as
 * "camerax.core.target.name" and the class of its value. Options are equal when their ids are.
 */
public final class ConfigOption {
    public final String id;
    public final Class<?> valueClass;
    public final Object token;

    public ConfigOption(String id, Class<?> valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    public static ConfigOption create(String id, Class<?> valueClass) {
        return new ConfigOption(id, valueClass, null);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ConfigOption && id.equals(((ConfigOption) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Option{id=" + id + ", valueClass=" + valueClass + "}";
    }
}
