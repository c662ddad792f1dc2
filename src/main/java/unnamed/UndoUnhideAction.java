package unnamed;

import android.view.View;

import java.io.File;
import java.util.List;

/**
 * The action of the bar shown after files left the vault for one folder: opens that folder (where
 * the first file now is) in a file manager.
 */
public final class UndoUnhideAction implements View.OnClickListener {
    public final byte kind;
    private final UnhideCallback callback;
    private final List files;
    public final String folderName;

    public UndoUnhideAction(UnhideCallback callback, List files, String folderName, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.files = files;
        this.folderName = folderName;
    }

    @Override
    public void onClick(View view) {
        AdContainerView fragment = (AdContainerView) this.callback.fragment;
        if (this.files.isEmpty() || !fragment.isAdded()) {
            return;
        }
        Analytics.logEvent(this.callback.fromHome ? "file_home" : "file_select", "file_unhide_ok_toast_click");
        String folder = new File(((FileEntry) this.files.get(0)).path).getParent();
        if (folder != null) {
            AppUtils.openFolderInFileManager(fragment.requireContext(), folder, fragment.requireActivity());
        }
    }
}
