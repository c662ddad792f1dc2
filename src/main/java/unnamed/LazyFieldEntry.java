/*
 * Presents a Map.Entry whose values are zzael lazy fields; getKey passes straight through.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzael;
import com.google.android.gms.internal.measurement.zzaem;
import com.google.android.gms.internal.measurement.zzafc;

import java.util.Map;

public final class LazyFieldEntry implements Map.Entry {
    public final Map.Entry entry;

    public LazyFieldEntry(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        zzaem lazyField = (zzael) this.entry.getValue();
        // A missing value reads as null; otherwise c(null) is called on the field before its a is
        // returned.
        if (lazyField == null) {
            return null;
        }
        lazyField.c(null);
        return lazyField.a;
    }

    @Override
    public final Object setValue(Object obj) {
        // Only zzafc values are accepted: the new value replaces a, b is cleared and the old a is
        // returned. Anything else is reported through Logger3.illegalState and yields null.
        if (obj instanceof zzafc) {
            zzaem lazyField = (zzael) this.entry.getValue();
            zzafc message = (zzafc) obj;
            zzafc previous = lazyField.a;
            lazyField.b = null;
            lazyField.a = message;
            return previous;
        }
        Logger3.illegalState("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        return null;
    }
}
