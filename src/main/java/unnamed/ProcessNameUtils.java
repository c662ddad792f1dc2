/*
 * Decides whether the code runs in the app's main process by finding the current process name and
 * comparing it with the application's processName. From API 28 the name comes from
 * ProcessNameFetcher. Earlier versions try ActivityThread.currentProcessName by reflection first,
 * then scan the running processes for their own pid.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

public abstract class ProcessNameUtils {
    static {
        Logger5.setTag("ProcessUtils");
    }

    public static final boolean isMainProcess(Context context, ProcessInfo processInfo) {
        context.getClass();
        // processInfo is only null-checked; the result does not depend on it.
        processInfo.getClass();
        String str;
        lookup: {
            // On API 28 and up there is no fallback: whatever ProcessNameFetcher returns is
            // compared.
            if (Build.VERSION.SDK_INT >= 28) {
                str = ProcessNameFetcher.INSTANCE.getProcessName();
            } else {
                str = null;
                try {
                    Method declaredMethod = Class.forName("android.app.ActivityThread", false, WorkManagerImpl.class.getClassLoader()).getDeclaredMethod("currentProcessName", new Class[0]);
                    declaredMethod.setAccessible(true);
                    Object invoke = declaredMethod.invoke(null, new Object[0]);
                    // A null result throws here and is caught below, which leads to the pid scan.
                    invoke.getClass();
                    if (invoke instanceof String) {
                        str = (String) invoke;
                        // A String result skips the pid scan and goes straight to the comparison.
                        break lookup;
                    }
                } catch (Throwable th) {
                    // Reflection failures are swallowed so the pid scan still runs.
                    Logger5.getLogger().getClass();
                }
                // Fall back to finding this process among the running ones by pid.
                int myPid = android.os.Process.myPid();
                Object systemService = context.getSystemService("activity");
                systemService.getClass();
                Iterable<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
                // getRunningAppProcesses can return null. In that case, or when no entry has this
                // pid, the name stays null.
                if (runningAppProcesses != null) {
                    ActivityManager.RunningAppProcessInfo currentProcessInfo = null;
                    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                        if (runningAppProcessInfo.pid == myPid) {
                            currentProcessInfo = runningAppProcessInfo;
                            break;
                        }
                    }
                    if (currentProcessInfo != null) {
                        str = currentProcessInfo.processName;
                    }
                }
            }
        }
        // A null name is passed on as it is, so the outcome then depends on
        // AppUtils3.objectsEqual.
        return AppUtils3.objectsEqual(str, context.getApplicationInfo().processName);
    }
}
