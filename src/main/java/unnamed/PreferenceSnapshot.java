/*
 * Pairs a SharedPreferences instance with a key set in final fields; null preferences throw
 * NullPointerException through getClass.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceSnapshot {
    public final SharedPreferences prefs;
    public final Set keys;

    public PreferenceSnapshot(SharedPreferences prefs, Set keys) {
        prefs.getClass();
        this.prefs = prefs;
        this.keys = keys;
    }
}
