/*
 * One-argument Kotlin function that changes a shared counter on each call: kind 0 adds one, and
 * any other kind subtracts one.
 */
package unnamed;

import kotlin.Unit;

public final class CounterStep extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CounterHolder counter;
    public final byte kind;

    public CounterStep(CounterHolder counter, byte kind) {
        super(1);
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The argument must be a non-null AdEventSource, or the cast or getClass call
                // throws before the count changes.
                AdEventSource commonEventParams = (AdEventSource) obj;
                commonEventParams.getClass();
                counter.count = counter.count + 1;
                return Unit.INSTANCE;
            default:
                AdEventSource commonEventParams2 = (AdEventSource) obj;
                commonEventParams2.getClass();
                counter.count = counter.count - 1;
                return Unit.INSTANCE;
        }
    }
}
