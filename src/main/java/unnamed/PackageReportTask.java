package unnamed;

import android.content.Context;

/** Reports an app event in the app's own analytics, told apart by kind. Kind 1: the app (packageName) was unlocked. */
public final class PackageReportTask implements Runnable {
    public final Context context;
    public final String packageName;
    public final byte kind;

    public PackageReportTask(Context context, String packageName, byte kind) {
        this.context = context;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("PackageReportTask has no kind " + kind);
        }
        Analytics.logEvent("app_unlocked", packageName);
    }
}
