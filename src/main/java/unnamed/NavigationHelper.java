package unnamed;

import android.app.Activity;
import android.content.Intent;

import gallery.hidepictures.photovault.lockgallery.zl.activities.UninstallProtectionActivity;

/** Opens vault screens from places that only hold an activity. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /** The uninstall protection screen; source tells where it was opened from. */
    public static void openUninstallProtection(Activity activity, String source) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, UninstallProtectionActivity.class);
        intent.putExtra("extra_source", source);
        activity.startActivity(intent);
    }
}
