/*
 * Click handler for a name-entry dialog. It either hands the input to a background
 * PasswordCheckTask or checks the trimmed name against a list of existing names before renaming.
 * The clicked view is disabled on every path, and nothing in this class enables it again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zennolix.common.view.CusEditText;

import java.util.ArrayList;

public final class RenameClickListener implements View.OnClickListener {
    public final ArrayList existingNames;
    public final CusEditText inputView;
    public final TextView hintView;
    public final byte mode;
    public final AppDialog folder;
    public final FileGroup callback;
    public final RenameListener dialog;
    public final boolean logEvents;

    public RenameClickListener(ArrayList arrayList, CusEditText cusEditText, TextView textView, int i, AppDialog folderHolder, FileGroup fileGroup, RenameListener listener, boolean z) {
        this.existingNames = arrayList;
        this.inputView = cusEditText;
        this.hintView = textView;
        this.mode = (byte) i;
        this.folder = folderHolder;
        this.callback = fileGroup;
        this.dialog = listener;
        this.logEvents = z;
    }

    @Override
    public final void onClick(View view) {
        boolean nameExists;
        RenameListener listener = this.dialog;
        AppDialog folder = this.folder;
        TextView hintViewSafe = this.hintView;
        CusEditText inputViewSafe = this.inputView;
        ArrayList existingNamesSafe = this.existingNames;

        // A null or empty name list skips the duplicate check and submits the task on
        // VaultFolders.executor with all stored fields.
        if (existingNamesSafe == null || existingNamesSafe.isEmpty()) {
            view.setEnabled(false);
            VaultFolders.executor.execute(new PasswordCheckTask(inputViewSafe, hintViewSafe, this.mode, folder, this.callback, listener, this.logEvents));
        } else {
            String name = inputViewSafe.getText().toString().trim();
            // contains compares with equals, so the check is case-sensitive: input " Trip " trims
            // to "Trip" and matches "Trip" but not "trip".
            if (existingNamesSafe.contains(name)) {
                nameExists = true;
            } else {
                nameExists = false;
            }
            if (nameExists) {
                // 0 is View.VISIBLE; mode 3 logs under the file-home event names, and every other
                // mode logs under the vault ones.
                hintViewSafe.setVisibility(0);
                if (this.mode == 3) {
                    Analytics.logEvent("file_home", "file_same_show");
                } else {
                    Analytics.logEvent("vault_select", "vault_same_show");
                }
                view.setEnabled(false);
            } else {
                // 8 is View.GONE; the name is read and trimmed again before renameAlbum, and the
                // rename-ok event is logged only when logEvents is set.
                hintViewSafe.setVisibility(8);
                view.setEnabled(false);
                String name2 = inputViewSafe.getText().toString().trim();
                PreviewDialogs.renameAlbum(folder, this.callback, name2, listener);
                if (this.logEvents) {
                    Analytics.logEvent("vault_select", "vault_rename_ok");
                }
            }
        }
    }
}
