package unnamed;

import java.util.ArrayList;

/**
 * Builds one HTTP client plugin: b is the plugin's configuration, and each handler the plugin
 * registers on a pipeline hook is kept with its hook, in the order of registration.
 */
public final class uv0 {
    public final Object b;
    public final ArrayList handlers = new ArrayList();

    public uv0(Object config) {
        this.b = config;
    }

    /** Registers handler on hook. */
    public final void a(Object hook, Object handler) {
        this.handlers.add(new kotlin.Pair(hook, handler));
    }
}
