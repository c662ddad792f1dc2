package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The views of the guide that points at the folder choice of the import screen. */
public final class FolderGuideBinding implements ViewBinding {
    public final View root;
    /** The highlighted row that holds the folder choice. */
    public final View container;

    public FolderGuideBinding(View root, View container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
