package unnamed;

import android.app.Activity;

/**
 * Work handed to PrivateFolderActivity.start(activity, callback) that runs once the vault is on
 * screen, with the vault activity.
 */
public interface PrivateFolderKey {
    void onActivity(Activity activity);
}
