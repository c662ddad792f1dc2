package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Read-only copies of lists, so later changes to the source do not show through. */
public final class ListCopies {
    private ListCopies() {
    }

    public static List copyOf(List items) {
        switch (items.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(items.get(0));
            default:
                return Collections.unmodifiableList(new ArrayList(items));
        }
    }
}
