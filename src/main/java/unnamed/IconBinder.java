package unnamed;

import android.content.pm.PackageManager;
import android.widget.ImageView;

/** Shows the launcher icon of an installed app in an image view. */
public final class IconBinder {
    public final String packageName;

    public IconBinder(String packageName) {
        this.packageName = packageName;
    }

    /** Clears the view when the app is not installed. */
    public static void bindIcon(IconBinder binder, ImageView view) {
        try {
            view.setImageDrawable(view.getContext().getPackageManager().getApplicationIcon(binder.packageName));
        } catch (PackageManager.NameNotFoundException e) {
            view.setImageDrawable(null);
        }
    }
}
