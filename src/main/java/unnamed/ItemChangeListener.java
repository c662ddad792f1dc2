package unnamed;

import java.util.ArrayList;

/** Told of a batch of changes to a list of items; the flag tells whether the batch is the last one. */
public interface ItemChangeListener {
    void handleItems(ArrayList actions, boolean last);
}
