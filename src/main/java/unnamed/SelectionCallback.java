package unnamed;

/**
 * Told by a tile's touch listener that a swipe passed over a position of the folder grid: the
 * folder dialog's drag helper adds that position to the selection.
 */
public final class SelectionCallback implements TouchListener.DragStartListener {
    private final FolderGridAdapter2 adapter;
    private final byte kind;

    public SelectionCallback(FolderGridAdapter2 adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onProgress(int position, Object item) {
        adapter.host.dragHelper.select(position);
    }
}
