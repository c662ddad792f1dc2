package unnamed;

import java.util.ArrayList;

/** The known items (ItemState), each with whether it is enabled. */
public final class ItemRepository {
    public final ArrayList items = new ArrayList();
}
