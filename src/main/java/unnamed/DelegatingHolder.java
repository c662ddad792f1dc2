/*
 * Wraps an AddEvent85 so it can be used where a FlowValue is expected.
 */
package unnamed;

public final class DelegatingHolder implements FlowValue {

    public final AddEvent85 delegate;

    public DelegatingHolder(AddEvent85 delegate) {
        this.delegate = delegate;
    }
}
