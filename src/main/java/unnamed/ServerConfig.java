package unnamed;

import android.content.Context;

/**
 * The first values of the update-check preferences (PrefsHelper), stored before the server url
 * is set for the first time: no server answer seen yet (version 0, last_post_time 0) and the
 * default check interval of 5 days, so the first check runs at once.
 */
public final class ServerConfig {
    private ServerConfig() {
    }

    public static void initDefaults(Context context) {
        PrefsHelper.getPrefs(context).edit()
                .putString("server_url", "")
                .putInt("version", 0)
                .putInt("update_interval", 5)
                .putLong("last_post_time", 0L)
                .apply();
    }
}
