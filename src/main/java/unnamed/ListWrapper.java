package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a list; changes to the list show through it. */
public class ListWrapper extends AbstractList {
    public final List delegate;

    public ListWrapper(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return this.delegate.get(index);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }
}
