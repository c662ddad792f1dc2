package unnamed;

import java.util.List;

/** Finds observed scroll scopes. */
public final class ScrollScopes {
    private ScrollScopes() {
    }

    /** The scope of the node with this id, or null. */
    public static ScrollScope findById(int id, List<ScrollScope> scopes) {
        for (ScrollScope scope : scopes) {
            if (scope.id == id) {
                return scope;
            }
        }
        return null;
    }
}
