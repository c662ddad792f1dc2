/*
 * Gives each child thread its own shallow HashMap copy of the parent's map, or null when the
 * parent has none, so later puts and removes on either side are not shared.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class InheritableMapThreadLocal extends InheritableThreadLocal {
    @Override
    public final Object childValue(Object obj) {
        Map map = (Map) obj;
        if (map == null) {
            return null;
        }
        return new HashMap(map);
    }
}
