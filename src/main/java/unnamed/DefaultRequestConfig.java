/*
 * Wraps a client config block and, once per class load, creates a shared default value and a
 * plugin key named "DefaultRequest". The key pairs the Kotlin class with its reflected type, and
 * when typeOf throws the key is still built, with a null type.
 */
package unnamed;

public final class DefaultRequestConfig {
    public final ConfigBlock client;

    public static final ConfigHolder defaultValue = new ConfigHolder((byte)15);

    /**
     * Assigned only in the static block below, so it is set before any code can read it.
     */
    public static final PluginKey defaultRequestKey;

    static {
        ClassDescriptor classDescriptor = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DefaultRequestConfig.class);
        TypeDescriptor typeDescriptor = null;
        try {
            typeDescriptor = kotlin.jvm.internal.Reflection.typeOf(DefaultRequestConfig.class);
        } catch (Throwable e) {
            // The key is created without type information when it can't be resolved.
        }
        defaultRequestKey = new PluginKey(
                "DefaultRequest",
                new AttributeKeyType(classDescriptor, typeDescriptor)
        );
    }
    public DefaultRequestConfig(ConfigBlock client) {
        this.client = client;
    }
}
