package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a client plugin's body builds while the plugin is installed: the hooks it asks for (installed into the
 * client afterwards, in order) and what to run when the plugin is closed.
 */
public final class RequestBatch {
    public final AttributeKey key;
    public final Object client;
    public final Object config;
    public final ArrayList hooks = new ArrayList();
    public Function0 onClose = () -> Unit.INSTANCE;

    public RequestBatch(AttributeKey key, Object client, Object config) {
        this.key = key;
        this.client = client;
        this.config = config;
    }

    /** Asks for a hook: the handler is installed on the client with the hook after the body ran. */
    public void on(Object hookHandler) {
        this.hooks.add(hookHandler);
    }
}
