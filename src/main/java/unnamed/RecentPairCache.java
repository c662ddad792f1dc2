/*
 * LinkedHashMap that consults its owner, while holding the owner's lock, each time it is asked
 * about eviction. When its size exceeds the owner's a field, it appends the eldest key and that
 * value's b field to the owner's f list. It then evicts the entry if the size is still above that
 * limit.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.ads.nonagon.signalgeneration.zzo;
import com.google.android.gms.ads.nonagon.signalgeneration.zzq;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecentPairCache extends LinkedHashMap {
    public final zzq config;

    public RecentPairCache(zzq owner) {
        this.config = owner;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        boolean shouldRemove = false;
        zzq owner = this.config;
        synchronized (owner) {
            if (size() > owner.a) {
                owner.f.add(new Pair<>((String) entry.getKey(), ((zzo) entry.getValue()).b));
                if (size() > owner.a) {
                    shouldRemove = true;
                }
                return shouldRemove;
            } else {
                return false;
            }
        }
    }
}
