package prefs;

import android.content.Context;

import unnamed.AppContextProvider;
import unnamed.LockPrefs;

/** Debug switches of the debug screen kept in the lock_sp preferences. */
public final class DebugPrefs {
    public static final DebugPrefs INSTANCE = new DebugPrefs();

    private static final String KEY_CLEAR_ENABLE = "debug_clear_enable";

    private DebugPrefs() {
    }

    /** The debug screen's "clear enable" switch; off until it is turned on. */
    public boolean getClearEnable() {
        Context context = AppContextProvider.appContext();
        return LockPrefs.getInstance().readBoolean(context, KEY_CLEAR_ENABLE, false);
    }

    public void setClearEnable(boolean enabled) {
        Context context = AppContextProvider.appContext();
        LockPrefs.getInstance().writeBoolean(context, KEY_CLEAR_ENABLE, enabled);
    }
}
