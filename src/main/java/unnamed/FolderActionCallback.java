package unnamed;

import kotlin.jvm.functions.Function0;

/** After the sort order of a vault folder was changed: sorts its files again and shows them. */
public final class FolderActionCallback implements Function0 {
    public final byte kind;
    private final AdContainerView fragment;

    public FolderActionCallback(AdContainerView fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        if (this.fragment.isAdded()) {
            this.fragment.sortFiles();
            if (this.fragment.adapter != null) {
                this.fragment.adapter.notifyDataSetChanged();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
