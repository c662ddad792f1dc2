/*
 * Holds application-wide values set once, when the class is first loaded: the app context from
 * AppContextProvider and the FolderPreferences built from it.
 */
package unnamed;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

public abstract class AppGlobals3 {
    public static final Context appContext;
    public static final FolderPreferences appScope;

    static {
        LockApplication lockApplication = LockApplication.instance;
        Context context = AppContextProvider.appContext();
        appContext = context;
        appScope = MediaUtils2.getPrefs(context);
        context.getSystemService("alarm");
    }
}
