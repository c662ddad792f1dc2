package unnamed;

import android.view.View;

/**
 * The action of the tip shown after files shared from another app went into a vault folder
 * (kind 0): it opens that folder, while the vault home still shows.
 */
public final class ThirdImportCallback implements View.OnClickListener {
    public final byte kind;
    public final FolderDialog fragment;
    public final View anchor;
    public final FileGroup folder;

    public ThirdImportCallback(FolderDialog fragment, View anchor, FileGroup folder, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.anchor = anchor;
        this.folder = folder;
    }

    @Override
    public void onClick(View view) {
        if (folder != null && fragment.isViewAttached(anchor)) {
            fragment.openFolder(folder);
        }
    }
}
