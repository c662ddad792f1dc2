/*
 * Forwards every task event to the host's component handler as empty message 22 and ignores both
 * event arguments.
 */
package unnamed;

public final class EventForwarder implements TaskEventListener {
    public final SessionHolder2 host;

    public EventForwarder(SessionHolder2 host) {
        super();
        this.host = host;
    }

    @Override
    public final void onEvent(EventPayload event, EventInfo info) {
        ((HostComponent) this.host.component).handler.sendEmptyMessage(22);
    }
}
