/*
 * Iterable whose iterator comes from an ArrayList source in mode 0, or from a MultiSourceIterator
 * over this entry in any other mode. Each call returns a new iterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class RegistryEntry implements Iterable {
    public final byte mode;
    public final Object source;

    public RegistryEntry(Object source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                return ((ArrayList) source).iterator();
            default:
                return new MultiSourceIterator(this);
        }
    }
}
