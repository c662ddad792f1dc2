package unnamed;

import android.util.Log;

/** Small helpers of the ad and camera code: the store key of a request list, and a logged warning. */
public final class HomePackageHolder {
    private HomePackageHolder() {
    }

    /** The key a request list is stored under when it was built for the given test ad id (prefix). */
    public static String keyFor(String prefix, String adList) {
        return prefix + "_" + adList;
    }

    /** Logs, at the given priority under tag, that no output sizes could be read for a format. */
    public static void log(int priority, String tag) {
        Log.println(priority, tag, "No output sizes available for the format");
    }
}
