package unnamed;

import java.util.logging.Logger;

/** Keeps the context element attached to each thread; a thread with none sees the root. */
public final class LocalContextStorage {
    public static final Logger LOGGER = Logger.getLogger(LocalContextStorage.class.getName());
    public static final ThreadLocal THREAD_LOCAL = new ThreadLocal();
    /** The root context: it carries no element. */
    public static final ObjectHolderAdapter ROOT = new ObjectHolderAdapter(null, (byte) 11);

    private LocalContextStorage() {
    }

    /** The context attached to the calling thread, or the root when none is. */
    public static ObjectHolderAdapter current() {
        Object element = THREAD_LOCAL.get();
        return element == null ? ROOT : new ObjectHolderAdapter(element, (byte) 11);
    }
}
