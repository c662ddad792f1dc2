package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.UUID;

/** The device and app facts that each upload of the ad diagnostics report carries. */
public final class StatsCollector {
    public final String bundleId;
    public final String version;
    public final String build;
    /** Tells the uploads of one recorder apart from those of another. */
    public final String instanceId = UUID.randomUUID().toString();
    public final String osVersion = Build.VERSION.RELEASE;
    public final int osVersionInt = Build.VERSION.SDK_INT;
    public final String device = Build.DEVICE;
    public final String model = Build.MODEL;
    public final String manufacturer = Build.MANUFACTURER;

    public StatsCollector() {
        Context context = AppUtils4.getAppContext();
        String packageName = "";
        String versionName = "";
        String versionCode = "";
        if (context != null) {
            packageName = context.getPackageName();
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                versionName = String.valueOf(info.versionName);
                versionCode = String.valueOf(info.versionCode);
            } catch (Exception e) {
                // the version stays empty
            }
        }
        this.bundleId = packageName;
        this.version = versionName;
        this.build = versionCode;
    }
}
