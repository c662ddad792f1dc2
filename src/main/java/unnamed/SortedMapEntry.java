/*
 * Mutable map entry ordered by its zzifa key through compareTo and tied to an owner that must
 * permit mutation before setValue changes the value. equals and hashCode follow the Map.Entry
 * contract, so it equals any entry with an equal key and value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifa;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {

    public final EntryOwner owner;
    public final zzifa key;
    public Object value;

    public SortedMapEntry(EntryOwner owner, zzifa key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public final int compareTo(Object obj) {
        return this.key.compareTo(((SortedMapEntry) obj).key);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key2 = entry.getKey();
        if (!(this.key == null ? key2 == null : this.key.equals(key2))) {
            return false;
        }
        Object value2 = this.value;
        Object value3 = entry.getValue();
        return value2 == null ? value3 == null : value2.equals(value3);
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        // XOR of key and value hashes as Map.Entry requires, with null counting as 0.
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    public final Object setValue(Object obj) {
        // checkMutable runs before the value changes, so if it throws, the entry keeps its old
        // value.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        // The builder is sized exactly for key, "=" and value, so "a=1" needs 3 chars.
        return StringFormatter.appendAndBuild(new StringBuilder(valueOf.length() + 1 + valueOf2.length()), valueOf, "=", valueOf2);
    }
}
