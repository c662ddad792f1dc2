package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Span sizes of a grid: items of view type 1 take one cell; other types (a category header in the
 * app grids, the footer of the folder grid) take the whole row. Kind 0 reads the adapter of a
 * RecyclerView, kind 1 the adapter of a FolderDialog.
 */
public final class SpanSizeProvider extends GridLayoutManager.SpanSizeLookup {
    public final Object owner;
    public final GridLayoutManager manager;
    public final byte kind;

    public SpanSizeProvider(Object owner, GridLayoutManager manager, byte kind) {
        this.owner = owner;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        RecyclerView.Adapter adapter = kind == 0 ? ((RecyclerView) owner).getAdapter() : ((FolderDialog) owner).adapter;
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return 1;
        }
        return adapter.getItemViewType(position) == 1 ? 1 : manager.getSpanCount();
    }
}
