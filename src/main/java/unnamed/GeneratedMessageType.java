package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of generated protocol-message classes: each class registers its default instance when it
 * is initialized, and answers the generated operations through {@link #invokeDynamic}.
 */
public abstract class GeneratedMessageType {
    private static final ConcurrentHashMap<Class<?>, GeneratedMessageType> defaultInstances = new ConcurrentHashMap<>();

    protected static void registerDefaultInstance(Class<?> type, GeneratedMessageType instance) {
        defaultInstances.put(type, instance);
    }

    /** The default instance of {@code type}, initializing the class first when it has not run yet. */
    public static GeneratedMessageType getDefaultInstance(Class<? extends GeneratedMessageType> type) {
        GeneratedMessageType instance = defaultInstances.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("Unable to get default instance for: " + type.getName());
        }
        return instance;
    }

    /** Runs one generated operation, chosen by number (3 builds the message info). */
    public abstract Object invokeDynamic(int method);
}
