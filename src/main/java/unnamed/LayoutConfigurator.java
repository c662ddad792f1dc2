/*
 * Cancels any pending message 2 on the host's message sender and queues an empty message 22 each
 * time the step is applied.
 */
package unnamed;

public final class LayoutConfigurator implements LayoutStep {
    public final xa4 host;

    public LayoutConfigurator(xa4 host) {
        this.host = host;
    }

    @Override
    public final void apply(LayoutSession layoutSession, EventInfo messageHandler) {
        MessageSender messageSender = ((s72) this.host.i).h;
        messageSender.removeMessages(2);
        messageSender.sendEmptyMessage(22);
    }
}
