package adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.AppItem;
import unnamed.AppLockAdapter;
import unnamed.AppLockCallback;
import unnamed.SortComparator;

/**
 * The two pages of the home app list: page 0 the apps that are not locked, grouped under category
 * headers; page 1 the locked apps by name, with a letter index. Each page is a RecyclerView with
 * an AppLockAdapter.
 */
public final class LockListView extends PagerAdapter {
    public static final int PAGE_UNLOCKED = 0;
    public static final int PAGE_LOCKED = 1;

    /** The list adapter of each page that has been created, by page. */
    public static final HashMap<Integer, AppLockAdapter> adapters = new HashMap<>();

    public final HomeActivity context;
    /** The app list of each page, by page. */
    public final SparseArray<RecyclerView> recyclerViews = new SparseArray<>();
    /** The letter index beside each page's list, by page. */
    public final SparseArray<RecyclerView> secondaryRecyclerViews = new SparseArray<>();
    private final SparseArray<View> emptyViews = new SparseArray<>();
    /** Orders the whole app list: category, locked before unlocked, then name. */
    public final Comparator<AppItem> comparator = (first, second) -> first.compareTo(second);
    /** Orders the locked page: by name. */
    private final SortComparator nameComparator = new SortComparator((byte) 4);

    public List items;
    public AppLockCallback listener;
    private final Map<String, Integer> indexMap = new TreeMap<>();

    public LockListView(HomeActivity activity, List items) {
        this.context = activity;
        this.items = items == null ? new ArrayList() : items;
        adapters.clear();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.view_lock_list_page, container, false);
        RecyclerView list = page.findViewById(R.id.lock_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        AppLockAdapter adapter = new AppLockAdapter(context, buildPage(position));
        adapter.callback = listener;
        list.setAdapter(adapter);
        RecyclerView index = page.findViewById(R.id.index_list);
        index.setLayoutManager(new LinearLayoutManager(context));
        index.setAdapter(new IndexAdapter(position));
        recyclerViews.put(position, list);
        secondaryRecyclerViews.put(position, index);
        emptyViews.put(position, page.findViewById(R.id.empty_layout));
        adapters.put(position, adapter);
        setEmptyState(adapter.items.isEmpty(), position == PAGE_LOCKED);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        recyclerViews.remove(position);
        secondaryRecyclerViews.remove(position);
        emptyViews.remove(position);
        adapters.remove(position);
    }

    /** The rows of a page built from items: headers and unlocked apps, or the locked apps by name. */
    private ArrayList buildPage(int page) {
        ArrayList rows = new ArrayList();
        if (items == null) {
            return rows;
        }
        if (page == PAGE_LOCKED) {
            for (Object obj : items) {
                AppItem item = (AppItem) obj;
                if (!item.hidden && item.pinned) {
                    rows.add(item);
                }
            }
            Collections.sort(rows, nameComparator);
            return rows;
        }
        Object lastCategory = null;
        for (Object obj : items) {
            AppItem item = (AppItem) obj;
            if (item.hidden || item.pinned) {
                continue;
            }
            if (rows.isEmpty() || item.category != lastCategory) {
                AppItem header = new AppItem();
                header.hidden = true;
                header.category = item.category;
                header.label = context.getString(item.getCategoryTitleRes());
                rows.add(header);
                lastCategory = item.category;
            }
            rows.add(item);
        }
        return rows;
    }

    /** Replaces the app list; with rebuild the pages are filled again at once. */
    public void setItems(List apps, boolean rebuild) {
        this.items = apps == null ? new ArrayList() : apps;
        if (rebuild) {
            refresh();
        }
    }

    public void update(List apps, boolean rebuild) {
        setItems(apps, rebuild);
    }

    /** Fills every created page again from items. */
    public void refresh() {
        for (int page = 0; page < getCount(); page++) {
            refreshPage(page);
        }
        notifyDataSetChanged();
    }

    public void reload() {
        refresh();
    }

    /** Fills one page again from items, if it has been created. */
    public void refreshPage(int page) {
        AppLockAdapter adapter = adapters.get(page);
        if (adapter == null) {
            return;
        }
        ArrayList rows = buildPage(page);
        adapter.items.clear();
        adapter.items.addAll(rows);
        adapter.appList = adapter.items;
        adapter.notifyDataSetChanged();
        setEmptyState(rows.isEmpty(), page == PAGE_LOCKED);
    }

    /** A newly locked app goes onto the locked page at its place by name. */
    public void addLockedItem(AppItem item) {
        AppLockAdapter adapter = adapters.get(PAGE_LOCKED);
        if (adapter == null || adapter.items.contains(item)) {
            return;
        }
        List rows = adapter.items;
        int position = 0;
        while (position < rows.size() && nameComparator.compare(rows.get(position), item) <= 0) {
            position++;
        }
        rows.add(position, item);
        adapter.notifyItemInserted(position);
        adapter.notifyItemRangeChanged(position, rows.size());
        setEmptyState(false, true);
    }

    /** Shows or hides the empty view of the locked page (lockedPage) or the other page. */
    public void setEmptyState(boolean empty, boolean lockedPage) {
        View emptyView = emptyViews.get(lockedPage ? PAGE_LOCKED : PAGE_UNLOCKED);
        if (emptyView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    /** The first letters of the locked apps with the position of their first row. */
    public void setIndexMap(Map<String, Integer> map) {
        indexMap.clear();
        if (map != null) {
            indexMap.putAll(map);
        }
        RecyclerView index = secondaryRecyclerViews.get(PAGE_LOCKED);
        if (index != null && index.getAdapter() != null) {
            index.getAdapter().notifyDataSetChanged();
        }
    }

    /** The letter index of the locked page; tapping a letter scrolls the list to its first app. */
    private final class IndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int page;

        IndexAdapter(int page) {
            this.page = page;
        }

        @Override
        public int getItemCount() {
            return page == PAGE_LOCKED ? indexMap.size() : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lock_list_index, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ArrayList<String> letters = new ArrayList<>(indexMap.keySet());
            String letter = letters.get(position);
            ((TextView) holder.itemView.findViewById(R.id.index_letter)).setText(letter);
            holder.itemView.setOnClickListener(view -> {
                Integer target = indexMap.get(letter);
                RecyclerView list = recyclerViews.get(page);
                if (target != null && list != null && list.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(target, 0);
                }
            });
        }
    }
}
