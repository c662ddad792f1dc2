package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Shows the launcher icon of an installed app in an image view; an app that cannot be found
 * shows the system's default app icon.
 */
public final class IconLoader {

    private IconLoader() {
    }

    public static void load(Context context, String packageName, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        PackageManager manager = context.getPackageManager();
        Drawable icon;
        try {
            icon = manager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            icon = manager.getDefaultActivityIcon();
        }
        imageView.setImageDrawable(icon);
    }
}
