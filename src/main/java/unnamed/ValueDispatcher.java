/*
 * Turns each emitted value into a state and sends it to the producer: a ConstraintsNotMetState
 * carrying the filter's priority when the filter blocks the value, otherwise u71.a.
 */
package unnamed;

public final class ValueDispatcher {
    public final BaseRule filter;
    public final kotlinx.coroutines.channels.ProducerScope sink;

    public ValueDispatcher(BaseRule filter, kotlinx.coroutines.channels.ProducerScope sink) {
        this.filter = filter;
        this.sink = sink;
    }

    public final void emit(Object value) {
        w71 workInfo;
        if (this.filter.isBlocked(value)) {
            workInfo = new ConstraintsNotMetState(this.filter.getPriority());
        } else {
            workInfo = u71.a;
        }
        ((oc5) this.sink).m(workInfo);
    }
}
