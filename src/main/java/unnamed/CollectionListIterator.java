/*
 * A single ListIterator implementation serves three list kinds, chosen by the constructor used and
 * stored in kind, and every method switches on that kind. Kind 0 walks a fixed window [start, end)
 * of a ReadOnlyList's items array, and its add, remove and set throw
 * UnsupportedOperationException. Kinds 1 (SubList) and 2 (BackingList) are fail-fast: each access
 * compares the list's modification count with a snapshot, and a mutation made through the iterator
 * refreshes that snapshot. A lastReturned of -1 means no element may be removed or replaced, and
 * add and remove put it back to -1.
 */
package unnamed;

import java.util.ListIterator;

public final class CollectionListIterator implements ListIterator, Marker {

    /**
     * 0 means ReadOnlyList, 1 SubList and 2 BackingList; the switch defaults treat any other value
     * like 2.
     */
    public byte kind;
    public final Object source;
    /**
     * Index of the element next() returns, so previous() returns cursor - 1. For a SubList it is
     * relative to the view, and the view's offset is added only when the items array is read.
     */
    public int cursor;
    // For a read-only list this holds the start index; otherwise the last returned index.
    public int lastReturned;
    // For a read-only list this holds the end index; otherwise the expected modification count.
    public int expectedModCount;

    /**
     * Kind 0 reuses the two int slots as window bounds, so callers pass the start index and the
     * end index here rather than an index and a count.
     */
    public CollectionListIterator(ReadOnlyList list, int cursor, int lastReturned, int modCount) {
        this.kind = (byte) 0;
        this.source = list;
        this.cursor = cursor;
        this.lastReturned = lastReturned;
        this.expectedModCount = modCount;
    }

    public CollectionListIterator(ReadOnlyList list, int index, int defaultsMask) {
        // Bit 1 of defaultsMask replaces index with 0, and the window is always the whole list.
        // With mask 1 and index 7 the cursor starts at 0; with mask 0 it starts at 7.
        this(list, (defaultsMask & 1) != 0 ? 0 : index, 0, list.size);
    }

    public CollectionListIterator(SubList list, int index) {
        this.kind = (byte) 1;
        this.source = list;
        this.cursor = index;
        this.lastReturned = -1;
        // The snapshot is taken when the iterator is created, and checkSubListModCount compares
        // the root list's count against it on every later access.
        this.expectedModCount = SubList.getModCount(list);
    }

    public CollectionListIterator(BackingList list, int index) {
        this.kind = (byte) 2;
        this.source = list;
        this.cursor = index;
        this.lastReturned = -1;
        this.expectedModCount = BackingList.getModCount(list);
    }

    @Override
    public void add(Object element) {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                // The check runs before inserting. cursor++ steps past the new element, so the
                // next next() returns the element that was at the cursor before. The snapshot is
                // refreshed because the insertion itself changed the count, and without that the
                // iterator's own next call would fail the check.
                checkSubListModCount();
                SubList subList = (SubList) source;
                subList.add(cursor++, element);
                this.lastReturned = -1;
                this.expectedModCount = SubList.getModCount(subList);
                return;
            default:
                checkListModCount();
                BackingList backingList = (BackingList) source;
                backingList.add(cursor++, element);
                this.lastReturned = -1;
                this.expectedModCount = BackingList.getModCount(backingList);
                return;
        }
    }

    public void checkListModCount() {
        // Any difference means the list changed since the last snapshot by a route other than this
        // iterator.
        if (BackingList.getModCount((BackingList) source) == expectedModCount) {
            return;
        }
        Logger3.failConcurrentModification();
    }

    public void checkSubListModCount() {
        // A SubList is checked against its root BackingList's counter, so a change recorded on the
        // root is caught even when it was not made through this view.
        if (BackingList.getModCount(((SubList) source).root) == expectedModCount) {
            return;
        }
        Logger3.failConcurrentModification();
    }

    @Override
    public boolean hasNext() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // In kind 0, expectedModCount holds the window end, so this test is cursor < end.
                return this.cursor < expectedModCount;
            case 1:
                return this.cursor < ((SubList) source).size;
            default:
                return this.cursor < ((BackingList) source).size;
        }
    }

    @Override
    public boolean hasPrevious() {
        switch (kind) {
            case 0:
                // In kind 0, lastReturned holds the window start.
                return cursor > lastReturned;
            case 1:
                return cursor > 0;
            default:
                return cursor > 0;
        }
    }

    @Override
    public Object next() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ReadOnlyList readOnlyList = (ReadOnlyList) source;
                // Kind 0 returns items[cursor] and advances without consulting the window bounds
                // or a modification count.
                int current = this.cursor;
                this.cursor = current + 1;
                return readOnlyList.items[current];
            case 1:
                checkSubListModCount();
                int subCursor = this.cursor;
                SubList subList = (SubList) source;
                if (subCursor < subList.size) {
                    this.cursor++;
                    // The view-relative cursor is mapped by adding the offset: with offset 3 and
                    // cursor 1, this returns items[4], sets lastReturned to 1 and leaves the
                    // cursor at 2.
                    Object item = subList.items[subList.offset + subCursor];
                    this.lastReturned = subCursor;
                    return item;
                }
                // At the end of the list, the no-such-element helper is called; the return null
                // that follows runs only if that call returns.
                ObjectDispatcher.throwNoSuchElement();
                return null;
            default:
                checkListModCount();
                int index = this.cursor;
                BackingList backingList = (BackingList) source;
                if (index < backingList.size) {
                    this.cursor = index + 1;
                    Object item = backingList.items[index];
                    this.lastReturned = index;
                    return item;
                }
                ObjectDispatcher.throwNoSuchElement();
                return null;
        }
    }

    @Override
    public int nextIndex() {
        switch (kind) {
            case 0:
                // The index is relative to the window start: with start 2 and cursor 5, the result
                // is 3.
                return cursor - lastReturned;
            case 1:
                return cursor;
            default:
                return cursor;
        }
    }

    @Override
    public Object previous() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ReadOnlyList readOnlyList = (ReadOnlyList) source;
                int current = this.cursor - 1;
                this.cursor = current;
                return readOnlyList.items[current];
            case 1:
                checkSubListModCount();
                int subCursor = this.cursor;
                if (subCursor > 0) {
                    // The cursor moves back first and lastReturned takes the new cursor, so a
                    // remove() after previous() deletes the element just returned and leaves the
                    // cursor where it is.
                    int previousIndex = subCursor - 1;
                    this.cursor = previousIndex;
                    this.lastReturned = previousIndex;
                    SubList subList = (SubList) source;
                    return subList.items[subList.offset + previousIndex];
                }
                ObjectDispatcher.throwNoSuchElement();
                return null;
            default:
                checkListModCount();
                int index = this.cursor;
                if (index > 0) {
                    int previousIndex = index - 1;
                    this.cursor = previousIndex;
                    this.lastReturned = previousIndex;
                    return ((BackingList) source).items[previousIndex];
                }
                ObjectDispatcher.throwNoSuchElement();
                return null;
        }
    }

    @Override
    public int previousIndex() {
        switch (kind) {
            case 0:
                // With start 2 and cursor 5, the result is 2.
                return (cursor - lastReturned) - 1;
            case 1:
                return cursor - 1;
            default:
                return cursor - 1;
        }
    }

    @Override
    public void remove() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                SubList subList = (SubList) source;
                checkSubListModCount();
                int subIndex = lastReturned;
                if (subIndex != -1) {
                    subList.removeAt(subIndex);
                    // The cursor becomes the removed index. After next() returned element i, the
                    // cursor was i + 1 and the later elements shifted left, so i is now next;
                    // after previous(), the cursor already equals i. The snapshot is refreshed
                    // because the removal changed the count.
                    this.cursor = this.lastReturned;
                    this.lastReturned = -1;
                    this.expectedModCount = SubList.getModCount(subList);
                    return;
                }
                // This branch is reached when no next() or previous() came first, or when add() or
                // remove() has already reset lastReturned to -1.
                Logger3.illegalState("Call next() or previous() before removing element from the iterator.");
                return;
            default:
                BackingList backingList = (BackingList) source;
                checkListModCount();
                int index = lastReturned;
                if (index != -1) {
                    backingList.removeAt(index);
                    this.cursor = this.lastReturned;
                    this.lastReturned = -1;
                    this.expectedModCount = BackingList.getModCount(backingList);
                    return;
                }
                Logger3.illegalState("Call next() or previous() before removing element from the iterator.");
                return;
        }
    }

    @Override
    public void set(Object element) {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                checkSubListModCount();
                int subIndex = lastReturned;
                // set leaves lastReturned and the snapshot as they are, so repeated set calls
                // replace the same element.
                if (subIndex != -1) {
                    ((SubList) source).set(subIndex, element);
                    return;
                }
                Logger3.illegalState("Call next() or previous() before replacing element from the iterator.");
                return;
            default:
                checkListModCount();
                int index = lastReturned;
                if (index != -1) {
                    ((BackingList) source).set(index, element);
                    return;
                }
                Logger3.illegalState("Call next() or previous() before replacing element from the iterator.");
                return;
        }
    }
}
