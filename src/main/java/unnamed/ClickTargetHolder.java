package unnamed;

import android.view.View;

/** The views of a row whose clicks go to one target view inside it. */
public final class ClickTargetHolder implements HasRootView {
    public final View root;
    public final View targetView;

    public ClickTargetHolder(View root, View targetView) {
        this.root = root;
        this.targetView = targetView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
