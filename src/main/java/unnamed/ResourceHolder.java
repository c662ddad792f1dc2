/*
 * Holds an action configuration together with x and y offsets, which start at zero and can be
 * changed later.
 */
package unnamed;

import android.content.Context;

public final class ResourceHolder
{
    public final ActionConfig config;
    public float offsetX;
    public float offsetY;
    
    public ResourceHolder(final Context context, final ActionConfig config) {
        ArgumentChecks.checkNotNull("", "");
        ArgumentChecks.checkNotNull("", "");
        this.config = config;
    }
}
