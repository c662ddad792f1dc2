package unnamed;

import java.util.ArrayList;

/** Told that a batch of items was taken out; removed is whether the removal went through. */
public interface ItemsRemovedListener {
    void removeItems(ArrayList items, boolean removed);
}
