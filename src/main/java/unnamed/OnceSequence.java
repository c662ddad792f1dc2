/*
 * Wraps a Sequence so that it can be iterated only one time.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

public final class OnceSequence implements Sequence {
    public final AtomicReference sourceRef;

    public OnceSequence(Sequence source) {
        this.sourceRef = new AtomicReference(source);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet(null) is atomic, so even across threads just one caller receives the source;
        // later calls go to the illegalState branch.
        Sequence source = (Sequence) this.sourceRef.getAndSet(null);
        if (source != null) {
            return source.iterator();
        }
        Logger3.illegalState("This sequence can be consumed only once.");
        return null;
    }
}
