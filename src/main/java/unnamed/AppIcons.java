package unnamed;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/** Icons of installed apps, read straight from the package manager. */
public final class AppIcons {
    private AppIcons() {
    }

    /** The app's icon, or the system's default app icon when the app cannot be read. */
    public static Drawable fallbackIcon(String packageName) {
        PackageManager manager = AppUtils4.getAppContext().getPackageManager();
        try {
            return manager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return manager.getDefaultActivityIcon();
        }
    }
}
