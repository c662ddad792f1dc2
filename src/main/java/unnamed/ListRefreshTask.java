package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import adapter.LockListView;

/** Runs on the main thread after a page of the home lists got new apps: the page's letter index follows them. */
public final class ListRefreshTask implements Runnable {
    private final LockListView pages;
    private final AppLockAdapter adapter;
    private final RecyclerView indexList;
    private final byte kind;

    public ListRefreshTask(LockListView pages, AppLockAdapter adapter, RecyclerView indexList, byte kind) {
        this.pages = pages;
        this.adapter = adapter;
        this.indexList = indexList;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView.Adapter indexAdapter = indexList.getAdapter();
        if (indexAdapter != null) {
            indexAdapter.notifyDataSetChanged();
        }
    }
}
