/*
 * Adds the "Accessibility" section. It reports whether system accessibility is on, then adds one
 * "running" row for each enabled service that belongs to this app's package.
 */
package debugpage;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

/** Debug page: whether accessibility is on and which of the app's accessibility services run. */
public final class DebugAccessibilityState {
    public void appendTo(StringBuilder out, Context context) {
        BodyFragment.section(out, "Accessibility");
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Without the system service, the section holds only "service: none".
        if (manager == null) {
            BodyFragment.line(out, "service", "none");
            return;
        }
        BodyFragment.line(out, "enabled", manager.isEnabled());
        // FEEDBACK_ALL_MASK returns the enabled services of every feedback type. The loop below
        // then keeps only this app's own services.
        List<AccessibilityServiceInfo> services = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        for (AccessibilityServiceInfo info : services) {
            // Entries without resolve info are skipped. If none match, the section shows only the
            // "enabled" row.
            if (info.getResolveInfo() != null && context.getPackageName().equals(info.getResolveInfo().serviceInfo.packageName)) {
                BodyFragment.line(out, "running", info.getId());
            }
        }
    }
}
