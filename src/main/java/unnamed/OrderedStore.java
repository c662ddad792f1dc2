/*
 * A store whose entries map keeps its keys in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedStore extends BaseStore {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
