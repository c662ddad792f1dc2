package unnamed;

/**
 * The delayed steps of a catalogue theme list (ThemeListFragment2), by kind: 0 and 1 fit the list's
 * height; 2 and 4 fit the column count to the width; 3 lets the list scroll again after a refresh.
 */
public final class ThemeListTask implements Runnable {
    public final ThemeListFragment2 fragment;
    public final byte kind;

    public ThemeListTask(ThemeListFragment2 fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1:
                fragment.adjustRecyclerHeight();
                return;
            case 3:
                if (fragment.recyclerView != null) {
                    fragment.recyclerView.setNestedScrollingEnabled(true);
                }
                return;
            default:
                fragment.updateSpanCount();
        }
    }
}
