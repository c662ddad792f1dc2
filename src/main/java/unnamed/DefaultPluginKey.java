package unnamed;

/** The key looked up for a configuration that names no plugin of its own. */
public final class DefaultPluginKey extends PluginKey {
    public static final DefaultPluginKey INSTANCE = new DefaultPluginKey();

    private DefaultPluginKey() {
        super("Default", null);
    }
}
