package unnamed;

import java.util.Iterator;

/** A sequence of values that can be walked, each walk with a new iterator. */
public interface IterableSource {
    Iterator iterator();
}
