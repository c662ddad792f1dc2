package unnamed;

/** Keys of values kept in a preferences store (PreferencesStore). */
public final class ValueKeys {
    /** The value MediaDbCommand kind 0 stores, replacing the one before. */
    public static final RequestKey lastValue = new RequestKey("last_value");

    private ValueKeys() {
    }
}
