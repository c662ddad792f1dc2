package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences file the billing code keeps its own flags in. */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("billing_prefs", Context.MODE_PRIVATE);
    }
}
