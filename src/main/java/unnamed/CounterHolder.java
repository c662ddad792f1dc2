package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A shared counter: a plain count and an atomic one for concurrent workers. */
public final class CounterHolder {
    public int count;
    public final Object counter = new AtomicInteger();

    public CounterHolder() {
    }

    public CounterHolder(int count) {
        this.count = count;
    }
}
