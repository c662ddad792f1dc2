package unnamed;

import android.view.View;

/**
 * Binding of an included layout that holds one content view inside its root, such as the
 * browser's exit overlay (a LinearLayout around a Lottie animation). kind tells which layout it
 * binds.
 */
public final class ViewPairBinding implements HasRootView {
    public final View root;
    public final View content;
    public final byte kind;

    public ViewPairBinding(View root, View content, byte kind) {
        this.root = root;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
