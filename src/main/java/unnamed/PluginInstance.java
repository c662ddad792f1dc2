package unnamed;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A client plugin installed with its configuration: key names it, body sets up its hooks when it
 * is installed, and onClose (set by the body) runs when the client closes it.
 */
public final class PluginInstance implements Closeable {
    public final AttributeKey key;
    public final Object config;
    public final Function1 body;
    public Function0 onClose = () -> Unit.INSTANCE;

    public PluginInstance(AttributeKey key, Object config, Function1 body) {
        this.key = key;
        this.config = config;
        this.body = body;
    }

    @Override
    public void close() {
        onClose.invoke();
    }
}
