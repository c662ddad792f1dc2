/*
 * Publisher base that forwards info, state and active status to a wrapped EventPayload, and by
 * default passes timestamps, ints and tagged values through unchanged. Subscribing stores the
 * subscriber, resets state and then attaches to the delegate. Values from the delegate come back
 * through dispatch and are handed to the subclass's onResult.
 */
package unnamed;

public abstract class DelegatingPublisher extends Publisher<Void> {
    public final EventPayload delegate;

    public DelegatingPublisher(EventPayload delegateAdInfo) {
        this.delegate = delegateAdInfo;
    }

    @Override
    public final EventInfo getInfo() {
        return this.delegate.getInfo();
    }

    @Override
    public final StateInfo getState() {
        return this.delegate.getState();
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    /**
     * Identity by default; transformValue routes through here, so a subclass can change tagged
     * values by overriding this method alone.
     */
    public TaggedValue transform(TaggedValue metricEvent) {
        return metricEvent;
    }

    @Override
    public final long adjustLong(long originalTimeStamp, Void value) {
        return originalTimeStamp;
    }

    @Override
    public final int adjustInt(int batchSize, Void value) {
        return batchSize;
    }

    @Override
    public final void subscribe(Subscriber eventSubscriber) {
        this.subscriber = eventSubscriber;
        // State is reset before the delegate is attached, so anything dispatched during attachment
        // starts from a cleared state.
        this.state = Equality.of(null);
        subscribeDelegate();
    }

    /**
     * Overridable hook that decides how and when the delegate is attached.
     */
    public void subscribeDelegate() {
        attach(null, this.delegate);
    }

    @Override
    public final void dispatch(Void value, EventPayload publisher, EventInfo eventMessage) {
        onResult(eventMessage);
    }

    public abstract void onResult(EventInfo eventMessage);

    @Override
    public final TaggedValue transformValue(Void value, TaggedValue metricEvent) {
        return transform(metricEvent);
    }
}
