package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Four values kept together; {@link #copyWithNewList()} copies it with a fresh list third. */
public final class DataBundle {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DataBundle(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public DataBundle copyWithNewList() {
        return new DataBundle(first, second, new ArrayList(), fourth);
    }
}
