/*
 * Event listener that forwards each event record unchanged to the wrapped consumer.
 */
package unnamed;

public final class EventDispatcher2 implements EventListenerBase {
    public final SqConsumer receiver;

    public EventDispatcher2(SqConsumer consumer) {
        // getClass() makes a null consumer fail at construction instead of at the first event.
        consumer.getClass();
        this.receiver = consumer;
    }

    @Override // unnamed.EventListenerBase
    public final void handleEvent(EventRecord event) {
        receiver.accept(event);
    }
}
