package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Scrolling of the first notification lock page (kind 3): its letter index shows only while the
 * list is inside the section of all apps (the header titled string 2131886651), not the recommended
 * apps above it.
 */
public final class PrimaryScrollListener extends RecyclerView.OnScrollListener {
    public final NotificationLockAdapter owner;
    public final byte kind;

    public PrimaryScrollListener(NotificationLockAdapter owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView index = (RecyclerView) owner.listViews.get(0);
        NotificationAdapter page = (NotificationAdapter) owner.adapters.get(0);
        if (index == null || page == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        String allApps = owner.activity.getString(2131886651);
        List items = page.items;
        int sectionStart = -1;
        for (int i = 0; i < items.size(); i++) {
            MediaItem item = (MediaItem) items.get(i);
            if (item.isHeader && allApps.equals(item.appName)) {
                sectionStart = i;
                break;
            }
        }
        index.setVisibility(sectionStart >= 0 && first >= sectionStart ? View.VISIBLE : View.GONE);
    }
}
