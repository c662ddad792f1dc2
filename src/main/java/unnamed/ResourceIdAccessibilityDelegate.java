/*
 * An accessibility delegate that lets the default node setup run, then gives the node a fixed
 * view-id resource name. Accessibility services and UI tests then see that name for the view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ResourceIdAccessibilityDelegate extends View.AccessibilityDelegate {
    public final String resourceName;

    public ResourceIdAccessibilityDelegate(String resourceName) {
        this.resourceName = resourceName;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setViewIdResourceName(this.resourceName);
    }
}
