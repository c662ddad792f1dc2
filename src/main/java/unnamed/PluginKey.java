package unnamed;

/** The key a plugin or its configuration is registered under: a name and the type of the value. */
public class PluginKey {
    public final String name;
    public final AttributeKeyType type;

    public PluginKey(String name, AttributeKeyType type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PluginKey && name.equals(((PluginKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "PluginKey: " + name;
    }
}
