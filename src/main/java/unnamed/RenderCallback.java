package unnamed;

import java.util.List;

/** Told that the items of a list of choices changed: the new items and the one now selected. */
public interface RenderCallback {
    void onItemsUpdated(List items, ItemWrapper selected);
}
