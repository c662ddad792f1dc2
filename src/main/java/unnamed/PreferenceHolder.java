package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The gallery preferences ("Prefs") with the values read from them; showHidden is set by the
 * caller after reading. The kind byte is the caller's variant marker.
 */
public final class PreferenceHolder {
    public final SharedPreferences prefs;
    public final byte kind;
    public boolean showHidden;

    public PreferenceHolder(Context context, byte kind) {
        this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        this.kind = kind;
    }
}
