/*
 * Builds the device label once from the manufacturer and the model, joined by a space; getModel
 * calls load first, so it never returns null.
 */
package unnamed;

import android.os.Build;

/** The device model, read once. */
public final class DeviceInfo {
    private static volatile String model;

    private DeviceInfo() {
    }

    public static void load() {
        if (model == null) {
            model = Build.MANUFACTURER + " " + Build.MODEL;
        }
    }

    public static String getModel() {
        load();
        return model;
    }
}
