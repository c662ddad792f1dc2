package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A set of listeners that events are queued for: the listeners, the callback told about each one
 * once a round of events is over, and the handler (a MessageSender) that runs those rounds.
 */
public final class BroadcastState {
    public final CopyOnWriteArraySet listeners;
    public final Object callback;
    public final Object handler;

    public BroadcastState(CopyOnWriteArraySet listeners, Object callback, Object handler) {
        this.listeners = listeners;
        this.callback = callback;
        this.handler = handler;
    }
}
