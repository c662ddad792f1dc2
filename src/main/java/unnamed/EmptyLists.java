/*
 * EMPTY and INSTANCE are one Collections.emptyList object; adding to it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty read-only list. */
public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();
    public static final List INSTANCE = EMPTY;

    private EmptyLists() {
    }
}
