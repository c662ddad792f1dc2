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

    /** A Glide request for the launcher icon of the app (the default app icon when it cannot be found). */
    public static com.bumptech.glide.RequestBuilder load(Context context, String packageName) {
        return com.bumptech.glide.Glide.with(context).load(iconOf(context, packageName));
    }

    private static Drawable iconOf(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();
        try {
            return manager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return manager.getDefaultActivityIcon();
        }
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
