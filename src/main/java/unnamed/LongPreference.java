/*
 * Long-valued preference. Stored strings are parsed with Long.parseLong and the default is boxed.
 * The current value sits in a volatile field, so a write on one thread is seen by reads on others.
 */
package unnamed;

public final class LongPreference extends PreferenceBase {
    public final long defaultValue;
    public volatile long storedValue;

    public LongPreference(String str, PreferenceSource subscriber3, long j) {
        super(str, subscriber3);
        this.defaultValue = j;
    }

    @Override // unnamed.PreferenceBase
    public final Object getDefaultValue() {
        return Long.valueOf(defaultValue);
    }

    @Override // unnamed.PreferenceBase
    public final Object parseValue(String str) {
        // Non-numeric text throws NumberFormatException.
        return Long.valueOf(Long.parseLong(str));
    }

    @Override // unnamed.PreferenceBase
    public final Object castValue(Object obj) {
        return (Long) obj;
    }

    @Override // unnamed.PreferenceBase
    public final Object getStoredValue() {
        return Long.valueOf(storedValue);
    }

    @Override // unnamed.PreferenceBase
    public final void setStoredValue(Object obj) {
        // A null argument fails on unboxing, and a non-Long fails the cast.
        storedValue = ((Long) obj).longValue();
    }
}
