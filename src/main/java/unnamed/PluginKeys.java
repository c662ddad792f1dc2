package unnamed;

/** The keys that a client's plugin registry is kept under in its attributes. */
public final class PluginKeys {
    /** The map of the plugins installed in a client, by plugin key. */
    public static final AttributeKey INSTALLED = new AttributeKey("ApplicationPluginRegistry",
            new AttributeKeyType(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AttributeMap.class), null));

    private PluginKeys() {
    }
}
