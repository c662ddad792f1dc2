package unnamed;

import android.text.TextUtils;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The answer of the unhide dialog of the vault folder list: the files of the picked folders go
 * back to where they came from (true), or into the folder chosen in the dialog (false). The move
 * shows its progress for more than 10 files, and the list leaves select mode and reloads at the
 * end.
 */
public final class UnhideCallback2 implements Function2, UnhideListener {
    private final FolderDialog owner;
    private final ArrayList files;

    public UnhideCallback2(FolderDialog owner, ArrayList files) {
        this.owner = owner;
        this.files = files;
    }

    @Override
    public Object invoke(Object toOriginal, Object folder) {
        boolean backToOriginal = (Boolean) toOriginal;
        Analytics.logEvent("vault_select", "vault_unhide_ok", backToOriginal ? "1" : "2");
        if (!this.owner.isAdded()) {
            return kotlin.Unit.INSTANCE;
        }
        String target = (String) folder;
        if (!backToOriginal && !TextUtils.isEmpty(target)) {
            for (Object item : this.files) {
                FileEntry entry = (FileEntry) item;
                entry.directory = target;
                String name = entry.path.substring(entry.path.lastIndexOf('/') + 1);
                entry.path = target + "/" + name;
            }
        }
        DebugLog.log("PrivateHome-unhide: " + this.files.size());
        Encoder2 mover = new Encoder2((byte) 14);
        this.owner.progressTask = mover;
        mover.start(this.files, this);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onStart() {
        if (this.files.size() > 10 && this.owner.isAdded()) {
            this.owner.progressDialog = new PrivatePortProgressDialog(this.owner.f(), 2131886427);
            this.owner.progressDialog.updateProgress(0, this.files.size());
        }
    }

    @Override
    public void onProgress(int done, int total) {
        ThreadUtils.mainHandler.post(() -> {
            PrivatePortProgressDialog dialog = this.owner.progressDialog;
            if (dialog != null) {
                dialog.updateProgress(done, total);
            }
        });
    }

    @Override
    public void onSuccess(List moved) {
        finish();
    }

    @Override
    public void onFailed() {
        finish();
    }

    @Override
    public void onAborted(String reason) {
        finish();
    }

    /** The move reports from the vault's thread; the screen is updated on the main thread. */
    private void finish() {
        ThreadUtils.mainHandler.post(this::finishOnMain);
    }

    private void finishOnMain() {
        this.owner.progressTask = null;
        if (!this.owner.isAdded()) {
            return;
        }
        this.owner.dismissProgress();
        this.owner.exitSelectMode();
        this.owner.refreshList(false);
    }
}
