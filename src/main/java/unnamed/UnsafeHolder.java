package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** The platform's Unsafe, for the atomic field updates of the concurrency code. */
public final class UnsafeHolder {
    public static final Unsafe INSTANCE = load();
    public static final Unsafe unsafe = INSTANCE;
    public static final Unsafe UNSAFE = INSTANCE;

    private UnsafeHolder() {
    }

    private static Unsafe load() {
        for (String name : new String[]{"theUnsafe", "THE_ONE"}) {
            try {
                Field field = Unsafe.class.getDeclaredField(name);
                field.setAccessible(true);
                return (Unsafe) field.get(null);
            } catch (ReflectiveOperationException ignored) {
                // Try the next name: the field is called differently on some runtimes.
            }
        }
        throw new IllegalStateException("Unsafe is not available");
    }

    public static Object getObject(long offset, Object target) {
        return INSTANCE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        INSTANCE.putObject(target, offset, value);
    }
}
