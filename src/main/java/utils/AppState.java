package utils;

import android.content.Context;

/**
 * State of the running app that lives only as long as the process: whether the home screen should
 * skip its next upgrade check (set when the home screen is opened again from inside the app).
 */
public final class AppState {
    private static volatile AppState instance;

    /** The next upgrade check of the home screen is skipped; the check clears it. */
    public boolean skipUpgradeCheck;

    private AppState() {
    }

    public static AppState getInstance(Context context) {
        if (instance == null) {
            synchronized (AppState.class) {
                if (instance == null) {
                    instance = new AppState();
                }
            }
        }
        return instance;
    }
}
