/*
 * Lazily settles on one process-wide ExtensionRegistryHolder. It prefers a registry obtained
 * reflectively from RegistryClassLoader.registryClass and falls back to the shared EMPTY instance.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {
    public static volatile ExtensionRegistryHolder globalInstance;

    public static final ExtensionRegistryHolder EMPTY;

    static {
        ExtensionRegistryHolder holder = new ExtensionRegistryHolder();
        Map map = Collections.EMPTY_MAP;
        EMPTY = holder;
    }

    public static ExtensionRegistryHolder getGlobalInstance() {
        MessageSchemas schemas = MessageSchemas.INSTANCE;
        // Double-checked locking. The volatile field lets callers skip the lock once it is set,
        // and the second read inside the lock stops two threads from both creating and publishing
        // an instance.
        ExtensionRegistryHolder instance = globalInstance;
        if (instance == null) {
            ExtensionRegistryHolder created;
            synchronized (ExtensionRegistryHolder.class) {
                created = globalInstance;
                if (created == null) {
                    Class registryClass = RegistryClassLoader.registryClass;
                    created = null;
                    if (registryClass != null) {
                        // The full registry, when present, is looked up reflectively
                        try {
                            created = (ExtensionRegistryHolder) registryClass.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception e) {}
                    }
                    if (created == null) {
                        created = EMPTY;
                    }
                    // Published whichever holder was chosen, so later calls never retry the
                    // reflective lookup.
                    globalInstance = created;
                }
            }
            return created;
        }
        return instance;
    }
}
