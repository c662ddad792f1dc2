/*
 * Walks a wrapped ListIterator backwards while presenting it as a forward ListIterator: next and
 * hasNext map to the wrapped previous and hasPrevious, and the reverse. Indices are translated
 * through the ReversedListView, and canRemove tracks whether remove or set may run.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexMappingListIterator implements ListIterator {
    public boolean canRemove;
    public final ReversedListView indexMapper;
    public final ListIterator iterator;

    public IndexMappingListIterator(ReversedListView reversedListView, ListIterator listIterator) {
        this.iterator = listIterator;
        this.indexMapper = reversedListView;
    }

    @Override
    public final void add(Object obj) {
        // After inserting, stepping back over the new element leaves it behind this iterator's
        // cursor. The next call to next is therefore unaffected and previous returns the new
        // element, as the ListIterator contract requires.
        ListIterator listIterator = this.iterator;
        listIterator.add(obj);
        listIterator.previous();
        this.canRemove = false;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        ListIterator listIterator = this.iterator;
        if (listIterator.hasPrevious()) {
            this.canRemove = true;
            return listIterator.previous();
        }
        ObjectDispatcher.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.indexMapper.reverseIndex(this.iterator.nextIndex());
    }

    @Override
    public final Object previous() {
        ListIterator listIterator = this.iterator;
        if (listIterator.hasNext()) {
            this.canRemove = true;
            return listIterator.next();
        }
        ObjectDispatcher.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Derived from nextIndex rather than from the wrapped previousIndex, which keeps both
        // indices on the translated scale.
        return nextIndex() - 1;
    }

    @Override
    public final void remove() {
        BaseSpec.checkState("no calls to next() since the last call to remove()", this.canRemove);
        this.iterator.remove();
        this.canRemove = false;
    }

    @Override
    public final void set(Object obj) {
        if (this.canRemove) {
            this.iterator.set(obj);
        } else {
            Preconditions3.throwIllegalState();
        }
    }
}
