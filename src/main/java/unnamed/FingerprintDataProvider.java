/*
 * Holds one process-wide instance with four collectors, and each collector fills its own store
 * when collectData is called with a Context. The device, network and environment collectors put
 * string values into their ordered map, while the app collector builds an AppInfo instead. The
 * collectors share no state and need no call order, and calling one again overwrites its earlier
 * values.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * What the ad SDK knows of the device, the app, the network and the environment, gathered by its
 * collectors (off the main thread) and kept in memory.
 */
public final class FingerprintDataProvider {
    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    public static final FingerprintDataProvider instance = new FingerprintDataProvider();

    public final Collector deviceCollector = new Collector((byte) 0);
    public final AppCollector appCollector = new AppCollector();
    public final Collector networkCollector = new Collector((byte) 2);
    public final Collector environmentCollector = new Collector((byte) 3);

    private FingerprintDataProvider() {
    }

    /** Collects one kind of values: 0 the device, 2 the network, 3 the environment. */
    public static class Collector {
        public final byte kind;
        /**
         * Insertion-ordered; a repeated collection overwrites each key in place, so keys keep the
         * order of their first put.
         */
        public final Map<String, String> values = new LinkedHashMap<>();

        Collector(byte kind) {
            this.kind = kind;
        }

        /**
         * Synchronized on the collector, so two threads collecting the same kind do not interleave
         * their puts; kind 3, and any kind but 0 and 2, takes the default branch.
         */
        public synchronized void collectData(Context context) {
            switch (kind) {
                case 0: {
                    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                    values.put("manufacturer", Build.MANUFACTURER);
                    values.put("model", Build.MODEL);
                    values.put("os_version", Build.VERSION.RELEASE);
                    values.put("screen", metrics.widthPixels + "x" + metrics.heightPixels);
                    values.put("density", String.valueOf(metrics.density));
                    break;
                }
                case 2: {
                    // Stays "none" when there is no connectivity service or no capabilities for
                    // the active network; a call that throws SecurityException turns it to
                    // "unknown".
                    String type = "none";
                    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkCapabilities capabilities = null;
                    try {
                        capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
                    } catch (SecurityException e) {
                        type = "unknown";
                    }
                    if (capabilities != null) {
                        // Wi-Fi is tested first, so a network carrying both Wi-Fi and cellular
                        // transports reports "wifi"; one with neither reports "other".
                        type = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "wifi"
                                : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "cell" : "other";
                    }
                    values.put("connection", type);
                    break;
                }
                default:
                    values.put("language", Locale.getDefault().toLanguageTag());
                    values.put("timezone", TimeZone.getDefault().getID());
                    break;
            }
        }
    }

    /** Collects the app's name, version, build and package into info. */
    public static final class AppCollector extends Collector {
        public AppInfo info;

        AppCollector() {
            super((byte) 1);
        }

        @Override
        public synchronized void collectData(Context context) {
            String packageName = context.getPackageName();
            try {
                // getLongVersionCode needs API 28; its decimal string becomes the build, e.g.
                // version code 1042 gives "1042".
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                info = new AppInfo(String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())),
                        packageInfo.versionName, String.valueOf(packageInfo.getLongVersionCode()), packageName);
            } catch (Exception e) {
                // Any failure, such as the package not being found, clears info rather than
                // leaving values from an earlier run.
                info = null;
            }
        }
    }

    /** The app's name, version name, version code (build) and package. */
    public static final class AppInfo {
        public final String appName;
        public final String appVersion;
        public final String appBuild;
        public final String appPackage;

        public AppInfo(String appName, String appVersion, String appBuild, String appPackage) {
            this.appName = appName;
            this.appVersion = appVersion;
            this.appBuild = appBuild;
            this.appPackage = appPackage;
        }
    }
}
