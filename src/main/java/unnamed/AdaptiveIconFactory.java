/*
 * Builds an adaptive-bitmap Icon whose image comes from the given content URI.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class AdaptiveIconFactory {
    public static Icon createAdaptiveIcon (Uri uri)
    {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
