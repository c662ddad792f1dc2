/*
 * List iterator over either an Object[] or one wrapped element, chosen by the constructor that
 * ran. Kind 0 indexes into the array, and kind 1 returns the same element on every step. The
 * cursor and its bounds are the inherited index and the size given to the base constructor.
 * hasNext and hasPrevious come from the base class.
 */
package unnamed;

public final class ArrayIterator extends TrieIteratorBase {
    public final byte kind;
    public final Object items;

    /**
     * Single-element form with size 1: from index 0, one next() returns element and moves index to
     * 1, after which previous() returns it again.
     */
    public ArrayIterator(int index, Object element) {
        super(index, 1);
        this.kind = (byte)1;
        this.items = element;
    }

    public ArrayIterator(Object[] items, int index, int size) {
        super(index, size);
        this.kind = (byte)0;
        this.items = items;
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        Object items = this.items;
        Object result = null;
        switch (kind) {
            case 0:
                // Reads the slot at the cursor and then increments, so a next() right after
                // previous() returns the same item.
                if (hasNext()) {
                    return ((Object[])items)[this.index++];
                }
                ObjectDispatcher.throwNoSuchElement();
                break;
            default:
                if (hasNext()) {
                    this.index++;
                    return items;
                }
                ObjectDispatcher.throwNoSuchElement();
                break;
        }
        return result;
    }

    @Override
    public final Object previous() {
        byte kind = this.kind;
        Object items = this.items;
        Object result = null;
        switch (kind) {
            case 0:
                if (hasPrevious()) {
                    // Decrements before reading, so previous() returns the item just before the
                    // cursor.
                    return ((Object[])items)[--this.index];
                }
                ObjectDispatcher.throwNoSuchElement();
                break;
            default:
                if (hasPrevious()) {
                    this.index--;
                    return items;
                }
                ObjectDispatcher.throwNoSuchElement();
                break;
        }
        return result;
    }
}
