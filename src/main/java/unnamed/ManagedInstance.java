package unnamed;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * An object kept by name for the life of the process. ShutdownReceiver disposes of every registered
 * instance, holding {@link #lock}, when the device shuts down.
 */
public abstract class ManagedInstance {
    /** Guards {@link #instances}. */
    public static final Object lock = new Object();
    /** The registered instances by name. */
    public static final Map<String, ManagedInstance> instances = new ArrayMap<>();

    /** Releases what the instance holds. */
    public abstract void dispose();
}
