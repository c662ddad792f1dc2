package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list of items that several threads change; they lock on {@link #items}. */
public final class ItemStore {
    public final List items = new ArrayList();
}
