/*
 * Wraps a map entry whose values are LazyFieldHolder objects, so callers see the held message
 * instead of the holder. A read that raises zzige returns the holder's fallback value. A write
 * accepts only zzigw values: it wraps the new value in a fresh holder and returns the previous
 * message.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziew;
import com.google.android.gms.internal.ads.zzige;
import com.google.android.gms.internal.ads.zzigw;

import java.util.Map;

public final class LazyMapEntry implements Map.Entry {


    public final Map.Entry entry;

    public LazyMapEntry(Map.Entry entry) {
        this.entry = entry;
    }


    @Override
    public Object getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        LazyFieldHolder value = (LazyFieldHolder) entry.getValue();
        // A null stored value is returned as null rather than unwrapped.
        if (value == null) {
            return null;
        }
        try {
            return value.message;
        } catch (zzige e) {
            zziew registry = zziew.a;
            return value.fallback;
        }
    }

    @Override
    public Object setValue(Object value) {
        if (value instanceof zzigw) {
            // Expects the current value to be a LazyFieldHolder, and returns its message rather
            // than the holder itself.
            LazyFieldHolder arg = (LazyFieldHolder) this.entry.getValue();
            Object origin = arg.message;
            this.entry.setValue(new LazyFieldHolder((zzigw) value));
            return origin;
        } else {
            // Any other value type goes to Logger3.illegalState. If that returns, the entry is
            // unchanged and null is returned.
            Logger3.illegalState("Lazy field only supports MessageLite values.");
            return null;
        }
    }
}
