package unnamed;

import android.view.View;

/** The view that hosts a tree of layout nodes, with the layout direction and density of that tree. */
public class NodeOwner {
    public final View view;
    public HistoryListener layoutDirection;
    public Object density;

    public NodeOwner(View view) {
        this.view = view;
    }

    /** Asks the hosting view to draw again. */
    public void invalidate() {
        view.invalidate();
    }
}
