/*
 * Holds one volatile listener handle plus a thread-safe set of listeners.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AdListenerHolder {
    public volatile ListenerHandle listener;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
}
