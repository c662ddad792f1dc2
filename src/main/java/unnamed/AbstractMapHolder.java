/*
 * Wraps the given linked map in an unmodifiable view, so subclasses expose its entries in
 * insertion order but read-only.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzinw;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractMapHolder implements zzinw {
    public final Map values;

    public AbstractMapHolder(LinkedHashMap linkedHashMap) {
        this.values = Collections.unmodifiableMap(linkedHashMap);
    }
}
