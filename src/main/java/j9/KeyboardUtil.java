package j9;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** Device and install facts that the permission flow adds to its funnel events. */
public final class KeyboardUtil {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private KeyboardUtil() {
    }

    /** Whether the app was installed less than a day ago: the funnel events are counted for new installs only. */
    public static boolean hasPendingFlag(Context context) {
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return System.currentTimeMillis() - installed < DAY_MS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The device's total memory in kilobytes (MemTotal of /proc/meminfo); 0 when it cannot be read. */
    public static long getSize() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    String digits = line.replaceAll("[^0-9]", "");
                    return digits.isEmpty() ? 0L : Long.parseLong(digits);
                }
            }
        } catch (IOException | NumberFormatException e) {
            return 0L;
        }
        return 0L;
    }
}
