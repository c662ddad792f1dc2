/*
 * Drives a pager of one or two pages (two unless both showSystem and showGrid are set), each page
 * a RecyclerView of MediaItem rows run by its own NotificationAdapter plus, with two pages, a side
 * list of index letters. bindItem records each page's views and adapters in SparseArrays and a map
 * keyed by page index, and the other methods look them up there, so calls made before a page is
 * bound find nothing for it. addItems moves entries from page 0 to page 1 and removeItems takes
 * entries off page 1. Both rebuild letter-to-position maps that the two update methods push into
 * the side lists.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.MyLinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import applock.lockapps.fingerprint.password.locker.view.NoAnimatorRecyclerView;
import com.talvelor.notification.activity.NotificationLockManagerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class NotificationLockAdapter extends ColorAdapter {
    public static boolean sEnabled = false;
    public final ArrayList items2 = new ArrayList();
    /**
     * NotificationAdapter for each page, keyed by Integer page index; created on a page's first
     * bind and reused on later binds, and read by addItems and removeItems under keys 0 and 1.
     */
    public final HashMap adapters = new HashMap();
    /**
     * Sort order applied to page 1's items in addItems, built from the SystemInfo singleton.
     */
    public final SizeComparator sectionComparator;
    public final NotificationRepository repository;
    public final ArrayList pendingItems;
    /**
     * Filled in addItems when page 1 goes from empty to non-empty, and emptied by each call to
     * setSecondarySectionVisible.
     */
    public final ArrayList hiddenItems;
    /**
     * The SparseArrays below are keyed by page index 0 or 1 and are filled by bindItem and
     * setupSectionAdapter. letterIndexes holds, per page, a map from an index letter, "#" or "&"
     * to the adapter position of the first matching row.
     */
    public final SparseArray recyclerViews = new SparseArray();
    public final SparseArray containers = new SparseArray();
    public final SparseArray sectionAdapters = new SparseArray();
    public final SparseArray listViews = new SparseArray();
    public final SparseArray titleViews = new SparseArray();
    public final SparseArray letterIndexes = new SparseArray();
    public final NotificationLockManagerActivity activity;
    public final boolean showGrid;
    public final boolean showSystem;
    public final float unitDp;
    /**
     * Copied into a page's NotificationAdapter at each bind, so a new value reaches only pages
     * bound after it is set.
     */
    public ItemHandler itemHandler;
    public MultiCallbackAdapter selection;
    /**
     * Comparator for the index letters, created lazily and shared by bindItem and both update
     * methods.
     */
    public SizeComparator comparator;
    /**
     * Listeners that setupSectionAdapter added, keyed by the view they were added to. A rebind of
     * a recycled view removes the stored one first, so listeners don't pile up on that view.
     */
    private final HashMap scrollListeners = new HashMap();
    private final HashMap touchListeners = new HashMap();

    public NotificationLockAdapter(NotificationLockManagerActivity activity, boolean showSystem, boolean showGrid) {
        super((byte) 0);
        SystemInfo systemInfo = SystemInfo.getInstance();
        // getClass() here and below only forces a NullPointerException if the singleton is null;
        // its result is not used.
        systemInfo.getClass();
        this.sectionComparator = new SizeComparator(systemInfo);
        AppLockManager appLockManager = AppLockManager.getInstance(MediaUtils2.getApplicationReflective());
        appLockManager.getClass();
        this.repository = new NotificationRepository(appLockManager, (byte) 0);
        this.pendingItems = new ArrayList();
        this.hiddenItems = new ArrayList();
        this.unitDp = DensityUtils.getDimension(R.dimen.cm_dp_1);
        this.activity = activity;
        this.showSystem = showSystem;
        this.showGrid = showGrid;
    }

    /**
     * Binds page i, where obj is that page's item list. It records the page's views, reuses or
     * creates its NotificationAdapter, sets up the letter side list when there are two pages, and
     * switches between the list and the no-content layout.
     */
    @Override
    public final void bindItem(HasRootView hasRootView, int i, Object obj, int extra) {
        NotificationLockAppViewPagerBinding notificationLockAppViewPagerBinding = (NotificationLockAppViewPagerBinding) hasRootView;
        List list = (List) obj;
        RecyclerView recyclerView = notificationLockAppViewPagerBinding.recyclerView;
        this.recyclerViews.put(i, recyclerView);
        View linearLayout = notificationLockAppViewPagerBinding.noContentLayout;
        this.containers.put(i, linearLayout);
        HashMap hashMap = this.adapters;
        Integer key = Integer.valueOf(i);
        // A page bound before keeps its existing adapter, so list only seeds the adapter on the
        // first bind of that index; on later binds the rows come from the adapter's own items.
        NotificationAdapter notificationAdapter = hashMap.get(key) != null ? (NotificationAdapter) hashMap.get(Integer.valueOf(i)) : new NotificationAdapter(this.activity, list, this.showSystem, this.showGrid);
        hashMap.put(Integer.valueOf(i), notificationAdapter);
        ArrayList adapterItems = notificationAdapter.items;
        // Same test as getItemCount returning 2: the letter side list exists only when the pager
        // has two pages.
        if (!this.showSystem || !this.showGrid) {
            AppCompatTextView appCompatTextView = notificationLockAppViewPagerBinding.tvGuide;
            NoAnimatorRecyclerView noAnimatorRecyclerView = notificationLockAppViewPagerBinding.rvGuide;
            SectionAdapter sectionAdapter = setupSectionAdapter(recyclerView, noAnimatorRecyclerView, i);
            this.titleViews.put(i, appCompatTextView);
            this.listViews.put(i, noAnimatorRecyclerView);
            SparseArray indexes = this.letterIndexes;
            // The SectionAdapter just created starts empty, so a letter map saved earlier by
            // addItems or removeItems is restored onto it, sorted by comparator.
            if (indexes.get(i) != null) {
                ArrayList letters = new ArrayList(((HashMap) indexes.get(i)).keySet());
                SizeComparator sizeComparator = this.comparator;
                if (sizeComparator == null) {
                    sizeComparator = new SizeComparator((byte) 29);
                    this.comparator = sizeComparator;
                }
                Collections.sort(letters, sizeComparator);
                sectionAdapter.replaceItems(letters);
            }
            // On page 0 the side list is shown only when the first row's name equals string
            // resource 2131886651, the same name addItems looks for when it searches page 0 for a
            // section header.
            if (i == 0 && !adapterItems.isEmpty()) {
                NotificationLockManagerActivity notificationLockManagerActivity = this.activity;
                if (notificationLockManagerActivity.getString(2131886651).equals(((MediaItem) adapterItems.get(0)).appName)) {
                    noAnimatorRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    noAnimatorRecyclerView.setVisibility(View.GONE);
                }
            }
        }
        // The empty check reads list, not the adapter's items. A null or empty list shows the tip
        // text from resource 2131887027 in place of the rows.
        if (list == null || list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            notificationLockAppViewPagerBinding.noContentTip.setText(2131887027);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // The animator variant follows layout direction: byte 0 for right-to-left, byte 1
            // otherwise. Removals then take 150 ms.
            if (LanguageHelper.isLayoutRtl(this.activity)) {
                recyclerView.setItemAnimator(new CustomItemAnimator((byte) 0));
            } else {
                recyclerView.setItemAnimator(new CustomItemAnimator((byte) 1));
            }
            recyclerView.getItemAnimator().setRemoveDuration(150);
            linearLayout.setVisibility(View.GONE);
            DisplayHelper.getInstance().getClass();
            MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager();
            // 1 is the vertical orientation constant of LinearLayoutManager.
            myLinearLayoutManager.setOrientation(1);
            recyclerView.setLayoutManager(myLinearLayoutManager);
        }
        // Handlers are set again on every bind, before the adapter is attached.
        notificationAdapter.selection = this.selection;
        notificationAdapter.itemHandler = this.itemHandler;
        recyclerView.setAdapter(notificationAdapter);
    }

    @Override
    public final HasRootView inflateItemHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return NotificationLockAppViewPagerBinding.inflate(layoutInflater, viewGroup);
    }

    /**
     * Inflates with no parent, then gives the root MATCH_PARENT (-1) in both directions so each
     * page fills the pager. Item animations on the page's list are turned off here; bindItem sets
     * an animator again once the list has rows.
     */
    @Override
    public final ColorViewHolder createAdapterViewHolder(ViewGroup viewGroup, int i) {
        NotificationLockAppViewPagerBinding inflate = NotificationLockAppViewPagerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        View view = inflate.root;
        view.setLayoutParams(layoutParams);
        DisplayHelper.getInstance().getClass();
        DisplayHelper.disableItemAnimations(inflate.recyclerView);
        return new ColorViewHolder(inflate);
    }

    /**
     * Returns the first visible row of page i, or 0 when fewer than i + 1 pages have been
     * recorded. The check counts stored entries rather than testing key i itself.
     */
    public final int getFirstVisiblePosition(int i) {
        SparseArray sparseArray = this.recyclerViews;
        if (!(sparseArray == null) && sparseArray.size() > i) {
            return ((LinearLayoutManager) ((RecyclerView) sparseArray.get(i)).getLayoutManager()).findFirstVisibleItemPosition();
        }
        return 0;
    }

    /**
     * One page when showSystem and showGrid are both set, otherwise two.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        if (this.showSystem && this.showGrid) {
            return 1;
        }
        return 2;
    }

    /**
     * Gives page i's letter list a fresh, empty SectionAdapter, stored in sectionAdapters, and
     * links it to the page's item list. Page 0's item list gets a PrimaryScrollListener, and the
     * letter list gets an ItemScrollListener that holds the item list. Listeners stored from an
     * earlier call on the same views are removed before new ones are added.
     */
    public final SectionAdapter setupSectionAdapter(RecyclerView recyclerView, RecyclerView listView, int i) {
        listView.setLayoutManager(new LinearLayoutManager(this.activity));
        SectionAdapter sectionAdapter = new SectionAdapter(this.activity, new ArrayList());
        this.sectionAdapters.put(i, sectionAdapter);
        listView.setAdapter(sectionAdapter);
        // Both views carry the page index i as an Integer tag.
        recyclerView.setTag(Integer.valueOf(i));
        RecyclerView.OnScrollListener oldScroll = (RecyclerView.OnScrollListener) this.scrollListeners.remove(recyclerView);
        if (oldScroll != null) {
            recyclerView.removeOnScrollListener(oldScroll);
        }
        if (i == 0) {
            PrimaryScrollListener scrollListener = new PrimaryScrollListener(this, (byte) 3);
            this.scrollListeners.put(recyclerView, scrollListener);
            recyclerView.addOnScrollListener(scrollListener);
        } else {
            // Pages other than 0 show their letter list at once; for page 0 bindItem decides from
            // the first row's name.
            listView.setVisibility(View.VISIBLE);
        }
        listView.setTag(Integer.valueOf(i));
        RecyclerView.OnItemTouchListener oldTouch = (RecyclerView.OnItemTouchListener) this.touchListeners.remove(listView);
        if (oldTouch != null) {
            listView.removeOnItemTouchListener(oldTouch);
        }
        ItemScrollListener touchListener = new ItemScrollListener(this, new Rect(), recyclerView);
        this.touchListeners.put(listView, touchListener);
        listView.addOnItemTouchListener(touchListener);
        return sectionAdapter;
    }

    /**
     * Moves the entries in list from page 0 to page 1. Page 1 merges them, re-sorts and rebuilds
     * its letter map. Page 0 removes them, possibly drops a header left with nothing under it, and
     * rebuilds its own map. Any exception is swallowed, including the one from list.get(0) when
     * list is empty, so a failure leaves both pages in whatever state they had reached.
     */
    public final void addItems(ArrayList list) {
        try {
            NotificationAdapter notificationAdapter = (NotificationAdapter) this.adapters.get(1);
            Context context = this.activity;
            AppCategory general = AppCategory.General;
            if (notificationAdapter != null) {
                ArrayList items = notificationAdapter.items;
                boolean wasEmpty;
                // When page 1 is empty a new list is built instead of adding to the adapter's own,
                // and wasEmpty later switches off the no-content layout.
                if (items.isEmpty()) {
                    items = new ArrayList();
                    wasEmpty = true;
                } else {
                    wasEmpty = false;
                }
                // With more than one entry, page 0 of the pager is rebound as a whole.
                if (list.size() > 1) {
                    notifyItemChanged(0);
                }
                for (Object obj : list) {
                    MediaItem mediaItem = (MediaItem) obj;
                    // contains uses MediaItem's equals, so an entry already on page 1 is not added
                    // twice.
                    if (!items.contains(mediaItem)) {
                        items.add(mediaItem);
                    }
                }
                // Only the last header found is removed, so page 1 is kept to at most one header
                // when it starts with one or none.
                MediaItem oldHeader = null;
                for (Object obj : items) {
                    MediaItem mediaItem = (MediaItem) obj;
                    if (mediaItem.isHeader) {
                        oldHeader = mediaItem;
                    }
                }
                if (oldHeader != null) {
                    items.remove(oldHeader);
                }
                // Sorting runs with the header taken out; a new header named by resource
                // 2131887573 is then put at index 0 when the first sorted row isn't a header.
                Collections.sort(items, this.sectionComparator);
                if (!items.isEmpty() && !((MediaItem) items.get(0)).isHeader) {
                    MediaItem header = new MediaItem();
                    header.type = general;
                    header.isHeader = true;
                    header.appName = context.getString(2131887573);
                    items.add(0, header);
                }
                ArrayList newItems = new ArrayList();
                newItems.addAll(items);
                // Position of the first item for each leading letter
                HashMap map = new HashMap();
                for (Object obj : newItems) {
                    MediaItem mediaItem = (MediaItem) obj;
                    if (!mediaItem.isHeader) {
                        // Leading whitespace is stripped, and a name containing Chinese is turned
                        // into upper-case pinyin before its first character is read.
                        String title = mediaItem.appName.replaceAll("^\\s+", "");
                        if (CoroutineUtils.containsChinese(title)) {
                            title = AppUtils.toPinyin(title).toUpperCase();
                        }
                        if (!title.isEmpty()) {
                            char firstChar = title.charAt(0);
                            // Example: sorted [header, "7Zip", "Alpha", "apple", "Beta"] gives
                            // "#"→1, "A"→2, "B"→4, since "apple" upper-cases to an A already
                            // present. Any first character below 'A' shares "#". Lower-case a–z
                            // map to their capital.
                            if (firstChar < 'A') {
                                if (!map.containsKey("#")) {
                                    map.put("#", newItems.indexOf(mediaItem));
                                }
                            } else {
                                // A first character above 'Z' that is not a–z records "&" for that
                                // row and ends the scan, so rows after it get no key of their own.
                                if (firstChar > 'Z' && (firstChar < 'a' || firstChar > 'z')) {
                                    map.put("&", newItems.indexOf(mediaItem));
                                    break;
                                }
                                String letter = String.valueOf(title.toUpperCase().charAt(0));
                                if (!map.containsKey(letter)) {
                                    map.put(letter, newItems.indexOf(mediaItem));
                                }
                            }
                        }
                    }
                }
                updateSecondaryIndex(map);
                notificationAdapter.updateItems(newItems);
                // Page 1 was empty before: hiding its no-content layout also clears hiddenItems,
                // which is only then filled with the new items, and page 1 is rebound.
                if (wasEmpty) {
                    setSecondarySectionVisible(false);
                    this.hiddenItems.addAll(items);
                    notifyItemChanged(1);
                }
            }
            NotificationAdapter primaryAdapter = (NotificationAdapter) this.adapters.get(0);
            if (primaryAdapter != null) {
                ArrayList items = primaryAdapter.items;
                // The first entry locates the moved block in page 0; index 0 or -1 (first row or
                // not found) skips removal and reindexing, and the code treats the entries as one
                // block that starts at index.
                AppCategory movedType = ((MediaItem) list.get(0)).getType();
                int index = items.indexOf(list.get(0));
                if (index > 0) {
                    int pos = index - 1;
                    // The header above the block stays when the row above isn't a header, or when
                    // a non-header row follows the block. Example: [H1, a, b, H2, c] with list [a,
                    // b] has H1 above and H2 after, so the else branch removes a, b and then H1.
                    if (!((MediaItem) items.get(pos)).isHeader
                            || items.size() != list.size() + index && !((MediaItem) items.get(list.size() + index)).isHeader) {
                        boolean isGeneral = ((MediaItem) items.get(index)).getType() == general;
                        for (Object obj : list) {
                            primaryAdapter.removeItem((MediaItem) obj);
                        }
                        // Find the first item after the section header
                        int start;
                        // Walks from the row above the removed block, backward when the moved
                        // entries were General and forward otherwise, until it meets the header
                        // named by resource 2131886651 or runs off the list, which leaves start at
                        // -1.
                        while (true) {
                            if (pos < 0 || pos >= items.size()) {
                                start = -1;
                                break;
                            }
                            if (((MediaItem) items.get(pos)).isHeader && ((MediaItem) items.get(pos)).appName.equals(context.getString(2131886651))) {
                                start = pos + 1;
                                break;
                            }
                            if (isGeneral) {
                                pos--;
                                continue;
                            }
                            pos++;
                        }
                        // Positions come from indexOf on the whole page 0 list, not the subList,
                        // so they match the adapter's rows. With no header found an empty map is
                        // stored.
                        if (start >= 0) {
                            List section = items.subList(start, items.size());
                            HashMap map = new HashMap();
                            for (MediaItem mediaItem : (List<MediaItem>) section) {
                                String title = mediaItem.appName.replaceAll("^\\s+", "");
                                if (CoroutineUtils.containsChinese(title)) {
                                    title = AppUtils.toPinyin(title).toUpperCase();
                                }
                                if (title.isEmpty()) {
                                    continue;
                                }
                                char firstChar = title.charAt(0);
                                if (firstChar < 'A') {
                                    if (map.containsKey("#")) {
                                        continue;
                                    }
                                    map.put("#", items.indexOf(mediaItem));
                                    continue;
                                }
                                if (firstChar > 'Z' && (firstChar < 'a' || firstChar > 'z')) {
                                    map.put("&", items.indexOf(mediaItem));
                                    break;
                                }
                                String letter = String.valueOf(title.toUpperCase().charAt(0));
                                if (map.containsKey(letter)) {
                                    continue;
                                }
                                map.put(letter, items.indexOf(mediaItem));
                            }
                            updatePrimaryIndex(map);
                        } else {
                            updatePrimaryIndex(null);
                        }
                        // Drop the last header when no item of the moved type is left
                        MediaItem header = null;
                        boolean typeLeft = false;
                        // The scan stops at the first remaining row of the moved type; when none
                        // is left, header holds the last header seen and that one is removed.
                        for (Object obj : items) {
                            MediaItem mediaItem = (MediaItem) obj;
                            if (mediaItem.isHeader) {
                                header = mediaItem;
                                continue;
                            }
                            if (mediaItem.getType() == movedType) {
                                typeLeft = true;
                                break;
                            }
                        }
                        if (!typeLeft) {
                            primaryAdapter.removeItem(header);
                        }
                    } else {
                        // Here the header directly above the block is removed as well. After the
                        // entries go, that header still sits at pos, and it is removed with its
                        // own notifications.
                        boolean isGeneral = ((MediaItem) items.get(index)).getType() == general;
                        for (Object obj : list) {
                            primaryAdapter.removeItem((MediaItem) obj);
                        }
                        if (pos >= 0 && pos < items.size()) {
                            items.remove(pos);
                            primaryAdapter.notifyItemRemoved(pos);
                            primaryAdapter.notifyItemRangeChanged(pos, items.size());
                        }
                        // Only non-General moves rebuild page 0's map, scanning forward from pos
                        // (now the row after the removed header) for the header named by resource
                        // 2131886651. A General move stores an empty map.
                        if (!isGeneral) {
                            int start;
                            while (true) {
                                if (pos < 0 || pos >= items.size()) {
                                    start = -1;
                                    break;
                                }
                                if (((MediaItem) items.get(pos)).isHeader && ((MediaItem) items.get(pos)).appName.equals(context.getString(2131886651))) {
                                    start = pos + 1;
                                    break;
                                }
                                pos++;
                            }
                            if (start < 0) {
                                updatePrimaryIndex(null);
                            } else {
                                List section = items.subList(start, items.size());
                                HashMap map = new HashMap();
                                for (MediaItem mediaItem : (List<MediaItem>) section) {
                                    String title = mediaItem.appName.replaceAll("^\\s+", "");
                                    if (CoroutineUtils.containsChinese(title)) {
                                        title = AppUtils.toPinyin(title).toUpperCase();
                                    }
                                    if (title.isEmpty()) {
                                        continue;
                                    }
                                    char firstChar = title.charAt(0);
                                    if (firstChar < 'A') {
                                        if (map.containsKey("#")) {
                                            continue;
                                        }
                                        map.put("#", items.indexOf(mediaItem));
                                        continue;
                                    }
                                    if (firstChar > 'Z' && (firstChar < 'a' || firstChar > 'z')) {
                                        map.put("&", items.indexOf(mediaItem));
                                        break;
                                    }
                                    String letter = String.valueOf(title.toUpperCase().charAt(0));
                                    if (map.containsKey(letter)) {
                                        continue;
                                    }
                                    map.put(letter, items.indexOf(mediaItem));
                                }
                                updatePrimaryIndex(map);
                            }
                        } else {
                            updatePrimaryIndex(null);
                        }
                    }
                    // The side list is refreshed later on the main thread through
                    // SectionRefreshTask, and only when page 0's views have been bound.
                    RecyclerView recyclerView = (RecyclerView) this.recyclerViews.get(0);
                    RecyclerView listView = (RecyclerView) this.listViews.get(0);
                    if (recyclerView != null && listView != null) {
                        MainHandler.post(new SectionRefreshTask(this, primaryAdapter, listView, (byte) 1));
                    }
                }
                // Runs whether or not the block was found; an emptied page 0 shows its no-content
                // layout.
                if (items.isEmpty()) {
                    setPrimarySectionVisible(true);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Takes the entries in list off page 1, drops a header left alone, and rebuilds page 1's
     * letter map. When the page ends up empty it shows its no-content layout and the map passed on
     * is empty. Exceptions are swallowed.
     */
    public final void removeItems(ArrayList list) {
        try {
            NotificationAdapter notificationAdapter = (NotificationAdapter) this.adapters.get(1);
            if (notificationAdapter != null) {
                ArrayList items = notificationAdapter.items;
                // A single entry goes through removeItem; several are removed with removeAll, and
                // page 1's adapter is notified.
                if (list.size() == 1) {
                    for (Object obj : list) {
                        notificationAdapter.removeItem((MediaItem) obj);
                    }
                } else {
                    items.removeAll(list);
                    notificationAdapter.notifyDataSetChanged();
                }
                // Only the header is left
                if (items.size() == 1 && ((MediaItem) items.get(0)).isHeader && items.size() > 0) {
                    items.remove(0);
                    notificationAdapter.notifyItemRemoved(0);
                    notificationAdapter.notifyItemRangeChanged(0, items.size());
                }
                // Letters follow the same rules as in addItems, with positions taken from the
                // adapter's list, header included.
                HashMap map = new HashMap();
                if (!items.isEmpty()) {
                    for (Object obj : items) {
                        MediaItem mediaItem = (MediaItem) obj;
                        if (!mediaItem.isHeader) {
                            String title = mediaItem.appName.replaceAll("^\\s+", "");
                            if (CoroutineUtils.containsChinese(title)) {
                                title = AppUtils.toPinyin(title).toUpperCase();
                            }
                            if (!title.isEmpty()) {
                                char firstChar = title.charAt(0);
                                if (firstChar < 'A') {
                                    if (map.containsKey("#")) {
                                        continue;
                                    }
                                    map.put("#", items.indexOf(mediaItem));
                                    continue;
                                }
                                if (firstChar > 'Z' && (firstChar < 'a' || firstChar > 'z')) {
                                    map.put("&", items.indexOf(mediaItem));
                                    break;
                                }
                                String letter = String.valueOf(title.toUpperCase().charAt(0));
                                if (map.containsKey(letter)) {
                                    continue;
                                }
                                map.put(letter, items.indexOf(mediaItem));
                            }
                        }
                    }
                } else {
                    setSecondarySectionVisible(true);
                }
                updateSecondaryIndex(map);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * visible refers to the no-content layout: true shows it and hides page 1's list, false does
     * the reverse. It empties hiddenItems, and if page 1's list has lost its adapter it reattaches
     * the stored one, but only once more than one adapter has been recorded.
     */
    public final void setSecondarySectionVisible(boolean visible) {
        try {
            this.hiddenItems.clear();
            int containerVisibility = visible ? View.VISIBLE : View.GONE;
            if (this.containers != null) {
                if (this.containers.get(1) != null) {
                    ((LinearLayout) this.containers.get(1)).setVisibility(containerVisibility);
                }
            }
            if (this.recyclerViews != null) {
                if (this.recyclerViews.get(1) != null) {
                    ((RecyclerView) this.recyclerViews.get(1)).setVisibility(visible ? View.GONE : View.VISIBLE);
                    if (((RecyclerView) this.recyclerViews.get(1)).getAdapter() == null) {
                        if (this.adapters.size() > 1) {
                            ((RecyclerView) this.recyclerViews.get(1)).setAdapter((RecyclerView.Adapter) this.adapters.get(1));
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Same switch for page 0, also emptying pendingItems. When page 0's container or list isn't
     * recorded, the pager is asked to rebind page 0 instead. Reattaching the adapter needs more
     * than one recorded adapter, as for page 1.
     */
    public final void setPrimarySectionVisible(boolean visible) {
        try {
            this.pendingItems.clear();
            int containerVisibility = visible ? View.VISIBLE : View.GONE;
            if (this.containers == null || this.containers.get(0) == null) {
                notifyItemChanged(0);
            } else {
                ((LinearLayout) this.containers.get(0)).setVisibility(containerVisibility);
            }
            if (this.recyclerViews == null || this.recyclerViews.get(0) == null) {
                notifyItemChanged(0);
                return;
            }
            ((RecyclerView) this.recyclerViews.get(0)).setVisibility(visible ? View.GONE : View.VISIBLE);
            if (((RecyclerView) this.recyclerViews.get(0)).getAdapter() == null) {
                if (this.adapters.size() > 1) {
                    ((RecyclerView) this.recyclerViews.get(0)).setAdapter((RecyclerView.Adapter) this.adapters.get(0));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores page 0's letter map, with null replaced by an empty map. If page 0 already has a
     * SectionAdapter, its keys are shown sorted by comparator and the adapter is set on the letter
     * list again. Otherwise setupSectionAdapter builds an empty one, and the stored map only
     * appears at the next bind. Exceptions are printed, not thrown.
     */
    public final void updatePrimaryIndex(HashMap map) {
        SparseArray recyclers = this.recyclerViews;
        SparseArray sections = this.sectionAdapters;
        SparseArray indexes = this.letterIndexes;
        try {
            if (map != null) {
                indexes.put(0, map);
            } else {
                indexes.put(0, new HashMap());
            }
            if (sections.get(0) != null) {
                ArrayList letters = new ArrayList(((HashMap) indexes.get(0)).keySet());
                SizeComparator sizeComparator = this.comparator;
                if (sizeComparator == null) {
                    sizeComparator = new SizeComparator((byte) 29);
                    this.comparator = sizeComparator;
                }
                Collections.sort(letters, sizeComparator);
                ((SectionAdapter) sections.get(0)).replaceItems(letters);
                ((RecyclerView) this.listViews.get(0)).setAdapter((RecyclerView.Adapter) sections.get(0));
                return;
            }
            // Building the adapter needs at least one recorded item list and one letter list.
            if (recyclers.size() > 0) {
                if (this.listViews.size() > 0) {
                    sections.put(0, setupSectionAdapter((RecyclerView) recyclers.get(0), (RecyclerView) this.listViews.get(0), 0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as updatePrimaryIndex for page 1, except that the map is stored as given and the letter
     * list is also made visible.
     */
    public final void updateSecondaryIndex(HashMap map) {
        SparseArray recyclers = this.recyclerViews;
        SparseArray sections = this.sectionAdapters;
        SparseArray indexes = this.letterIndexes;
        try {
            indexes.put(1, map);
            if (sections.get(1) != null) {
                ArrayList letters = new ArrayList(((HashMap) indexes.get(1)).keySet());
                SizeComparator sizeComparator = this.comparator;
                if (sizeComparator == null) {
                    sizeComparator = new SizeComparator((byte) 29);
                    this.comparator = sizeComparator;
                }
                Collections.sort(letters, sizeComparator);
                ((SectionAdapter) sections.get(1)).replaceItems(letters);
                ((RecyclerView) this.listViews.get(1)).setAdapter((RecyclerView.Adapter) sections.get(1));
                ((RecyclerView) this.listViews.get(1)).setVisibility(View.VISIBLE);
                return;
            }
            if (recyclers.size() > 0) {
                if (this.listViews.size() > 0) {
                    sections.put(1, setupSectionAdapter((RecyclerView) recyclers.get(1), (RecyclerView) this.listViews.get(1), 1));
                    ((RecyclerView) this.listViews.get(1)).setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to createAdapterViewHolder, which doesn't use the view type, so both pages share
     * one layout.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createAdapterViewHolder(viewGroup, i);
    }
}
