package unnamed;

import java.util.List;

/** Supplies a list of items. */
public interface ItemSource {
    List getItems();
}
