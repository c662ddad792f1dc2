/*
 * Static helper that passes a hotspot position straight to View.drawableHotspotChanged.
 */
package unnamed;

import android.view.View;

public abstract class ViewHotspots {
    public static void setHotspot(View child, float x, float y) {
        child.drawableHotspotChanged(x, y);
    }
}
