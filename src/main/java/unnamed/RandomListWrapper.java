package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** A read-only view of a list with fast access by index. */
public final class RandomListWrapper extends ListWrapper implements RandomAccess {
    public RandomListWrapper(List delegate) {
        super(delegate);
    }
}
