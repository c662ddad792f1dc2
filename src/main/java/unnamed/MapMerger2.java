/*
 * Merges the second holder's entries into the first, replacing equal keys. An empty second returns
 * the first unchanged; otherwise a first that is not mutable is replaced by its copy before the
 * entries are put.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger2 {

    public static MutableMapHolder mergeMaps(Object obj, Object obj2) {
        MutableMapHolder mutableMapHolder = (MutableMapHolder) obj;
        AbstractMap mutableMapHolder2 = (MutableMapHolder) obj2;
        if (!mutableMapHolder2.isEmpty()) {
            if (!mutableMapHolder.mutable) {
                mutableMapHolder = mutableMapHolder.copy();
            }
            mutableMapHolder.ensureMutable();
            if (!mutableMapHolder2.isEmpty()) {
                mutableMapHolder.putAll(mutableMapHolder2);
            }
        }
        return mutableMapHolder;
    }
}
