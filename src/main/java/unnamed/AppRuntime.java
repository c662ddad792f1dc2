package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/** The running application and a handler on its main thread. */
public final class AppRuntime {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AppRuntime() {
    }

    public static Application getApp() {
        return AppUtils4.getAppContext();
    }

    public static Handler getMainThread() {
        return MAIN;
    }
}
