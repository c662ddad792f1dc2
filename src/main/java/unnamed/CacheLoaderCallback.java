/*
 * Bounded cache whose behaviour is set by kind, which the constructor fixes. Kind 0 wraps a
 * LoaderCache with a capacity the caller gives, weights entries by their size and reports
 * evictions to the LoaderCache's first field. Kind 1 holds a zzht service with capacity 20. On a
 * miss it loads the key's config row from the database, passes it to the service and then reads
 * the result from the service's own cache. Any other kind defers to BoundedCache.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzht;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzpg;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CacheLoaderCallback extends BoundedCache {
    /**
     * Picks the branch in create, onEntryRemoved and sizeOf; the two constructors set it to 0 and
     * 1.
     */
    public final byte kind;
    public final Object target;

    public CacheLoaderCallback(int i, LoaderCache loaderCache) {
        super(i);
        this.kind = 0;
        this.target = loaderCache;
    }

    public CacheLoaderCallback(zzht service) {
        super(20);
        this.kind = 1;
        this.target = service;
    }

    @Override
    public Object create(Object key) {
        byte b = this.kind;
        switch (b) {
            case 1:
                // The key must be a non-empty string, because checkNotEmpty rejects a null or
                // empty value.
                String str = (String)key;
                Preconditions.checkNotEmpty(str);
                zzht service = (zzht)this.target;
                service.r0();
                Preconditions.checkNotEmpty(str);
                ConfigStore configStore = (ConfigStore) service.c.c;
                zzpg.T(configStore);
                AdNetworkBridge configRow = configStore.loadConfig(str);
                zzc config = null;
                // With no stored row for this key, the miss returns null and nothing is parsed.
                if (configRow == null) {
                    return null;
                }
                zzgu logger = ((zzic) service.b).f;
                zzic.h(logger);
                logger.o.b(str, "Populate EES config from database on cache miss. appId");
                // z0 parses the row's payload and y0 receives the result before the snapshot
                // below, so anything y0 puts into service.l for this key is visible to the lookup.
                service.y0(str, service.z0(str, (byte[])configRow.payload));
                BoundedCache cache = (BoundedCache) service.l;
                cache.getClass();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // The other cache's entries are copied while its lock is held, so the lookup reads
                // a consistent copy rather than a map that may be changing.
                synchronized ((AudioSettingsHolder)cache.lock) {
                    Iterable<Map.Entry> entrySet = ((LinkedHashMap) cache.entries).entrySet();
                    entrySet.getClass();
                    for (Map.Entry entry : entrySet) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // Returns whatever the snapshot holds for the key, which may be null.
                config = (zzc)linkedHashMap.get(str);
                return config;
            case 0:
                return super.create(key);
            default:
                return super.create(key);
        }
    }

    @Override
    public void onEntryRemoved(Object key, Object oldValue, Object newValue) {
        switch (this.kind) {
            case 0:
                MemoryCacheKey cacheKey = (MemoryCacheKey)key;
                CacheEntry entry = (CacheEntry)oldValue;
                CacheEntry replacement = (CacheEntry)newValue;
                ((LoadErrorInfo) ((LoaderCache)this.target).first).onEntryEvicted(cacheKey, entry.data, entry.metadata, entry.size);
                return;
            default:
                super.onEntryRemoved(key, oldValue, newValue);
                return;
        }
    }

    @Override
    public int sizeOf(Object key, Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 reports each entry's stored size as its weight.
                return ((CacheEntry)value).size;
            default:
                return super.sizeOf(key, value);
        }
    }
}
