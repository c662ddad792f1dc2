/*
 * Reversed view of another immutable list: reversed index i reads forward index size - 1 - i, and
 * reverse hands back the forward list, so reversing twice adds no extra layer.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReverseImmutableList extends AbstractImmutableList {
    public final transient AbstractImmutableList forward;

    public ReverseImmutableList(AbstractImmutableList abstractImmutableList) {
        this.forward = abstractImmutableList;
    }

    @Override
    public final AbstractImmutableList reverse() {
        return this.forward;
    }

    @Override
    public final AbstractImmutableList subList(int i, int i2) {
        AbstractImmutableList abstractImmutableList = this.forward;
        BaseSpec.checkPositionIndexes(i, i2, abstractImmutableList.size());
        // The reversed range [i, i2) is the forward range [size - i2, size - i) read backwards;
        // with size 5, subList(1, 3) takes forward [2, 4) reversed, giving forward elements 3 and
        // then 2.
        return abstractImmutableList.subList(abstractImmutableList.size() - i2, abstractImmutableList.size() - i).reverse();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.forward.contains(obj);
    }

    @Override
    public final Object get(int i) {
        AbstractImmutableList abstractImmutableList = this.forward;
        BaseSpec.checkElementIndex(i, abstractImmutableList.size());
        // With size 5, get(0) returns forward element 4.
        return abstractImmutableList.get(abstractImmutableList.size() - 1 - i);
    }

    @Override
    public final int indexOf(Object obj) {
        AbstractImmutableList abstractImmutableList = this.forward;
        // The first match in reversed order is the last match going forward; with size 5 and
        // matches at forward 1 and 3, the result is 5 - 1 - 3 = 1.
        int lastIndexOf = abstractImmutableList.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (abstractImmutableList.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        AbstractImmutableList abstractImmutableList = this.forward;
        // Mirrors indexOf: the first forward match becomes the last reversed match.
        int indexOf = abstractImmutableList.indexOf(obj);
        if (indexOf >= 0) {
            return (abstractImmutableList.size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean isPartialView() {
        return this.forward.isPartialView();
    }

    @Override
    public final int size() {
        return this.forward.size();
    }
}
