package unnamed;

import android.widget.TextView;

import com.zennolix.common.view.CusEditText;

/**
 * Back on the main thread after the vault was searched for a folder of the typed name
 * (PasswordCheckTask): a folder found means the name is taken and the hint shows; otherwise the
 * folder is created or renamed and the dialog closes.
 */
public final class FolderCheckResultTask implements Runnable {
    public final PrivateFolder existing;
    public final TextView hintView;
    public final byte mode;
    public final AppDialog dialog;
    public final FileGroup group;
    public final CusEditText input;
    public final RenameListener listener;
    public final boolean logEvents;

    public FolderCheckResultTask(PrivateFolder existing, TextView hintView, byte mode, AppDialog dialog, FileGroup group,
                                 CusEditText input, RenameListener listener, boolean logEvents) {
        this.existing = existing;
        this.hintView = hintView;
        this.mode = mode;
        this.dialog = dialog;
        this.group = group;
        this.input = input;
        this.listener = listener;
        this.logEvents = logEvents;
    }

    @Override
    public final void run() {
        if (this.existing != null) {
            this.hintView.setVisibility(0);
            if (this.mode == 3) {
                Analytics.logEvent("file_home", "file_same_show");
            } else {
                Analytics.logEvent("vault_select", "vault_same_show");
            }
            return;
        }
        this.hintView.setVisibility(8);
        String name = this.input.getText().toString().trim();
        PreviewDialogs.renameAlbum(this.dialog, this.group, name, this.listener);
        if (this.logEvents) {
            Analytics.logEvent("vault_select", "vault_rename_ok");
        }
    }
}
