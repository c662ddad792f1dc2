package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

/**
 * The action of the bar shown after files left a vault folder. Kind 0: the files were unhidden
 * into one folder, and the action opens that folder (target) in a file manager. Kind 10: the
 * files went to the recycle bin, and the action opens the recycle bin.
 */
public final class UndoAction implements View.OnClickListener {
    public final Object owner;
    public final Object target;
    public final byte kind;

    public UndoAction(Object owner, Object target, byte kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            FolderDialog fragment = (FolderDialog) ((MergedCallback) ((MultiAdapter) owner).secondary).owner;
            Activity activity = fragment.f();
            Analytics.logEvent("vault_select", "vault_unhide_ok_toast_click");
            AppUtils.openFolderInFileManager(activity, (String) target, activity);
            return;
        }
        Activity activity = ((FolderDialog) owner).f();
        activity.startActivity(new Intent(activity, RecycleFolderActivity.class));
    }
}
