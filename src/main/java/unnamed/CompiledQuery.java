/*
 * ArrayBuilder whose prepare marks its buffer shared and wraps its contents and size in an
 * immutable list.
 */
package unnamed;

public final class CompiledQuery extends ArrayBuilder {
    public final EmptyItemList prepare() {
        shared = true;
        Object[] objArr = (Object[]) contents;
        return AbstractImmutableList.fromArray(size, objArr);
    }

    public CompiledQuery(int i) {
        super(i);
    }
}
