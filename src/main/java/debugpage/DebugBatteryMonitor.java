/*
 * Adds the "Battery" section from two system services. Each service is null-checked on its own, so
 * a missing one drops only its own rows.
 */
package debugpage;

import android.content.Context;
import android.os.BatteryManager;
import android.os.PowerManager;

/** Debug page: battery level and charging, and whether the app is exempt from battery optimization. */
public final class DebugBatteryMonitor {
    public void appendTo(StringBuilder out, Context context) {
        BodyFragment.section(out, "Battery");
        BatteryManager battery = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (battery != null) {
            // BATTERY_PROPERTY_CAPACITY is the remaining charge in percent. For example, 57 is
            // shown as "57%".
            BodyFragment.line(out, "level", battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) + "%");
            BodyFragment.line(out, "charging", battery.isCharging());
        }
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (power != null) {
            // True only when the app is on the system's battery optimization exemption list.
            BodyFragment.line(out, "ignores battery optimization", power.isIgnoringBatteryOptimizations(context.getPackageName()));
        }
    }
}
