package unnamed;

import java.util.ArrayList;

/** A set of ad statistics (tracking entries) that are sent together. */
public final class StatSet {
    public final ArrayList items = new ArrayList();

    /** A new empty set. */
    public StatSet newEmpty() {
        return new StatSet();
    }
}
