package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * After the notification-lock list changed, shows page 0's letter index only while the list starts
 * with the header that the index belongs to (string 2131886651). kind 1: after items were removed.
 */
public final class SectionRefreshTask implements Runnable {
    public final NotificationLockAdapter owner;
    public final NotificationAdapter adapter;
    public final RecyclerView indexList;
    public final byte kind;

    public SectionRefreshTask(NotificationLockAdapter owner, NotificationAdapter adapter, RecyclerView indexList, byte kind) {
        this.owner = owner;
        this.adapter = adapter;
        this.indexList = indexList;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean show = !adapter.items.isEmpty()
                && owner.activity.getString(2131886651).equals(((MediaItem) adapter.items.get(0)).appName);
        indexList.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
