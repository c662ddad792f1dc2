package unnamed;

import java.util.List;

/**
 * A semantics node whose scroll ranges are observed, the list of observed scopes it belongs to, and
 * the ranges last sent for it.
 */
public final class ScrollScope {
    public final int id;
    public final List<ScrollScope> allScopes;
    public Object horizontalRange;
    public Object verticalRange;

    public ScrollScope(int id, List<ScrollScope> allScopes) {
        this.id = id;
        this.allScopes = allScopes;
    }
}
