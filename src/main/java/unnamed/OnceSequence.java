package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements g06 {
    public final AtomicReference sourceRef;

    public OnceSequence(g06 source) {
        this.sourceRef = new AtomicReference(source);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet(null) hands the source to exactly one caller, even across threads. Every later
        // call fails.
        g06 source = (g06) this.sourceRef.getAndSet(null);
        if (source != null) {
            return source.iterator();
        }
        Logger3.illegalState("This sequence can be consumed only once.");
        return null;
    }
}
