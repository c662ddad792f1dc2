package unnamed;

/** Holds the libcore.io.Memory class, or null if it cannot be loaded. */
public abstract class MemoryClassLookup {
    public static final Class MEMORY_CLASS;

    static {
        Class memoryClass = null;
        try {
            memoryClass = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
        }
        MEMORY_CLASS = memoryClass;
    }
}
