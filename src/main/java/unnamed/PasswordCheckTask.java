/*
 * A Runnable that looks up a PrivateFolder by the trimmed text of the input field. It then posts a
 * FolderCheckResultTask with the lookup result and every constructor value through
 * AppUtils4.getAppContext().post. The lookup runs on whichever thread calls run, and the posted
 * task receives the outcome.
 */
package unnamed;

import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.zennolix.common.view.CusEditText;

public final class PasswordCheckTask implements Runnable {

    public final CusEditText input;
    public final TextView label;
    public final byte mode;
    public final AppDialog callback;
    public final FileGroup host;
    public final RenameListener state;
    public final boolean visible;

    public PasswordCheckTask(CusEditText input, TextView textView, int mode, AppDialog callback, FileGroup fileGroup, RenameListener renameListener, boolean visible) {
        this.input = input;
        this.label = textView;
        // The int mode is narrowed to a byte, so values outside -128 to 127 wrap. For example, 300
        // becomes 44.
        this.mode = (byte) mode;
        this.callback = callback;
        this.host = fileGroup;
        this.state = renameListener;
        this.visible = visible;
    }

    @Override
    public final void run() {
        Object lock = VaultFolders.executor;
        LockApplication instance = LockApplication.instance;
        AppUtils4.getAppContext().getApplicationContext();
        CusEditText cusEditText = this.input;
        // Trimming removes surrounding whitespace, so "  Photos " is looked up as "Photos".
        PrivateFolder findFolder = VaultFolders.getFolderByName(cusEditText.getText().toString().trim());
        // The found folder travels with the label, mode, dialog, group, input, listener and
        // visibility flag, so the posted task has everything it needs to report the result.
        AppUtils4.getAppContext().post(new FolderCheckResultTask(findFolder, this.label, this.mode, this.callback, this.host, cusEditText, this.state, this.visible));
    }
}
