package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The views of the notification detail screen: its root and the message list. */
public final class DetailBinding implements HasRootView {
    public final View root;
    public final RecyclerView recyclerView;

    public DetailBinding(View root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
