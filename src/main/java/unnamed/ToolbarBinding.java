package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Views of an included toolbar layout: its root, the view that leaves the screen when clicked and
 * the title.
 */
public final class ToolbarBinding implements HasRootView {
    public final View root;
    public final View backView;
    public final TextView title;

    public ToolbarBinding(View root, View backView, TextView title) {
        this.root = root;
        this.backView = backView;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
