/*
 * Forwards a pair of indices to a target picked by mode. Mode 3 and any unlisted value pass them
 * to the listener of a zzchj or zzcix, when one is set; 2 passes them to update on a
 * VaultTaskRunnable's fourth; 1 refreshes a FolderDialog's adapter for that range; 0 feeds them to
 * the FolderDialog's progress dialog. The target must be the type the mode expects.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzchj;
import com.google.android.gms.internal.ads.zzcht;
import com.google.android.gms.internal.ads.zzcix;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;

public final class UpdateRunnable implements Runnable {

    public final byte mode;
    public final Object target;
    public final int startIndex;
    public final int endIndex;

    public UpdateRunnable(Object t1, int i, int i2, byte mode) {
        this.mode = mode;
        target = t1;
        startIndex = i;
        endIndex = i2;
    }

    public void run() {
        switch (mode) {
            default:
                zzcix videoView = (zzcix) target;
                zzcht videoListener = videoView.g;
                if (videoListener != null) {
                    videoListener.l(startIndex, endIndex);
                    return;
                }
                break;
            case 3:
                zzchj playerView = (zzchj) target;
                zzcht playerListener = playerView.q;
                if (playerListener != null) {
                    playerListener.l(startIndex, endIndex);
                    return;
                }
                break;
            case 2:
                ((ConfigHolder2) ((VaultTaskRunnable) target).fourth).update(startIndex, endIndex);
                break;
            case 1:
                FolderDialog fragment = (FolderDialog) ((MultiActionListener) target).target;
                // No refresh once f() reports destroyed or finishing.
                if (fragment.f().isDestroyed() || fragment.f().isFinishing()) {
                    return;
                }
                View view = fragment.recyclerView;
                if (view == null) {
                    return;
                }
                // Removes any further queued posts of this runnable on the view, so a pending copy
                // does not refresh again.
                view.removeCallbacks(this);
                // With every folder selected the whole list is redrawn; otherwise the range is
                // inclusive, e.g. start 2 and end 5 notify 4 items from position 2.
                if (fragment.selectedIds.size() == fragment.folders.size()) {
                    fragment.adapter.notifyDataSetChanged();
                }
                else {
                    fragment.adapter.notifyItemRangeChanged(startIndex, endIndex - startIndex + 1);
                }
                ((FolderDialog) fragment).updateEmptyVisibility();
                break;
            // secondary must be a FolderDialog; progress is skipped while its dialog is
            // null.
            case 0:
                FolderDialog delegate = (FolderDialog) ((MultiTypeHolder2) target).secondary;
                PrivatePortProgressDialog dialog = ((FolderDialog) delegate).progressDialog;
                if (dialog != null) {
                    dialog.updateProgress(startIndex, endIndex);
                    return;
                }
        }
    }
}
