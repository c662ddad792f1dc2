/*
 * Both fields name the same Collections.emptyList object, so either gives one shared immutable
 * list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty, read-only list. */
public final class EmptyListHolder {
    public static final List INSTANCE = Collections.emptyList();
    public static final List EMPTY_LIST = INSTANCE;

    private EmptyListHolder() {
    }
}
