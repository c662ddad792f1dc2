/*
 * Sets the default priority to 0 and, when the class loads, registers DefaultEncoder for this
 * class and for EncodedValue in a new TypeEncoderRegistry.
 */
package unnamed;

public abstract class TypeRegistry {
    public static final int DEFAULT_PRIORITY;

    static {
        DEFAULT_PRIORITY = 0;
        TypeEncoderRegistry registry = new TypeEncoderRegistry();
        registry.register(TypeRegistry.class, DefaultEncoder.INSTANCE);
        registry.register(EncodedValue.class, DefaultEncoder.INSTANCE);
    }
}
