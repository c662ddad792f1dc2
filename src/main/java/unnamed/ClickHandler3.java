package unnamed;

import applock.lockapps.fingerprint.password.locker.R;
import android.content.Intent;
import android.view.View;

import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

import java.util.List;

/**
 * classId 0 handles the vault unhide toast click. Any other value handles the recycle toast click.
 */
public final class ClickHandler3 extends ViewClickBase {
    public final byte classId;
    public final Object extra;
    public final Object host;

    public ClickHandler3(Object obj, Object obj2, byte b) {
        super();
        this.classId = b;
        this.host = obj;
        this.extra = obj2;
    }

    @Override // unnamed.ViewClickBase
    public final void onSingleClick(View v) {
        byte b = this.classId;
        Object extra = this.extra;
        Object host = this.host;
        switch (b) {
            case 0:
                MultiAdapter multiAdapter = (MultiAdapter) host;
                // host must be a MultiAdapter whose primary is a List of FileEntry and whose
                // secondary is a ValueHolder owned by a FolderDialog.
                List<FileEntry> list = (List) multiAdapter.primary;
                ValueHolder holder = (ValueHolder) multiAdapter.secondary;
                // When the click is not valid, nothing is logged or opened.
                if (((FolderDialog) holder.owner).isClickValid((View) holder.target)) {
                    Analytics.logEvent("vault_select", "vault_unhide_ok_toast_click");
                    // A single file opens its parent folder. Several files open extra as a path
                    // when restoreToOriginal is set, otherwise the R.string.pr text followed by
                    // "/".
                    if (list.size() == 1) {
                        AppUtils.openFolderInFileManager(((FolderDialog) holder.owner).f(), new java.io.File(((FileEntry) list.get(0)).path).getParent(), ((FolderDialog) holder.owner).f());
                    } else if (((FolderDialog) holder.owner).restoreToOriginal) {
                        AppUtils.openFolderInFileManager(((FolderDialog) holder.owner).f(), (String) extra, ((FolderDialog) holder.owner).f());
                    } else {
                        AppUtils.openFolderInFileManager(((FolderDialog) holder.owner).f(), ((FolderDialog) holder.owner).l(R.string.pr) + "/", ((FolderDialog) holder.owner).f());
                    }
                    break;
                }
                break;
            default:
                // host must be an AdContainerView and extra a View. RecycleFolderActivity starts
                // only when the click is valid.
                AdContainerView adContainerView = (AdContainerView) host;
                if (adContainerView.isClickValid((View) extra)) {
                    Analytics.logEvent("file_select", "file_torecycle_ok_toast_click");
                    adContainerView.startActivity(new Intent(adContainerView.f(), (Class<?>) RecycleFolderActivity.class));
                    break;
                }
                break;
        }
    }
}
