package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a list with transform applied to each element as it is read. */
public class TransformingList extends AbstractList {
    public final List source;
    public final ValueMapper transform;

    public TransformingList(List source, ValueMapper transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Object get(int index) {
        return this.transform.apply(this.source.get(index));
    }

    @Override
    public int size() {
        return this.source.size();
    }
}
