package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click on an entry row of the junk list: checks or unchecks the entry. Kind 9 is an APK row
 * (JunkScanViewHolder), kind 10 a cache file of an app and kind 12 a plain entry (both
 * ViewModelHolder).
 */
public final class HolderClickAction implements Function1 {
    public final JunkItem2 item;
    public final JunkViewHolder holder;
    public final byte kind;

    public HolderClickAction(JunkItem2 item, JunkViewHolder holder, byte kind) {
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        JunkListAdapter adapter = kind == 9 ? ((JunkScanViewHolder) holder).adapter : ((ViewModelHolder) holder).adapter;
        if (adapter != null) {
            boolean checked = item.getCheckState() != 1;
            adapter.toggleItemChecked((View) view, checked, holder.getLayoutPosition(), holder.groupPosition, holder.childPosition);
            adapter.notifyItemChanged(holder.getLayoutPosition());
        }
        return kotlin.Unit.INSTANCE;
    }
}
