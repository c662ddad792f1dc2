package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Shows the fast-scroll handle of a catalogue theme list once the user scrolls it. kind 0: ThemeListFragment2. */
public final class ThemeListScrollListener extends RecyclerView.OnScrollListener {
    public final ThemeListFragment2 fragment;
    public final byte kind;

    public ThemeListScrollListener(ThemeListFragment2 fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy != 0 && fragment.recyclerView != null) {
            fragment.recyclerView.setFastScrollEnabled(true);
        }
    }
}
