/*
 * Enables or disables one of the app's own manifest components through the package manager, and
 * logs a failure instead of throwing it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** Turns a manifest component (a receiver or service) of the app on or off. */
public final class ComponentToggler {
    private ComponentToggler() {
    }

    public static void setComponentEnabled(Context context, Class component, boolean enabled) {
        try {
            // The component is named from the context's package and the class name; DONT_KILL_APP
            // keeps the running app alive while the setting changes.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component.getName()),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            Logger5.get().error(Logger5.tagWithPrefix("PackageManagerHelper"),
                    component.getName() + " could not be " + (enabled ? "enabled" : "disabled"), e);
        }
    }
}
