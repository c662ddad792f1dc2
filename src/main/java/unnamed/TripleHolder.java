/*
 * Immutable bundle of an EventPayload, an EventForwarder and an EventCallback; the constructor
 * only stores them, without checks.
 */
package unnamed;

public final class TripleHolder {
    public final EventPayload first;
    public final EventForwarder second;
    public final EventCallback third;

    public TripleHolder(EventPayload first, EventForwarder second, EventCallback third) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
