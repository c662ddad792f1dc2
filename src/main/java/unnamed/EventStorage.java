package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

/** The measurement service's stored values: a stored bundle and the bundle of trigger URI sources. */
public class EventStorage extends com.google.android.gms.measurement.internal.zzpp {
    public final StoredBundle bundlePreference = new StoredBundle();
    public final StoredBundle triggerUriSources = new StoredBundle();

    public EventStorage(com.google.android.gms.measurement.internal.zzic owner) {
        super(owner);
    }

    /** The stored trigger URI sources: source id to timestamp. */
    public SparseArray loadUriSources() {
        SparseArray sources = new SparseArray();
        Bundle stored = this.triggerUriSources.get();
        if (stored == null) {
            return sources;
        }
        int[] ids = stored.getIntArray("uriSources");
        long[] timestamps = stored.getLongArray("uriTimestamps");
        if (ids == null || timestamps == null) {
            return sources;
        }
        for (int i = 0; i < ids.length; i++) {
            sources.put(ids[i], timestamps[i]);
        }
        return sources;
    }

    /** One stored bundle. */
    public static final class StoredBundle {
        private Bundle value;

        public Bundle get() {
            return this.value;
        }

        public void store(Bundle bundle) {
            this.value = bundle;
        }
    }
}
