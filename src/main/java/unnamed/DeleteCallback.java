package unnamed;

import java.io.File;
import java.util.ArrayList;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirmed delete of the recycle bin: removes the files for good (the file and its row),
 * every file of the bin when isAll is set, else the selected ones. The work runs on the vault's
 * executor; afterwards the bin screen drops the entries and leaves select and search mode.
 */
public final class DeleteCallback implements Function0<Unit> {
    public final RecycleFolderActivity activity;
    public final boolean isAll;

    public DeleteCallback(RecycleFolderActivity activity, boolean isAll) {
        this.activity = activity;
        this.isAll = isAll;
    }

    @Override
    public Unit invoke() {
        RecycleFolderActivity activity = this.activity;
        if (isAll) {
            PreviewDialogs.albumCache.clear();
            for (FileEntry entry : activity.recycleItems) {
                PreviewDialogs.albumCache.put(entry.path, entry.id);
            }
        }
        ArrayList<FileEntry> entries = new ArrayList<>();
        for (FileEntry entry : activity.recycleItems) {
            if (PreviewDialogs.albumCache.containsKey(entry.path)) {
                entries.add(entry);
            }
        }
        if (entries.isEmpty()) {
            return Unit.INSTANCE;
        }
        activity.showProgress(R.string.lock_txt_properties_value_preparing);
        VaultFolders.executor.execute(() -> {
            MediaDao mediaDao = MediaUtils2.getMediaDao(AppContextProvider.appContext());
            for (FileEntry entry : entries) {
                File file = new File(entry.path);
                if (file.exists() && !file.delete()) {
                    continue;
                }
                mediaDao.deleteByPath(entry.path);
            }
            activity.runOnUiThread(() -> {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.dismissProgress();
                activity.refreshAfterRemoval();
            });
        });
        return Unit.INSTANCE;
    }
}
