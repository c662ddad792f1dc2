package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Called when a new sort order is chosen for a private folder (kind 0): sorts its files again and redraws the list. */
public final class SortListener implements Function0<Unit> {
    public final AdContainerView fragment;
    public final byte kind;

    public SortListener(AdContainerView fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        fragment.sortFiles();
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
