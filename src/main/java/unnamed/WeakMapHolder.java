/*
 * Shared weak-keyed map wrapped so each single call is synchronized.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakMapHolder {
    public static final Map synchronizedWeakMap = Collections.synchronizedMap(new WeakHashMap());
}
