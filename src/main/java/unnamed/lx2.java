package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The headers of an HTTP message, in order: names and values alternating. */
public final class lx2 implements Iterable {
    public final String[] namesAndValues;

    public lx2(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /** The number of headers. */
    public int size() {
        return this.namesAndValues.length / 2;
    }

    /** The headers as (name, value) pairs. */
    @Override
    public Iterator iterator() {
        List pairs = new ArrayList(size());
        for (int i = 0; i + 1 < this.namesAndValues.length; i += 2) {
            pairs.add(new CachedFile(this.namesAndValues[i], this.namesAndValues[i + 1]));
        }
        return pairs.iterator();
    }
}
