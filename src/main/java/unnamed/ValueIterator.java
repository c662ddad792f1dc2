/*
 * Iterates over a zzef by position. It captures the source's j() count once at construction and
 * returns i(0), i(1) and so on until that count is reached. Because the count is fixed up front, a
 * later change in the source's size does not change where iteration stops. remove is not
 * supported.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzea;
import com.google.android.gms.internal.auth.zzef;

public final class ValueIterator implements zzea {
    public final zzef source;
    public int index;
    public final int size;

    public ValueIterator(zzef source) {
        this.source = source;
        index = 0;
        size = source.j();
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        int index = this.index;
        if (index < size) {
            this.index = index + 1;
            return source.i(index);
        }
        // Past the end it delegates to ObjectDispatcher.throwNoSuchElement; the null return is
        // reached only if that call returns.
        ObjectDispatcher.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
