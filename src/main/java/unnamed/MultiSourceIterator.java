/*
 * Walks three kinds of sources through one class, chosen by the constructor and kept in kind: an
 * IndexedContainer read with elementAt, an IndexedStore read with valueAt, or the array inside an
 * ArrayIterable read by reflection, so any array type works. For the first two, index counts up
 * from 0 to the size taken at construction. For arrays the roles swap: size is the cursor starting
 * at 0 and index holds the fixed length. Removal is never supported.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;

public final class MultiSourceIterator implements Iterator {

    public final byte kind;
    public final Iterable source;
    public int index;
    /**
     * Taken once at construction, so the bound does not follow later changes to the source.
     */
    public int size;

    public MultiSourceIterator(IndexedContainer container) {
        this.kind = 0;
        this.source = container;
        this.index = 0;
        this.size = container.size();
    }

    public MultiSourceIterator(IndexedStore store) {
        this.kind = 1;
        this.source = store;
        this.index = 0;
        this.size = store.size();
    }

    public MultiSourceIterator(ArrayIterable arrayIterable) {
        this.kind = 2;
        this.source = arrayIterable;
        // The array length goes into index and size becomes the cursor, which is why hasNext's
        // default branch compares the other way round.
        this.index = Array.getLength(arrayIterable.array);
        this.size = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return index < size;
            case 1:
                return index < size;
            default:
                return size < index;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                Object obj;
                if (index < size) {
                    obj = ((IndexedContainer) source).elementAt(index++);
                } else {
                    ObjectDispatcher.throwNoSuchElement();
                    obj = null;
                }
                return obj;
            case 1:
                Object obj2;
                if (index < size) {
                    obj2 = ((IndexedStore) source).valueAt(index++);
                } else {
                    ObjectDispatcher.throwNoSuchElement();
                    obj2 = null;
                }
                return obj2;
            default:
                Object obj3;
                if (hasNext()) {
                    // Example: a 3-element array starts with index 3; calls read slots 0, 1 and 2,
                    // after which size is 3 and hasNext is false.
                    obj3 = Array.get(((ArrayIterable) source).array, size++);
                } else {
                    ObjectDispatcher.throwNoSuchElement();
                    obj3 = null;
                }
                return obj3;
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
