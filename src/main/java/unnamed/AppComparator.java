package unnamed;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders AppItems for the app list. Kind 1 puts hot apps in the order of the manager's
 * hot-package list (AppLockManager.getHotIndexMap); packages not in that list go last.
 */
public final class AppComparator implements Comparator {
    public final AppLockManager manager;
    public final byte kind;

    public AppComparator(AppLockManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        HashMap indexMap = manager.getHotIndexMap();
        return Integer.compare(indexOf(indexMap, (AppItem) first), indexOf(indexMap, (AppItem) second));
    }

    private static int indexOf(HashMap indexMap, AppItem item) {
        Object index = indexMap.get(item.packageName);
        return index instanceof Integer ? (Integer) index : Integer.MAX_VALUE;
    }
}
