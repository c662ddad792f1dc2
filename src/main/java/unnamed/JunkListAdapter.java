/*
 * Turns a GroupList into one flat RecyclerView list, where each group gives a header row plus,
 * while expanded, one row per child. getItemViewType and onBindViewHolder map an adapter position
 * to an ItemPosition through groupList, pick the row kind from it (1 header, 2 plain item, 3 app
 * group with a nested cache file list, 4 JunkItem, 5 ApkItem, 6 footer) and then return that
 * object to a shared pool. onCreateViewHolder and createItemHolder inflate one layout per kind and
 * report the first required child view that is missing. toggleItemChecked changes one child's
 * check state, refreshes the rows that summarise it and then runs changeCallback.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import phonecleaner.cleaner.framework.widget.ExpandableLayout;

public final class JunkListAdapter extends RecyclerView.Adapter {
    /**
     * Source of every row: getItemCount, getItemViewType and both bind paths read it on each call
     * instead of keeping a copy.
     */
    public GroupList groupList;
    /**
     * Handed to each header ItemHolder when it is created, so assigning a new listener later does
     * not reach headers that already exist.
     */
    public JunkScanClickListener expandState;
    /** Runs after a check state changed. */
    public kotlin.jvm.functions.Function0 changeCallback;
    /**
     * Copied into each header holder's isCompact on every header bind, so a new value shows once
     * the headers are rebound.
     */
    public boolean selectable;
    /**
     * Copied into each header holder's showExtras on every header bind.
     */
    public boolean expandAll;
    /**
     * Passed to every JunkAppHolder at creation; bindItemHolder reads it back from the holder
     * rather than from this field.
     */
    public CompositeAdapter selection;
    public BinaryOperation itemListener;
    public Object payload;
    /** The scan has ended and the list shows its result. */
    public boolean ready;

    /**
     * Binds one child row. position is the child's index inside cleanItem (onBindViewHolder passes
     * pos.childIndex), not the adapter position. The row is filled according to its view type,
     * then its background and bottom spacing are picked from where position falls in
     * cleanItem.items.
     */
    public static void bindItemHolder(JunkViewHolder holder, CleanItem cleanItem, int position) {
        ArrayList items = cleanItem.items;
        JunkItem2 item = cleanItem.getItem(position);
        // getClass is called only so that a null value throws NullPointerException at this point;
        // the same idiom recurs below for context, key, selection and the nested adapter.
        item.getClass();
        int viewType = holder.getItemViewType();
        // Types 3, 4 and 5 get their own branches. Every other type is treated as a plain
        // ViewModelHolder, so a holder of any other class here fails the cast.
        if (viewType != 3)
            if (viewType != 4)
                if (viewType != 5) {
                    ViewModelHolder itemHolder = (ViewModelHolder) holder;
                    Context context = itemHolder.itemView.getContext();
                    // Only state 1 shows the chosen icon; every other value shows the unchecked
                    // icon.
                    int checkState = item.getCheckState();
                    CheckableViews views = itemHolder.host;
                    ImageView checkbox = views.checkbox;
                    if (checkState == 1) {
                        checkbox.setImageResource(R.drawable.ic_icon_scan_choose_s1);
                    } else {
                        checkbox.setImageResource(R.drawable.ic_clean_no);
                    }
                    views.name.setText(item.name());
                    TextView sizeView = views.size;
                    long size = item.getSize();
                    context.getClass();
                    sizeView.setText(Formatter.formatFileSize(context, size));
                    views.icon.setImageDrawable(item.getIcon());
                    // The click action gets the item and this holder; each row kind passes its own
                    // byte value to it.
                    ViewUtils.setClickListener(itemHolder.itemView, new HolderClickAction(item, itemHolder, (byte) 12));
                } else {
                    JunkScanViewHolder scanHolder = (JunkScanViewHolder) holder;
                    ApkItem apkItem = (ApkItem) item;
                    Context context = scanHolder.itemView.getContext();
                    // APK rows take their check mark from the boolean checked field instead of
                    // from getCheckState.
                    boolean checked = apkItem.checked;
                    ItemHolderViews views = scanHolder.views;
                    ImageView checkbox = views.checkbox;
                    if (checked) {
                        checkbox.setImageResource(R.drawable.ic_icon_scan_choose_s1);
                    } else {
                        checkbox.setImageResource(R.drawable.ic_clean_no);
                    }
                    TextView nameView = views.name;
                    ConstraintLayout itemLayout = views.itemLayout;
                    View stateView = views.state;
                    nameView.setText(apkItem.name);
                    TextView sizeView = views.size;
                    long size = apkItem.size;
                    context.getClass();
                    sizeView.setText(Formatter.formatFileSize(context, size));
                    views.icon.setImageDrawable(apkItem.icon);
                    stateView.setVisibility(!apkItem.hideState ? View.VISIBLE : View.GONE);
                    // Read back from the view that was just set, so this equals !hideState.
                    boolean stateVisible = stateView.getVisibility() == View.VISIBLE;
                    // Sides: 3 = top, 4 = bottom, 6 = start; 0 is the parent
                    ConstraintSet constraints = new ConstraintSet();
                    // Cloning the current layout and clearing the card's top and bottom first
                    // means connections left by an earlier bind of this recycled holder do not
                    // carry over into the other branch.
                    constraints.clone(itemLayout);
                    constraints.clear(R.id.icon_card, 3);
                    constraints.clear(R.id.icon_card, 4);
                    // With the state line shown, the card's top lines up with the name's top; with
                    // it hidden, tying both top and bottom to the parent centres the card
                    // vertically. The start side goes to the parent in both cases.
                    if (stateVisible) {
                        constraints.connect(R.id.icon_card, 3, R.id.name, 3);
                        constraints.connect(R.id.icon_card, 6, 0, 6);
                    } else {
                        constraints.connect(R.id.icon_card, 6, 0, 6);
                        constraints.connect(R.id.icon_card, 3, 0, 3);
                        constraints.connect(R.id.icon_card, 4, 0, 4);
                    }
                    // The layout keeps its old constraints until applyTo writes the edited set
                    // back to it.
                    constraints.applyTo(itemLayout);
                    ViewUtils.setClickListener(scanHolder.itemView, new HolderClickAction(apkItem, scanHolder, (byte) 9));
                }
            else {
                ViewModelHolder fileHolder = (ViewModelHolder) holder;
                Context context = fileHolder.itemView.getContext();
                int checkState = item.getCheckState();
                CheckableViews views = fileHolder.host;
                ImageView checkbox = views.checkbox;
                if (checkState == 1) {
                    checkbox.setImageResource(R.drawable.ic_icon_scan_choose_s1);
                } else {
                    checkbox.setImageResource(R.drawable.ic_clean_no);
                }
                views.name.setText(item.name());
                TextView sizeView = views.size;
                long size = item.getSize();
                context.getClass();
                sizeView.setText(Formatter.formatFileSize(context, size));
                views.icon.setImageDrawable(item.getIcon());
                ViewUtils.setClickListener(fileHolder.itemView, new HolderClickAction(item, fileHolder, (byte) 10));
            }
        else {
            // App group rows: besides the usual views, the holder carries a nested RecyclerView
            // listing the group's cache files.
            JunkAppHolder appHolder = (JunkAppHolder) holder;
            CompositeAdapter appSelection = appHolder.selection;
            JunkAppViews views = appHolder.views;
            Context context = appHolder.itemView.getContext();
            // The holder keeps the current group and item; both are overwritten on every bind
            // because holders are reused across positions.
            appHolder.group = cleanItem;
            appHolder.item = item;
            context.getClass();
            // The checkbox uses a level-list drawable whose level is the item's check state, so
            // each state value selects its own image; if the resource is not a LevelListDrawable
            // the checkbox gets no image.
            Drawable drawable = ResourceUtils.getDrawable(context, R.drawable.junk_checkbox_multi_drawable);
            LevelListDrawable levelDrawable = drawable instanceof LevelListDrawable ? (LevelListDrawable) drawable : null;
            ImageView checkbox = views.checkbox;
            TextView sizeView = views.size;
            RecyclerView cacheFileList = views.cacheFileList;
            checkbox.setImageDrawable(levelDrawable);
            checkbox.setImageLevel(item.getCheckState());
            String key = item.getKey();
            key.getClass();
            appSelection.getClass();
            // Checkbox and size are made visible on every bind, whatever an earlier bind of this
            // holder left them as.
            checkbox.setVisibility(View.VISIBLE);
            sizeView.setVisibility(View.VISIBLE);
            // Clicks carry the item's key; long clicks go to the holder itself, which serves as
            // the OnLongClickListener.
            ViewUtils.setClickListener(appHolder.itemView, new HolderKeyAction(appHolder, key, (byte) 18));
            appHolder.itemView.setOnLongClickListener(appHolder);
            views.expandLayout.setOnExpansionUpdateListener(new ExpansionUpdateAction(appHolder, (byte) 13));
            views.name.setText(item.name());
            sizeView.setText(Formatter.formatFileSize(context, item.getSize()));
            views.icon.setImageDrawable(item.getIcon());
            // childPosition is set by onBindViewHolder just before this call. Children are empty
            // unless that item is a CacheFileGroup.
            JunkItem2 currentItem = cleanItem.getItem(appHolder.childPosition);
            CacheFileGroup junkFile;
            if (currentItem instanceof CacheFileGroup) {
                junkFile = (CacheFileGroup) currentItem;
            } else {
                junkFile = null;
            }
            Collection children;
            if (junkFile != null) {
                children = junkFile.items;
            } else {
                children = EmptyItemList.INSTANCE;
            }
            // A nested list without a layout manager has not been set up yet, so it gets its
            // layout manager, fixed size and a CacheFileAdapter once; later binds reuse that
            // adapter.
            if (cacheFileList.getLayoutManager() == null) {
                cacheFileList.setLayoutManager(new LinearLayoutManager(context));
                cacheFileList.setHasFixedSize(true);
                cacheFileList.setAdapter(new CacheFileAdapter(context, appHolder));
            }
            RecyclerView.Adapter adapter = cacheFileList.getAdapter();
            adapter.getClass();
            CacheFileAdapter fileAdapter = (CacheFileAdapter) adapter;
            List adapterItems = fileAdapter.items;
            // The nested adapter's own list is refilled from children: if they are different lists
            // it is cleared and refilled, and if they are the same list and empty it is only
            // cleared.
            if (children != adapterItems) {
                adapterItems.clear();
                if (!children.isEmpty()) {
                    adapterItems.addAll(children);
                }
            } else if (children.isEmpty()) {
                adapterItems.clear();
            } else {
                // Copy first, since the source and target are the same list
                ArrayList copy = new ArrayList(children);
                adapterItems.clear();
                adapterItems.addAll(copy);
            }
            // The whole nested list is redrawn because its contents may have been replaced
            // entirely.
            fileAdapter.notifyDataSetChanged();
        }
        // Backgrounds follow the row's place among cleanItem.items. With one item it gets the
        // rounded bottom and visible spacing. With three items, positions 0 and 1 get the plain
        // background with spacing hidden, and position 2 gets the rounded bottom with spacing
        // shown.
        if (items.size() == 1) {
            View itemView = holder.itemView;
            itemView.setBackgroundResource(R.drawable.junk_bottom_corner_bg);
            View bottomSpace = holder.itemView.findViewById(R.id.bottom_space);
            // Layouts without a bottom_space view give null here and are left as they are.
            if (bottomSpace != null) {
                bottomSpace.setVisibility(View.VISIBLE);
            }

        } else if (position == 0) {
            holder.itemView.setBackgroundResource(R.drawable.junk_normal_bg);
            View bottomSpace = holder.itemView.findViewById(R.id.bottom_space);
            if (bottomSpace != null) {
                bottomSpace.setVisibility(View.GONE);
            }

        } else {
            int lastIndex = items.size() - 1;
            View itemView;
            if (position == lastIndex) {
                itemView = holder.itemView;
                View bottomSpace = itemView.findViewById(R.id.bottom_space);
                if (bottomSpace != null) {
                    bottomSpace.setVisibility(View.VISIBLE);
                }

                holder.itemView.setBackgroundResource(R.drawable.junk_bottom_corner_bg);
            } else {
                itemView = holder.itemView;
                itemView.setBackgroundResource(R.drawable.junk_normal_bg);
                View bottomSpace = holder.itemView.findViewById(R.id.bottom_space);
                if (bottomSpace != null) {
                    bottomSpace.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Sets one child's check state. position is the child's adapter position and childIndex its
     * index in the group, so the header row can be found by subtraction. It refreshes the header
     * and, for a JunkItem, the row of its source CacheFileGroup, then runs changeCallback in both
     * cases.
     */
    public final void toggleItemChecked(View view, boolean isChecked, int position, int groupIndex, int childIndex) {
        CleanItem cleanItem = groupList.getGroup(groupIndex);
        cleanItem.getClass();
        JunkItem2 cleanItem2 = cleanItem.getItem(childIndex);
        cleanItem2.getClass();
        // Adapter position of the group's header: a child at adapter position 7 with childIndex 2
        // gives 7 - 2 - 1 = 4, the row just above the first child.
        int offset = position - childIndex - 1;
        // A JunkItem belongs to a source CacheFileGroup whose own check state depends on it, so
        // that group is recomputed and its row refreshed as well.
        if (cleanItem2 instanceof JunkItem) {
            cleanItem.setItemChecked(cleanItem2, isChecked);
            notifyItemChanged(offset);
            CacheFileGroup cleanItem3 = ((JunkItem) cleanItem2).source;
            cleanItem3.getClass();
            // Runs after setItemChecked so the recomputed state includes the change just made.
            cleanItem3.updateCheckState();
            // indexOf gives -1 when the source group is not among this group's items, and then no
            // second row is refreshed.
            int index = cleanItem.items.indexOf(cleanItem3);
            if (index >= 0) {
                // The source's row comes after the header by its index plus one: with the header
                // at 4 and the source at index 0, row 5 is refreshed.
                notifyItemChanged(index + offset + 1);
            }
        } else {
            cleanItem.setItemChecked(cleanItem2, isChecked);
            notifyItemChanged(offset);
        }
        // Runs in both branches; if the field was never set this throws NullPointerException after
        // the rows were already updated.
        changeCallback.invoke();
    }


    /**
     * Builds holders for view types 3, 4, 5 and 6 and, through the default case, type 2. Each
     * layout is inflated without attaching it to parent. Every case except the footer looks up its
     * required child views one by one and builds the holder only if all of them are found.
     */
    public final JunkViewHolder createItemHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        View root;
        switch (viewType) {
            case 3: {
                root = LayoutInflater.from(parent.getContext()).inflate(R.layout.junk_app_item, parent, false);
                // id always holds the view being looked up next, so when a lookup fails the
                // message below names the first missing view; the other cases use the same
                // pattern.
                int id = R.id.bottom_space;
                // bottom_space only has to exist here and is kept as a plain View.
                View childView = ViewBindings.findChildViewById(R.id.bottom_space, root);
                if (childView != null) {
                    id = R.id.cache_file_expand_layout;
                    ExpandableLayout expandLayout = (ExpandableLayout) ViewBindings.findChildViewById(R.id.cache_file_expand_layout, root);
                    if (expandLayout != null) {
                        id = R.id.cache_file_List;
                        RecyclerView cacheFileList = (RecyclerView) ViewBindings.findChildViewById(R.id.cache_file_List, root);
                        if (cacheFileList != null) {
                            id = R.id.checkbox;
                            ImageView checkbox = (ImageView) ViewBindings.findChildViewById(R.id.checkbox, root);
                            if (checkbox != null) {
                                id = R.id.icon;
                                ImageView icon = (ImageView) ViewBindings.findChildViewById(R.id.icon, root);
                                if (icon != null) {
                                    id = R.id.icon_card;
                                    CardView iconCard = (CardView) ViewBindings.findChildViewById(R.id.icon_card, root);
                                    if (iconCard != null) {
                                        id = R.id.item_layout;
                                        ConstraintLayout itemLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.item_layout, root);
                                        if (itemLayout != null) {
                                            id = R.id.name;
                                            TextView name = (TextView) ViewBindings.findChildViewById(R.id.name, root);
                                            if (name != null) {
                                                id = R.id.size_tv;
                                                TextView size = (TextView) ViewBindings.findChildViewById(R.id.size_tv, root);
                                                if (size != null) {
                                                    id = R.id.tv_added_whitelist;
                                                    TextView addedWhitelist = (TextView) ViewBindings.findChildViewById(R.id.tv_added_whitelist, root);
                                                    if (addedWhitelist != null) {
                                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                        JunkAppViews views = new JunkAppViews(
                                                                rootLayout, childView, expandLayout, cacheFileList, checkbox, icon, name, size, addedWhitelist);
                                                        CompositeAdapter appSelection = selection;
                                                        JunkAppHolder holder = new JunkAppHolder(views, appSelection);
                                                        // adapter and parentAdapter both point to this
                                                        // adapter.
                                                        holder.adapter = this;
                                                        holder.parentAdapter = this;
                                                        return holder;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The message carries the full resource name of the first view not found, as
                // tracked by id.
                Preconditions3.throwNullPointer("Missing required view with ID: " + root.getResources().getResourceName(id));
                return null;
            }
            case 4: {
                root = LayoutInflater.from(parent.getContext()).inflate(R.layout.junk_app_file_item, parent, false);
                int id = R.id.checkbox;
                ImageView checkbox = (ImageView) ViewBindings.findChildViewById(R.id.checkbox, root);
                if (checkbox != null) {
                    id = R.id.icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(R.id.icon, root);
                    if (icon != null) {
                        id = R.id.item_layout;
                        ConstraintLayout itemLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.item_layout, root);
                        if (itemLayout != null) {
                            id = R.id.name;
                            TextView name = (TextView) ViewBindings.findChildViewById(R.id.name, root);
                            if (name != null) {
                                id = R.id.size_tv;
                                TextView size = (TextView) ViewBindings.findChildViewById(R.id.size_tv, root);
                                if (size != null) {
                                    CheckableViews views = new CheckableViews((ConstraintLayout) root, checkbox, icon, name, size, (byte) 0);
                                    ViewModelHolder holder = new ViewModelHolder(views);
                                    holder.adapter = this;
                                    return holder;
                                }
                            }
                        }
                    }
                }
                Preconditions3.throwNullPointer("Missing required view with ID: " + root.getResources().getResourceName(id));
                return null;
            }
            case 5: {
                root = LayoutInflater.from(parent.getContext()).inflate(R.layout.junk_apk_item, parent, false);
                int id = R.id.checkbox;
                ImageView checkBox = (ImageView) ViewBindings.findChildViewById(R.id.checkbox, root);
                if (checkBox != null) {
                    id = R.id.icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(R.id.icon, root);
                    if (icon != null) {
                        id = R.id.icon_card;
                        CardView iconCard = (CardView) ViewBindings.findChildViewById(R.id.icon_card, root);
                        if (iconCard != null) {
                            id = R.id.item_layout;
                            ConstraintLayout itemLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.item_layout, root);
                            if (itemLayout != null) {
                                id = R.id.name;
                                TextView name = (TextView) ViewBindings.findChildViewById(R.id.name, root);
                                if (name != null) {
                                    id = R.id.size_tv;
                                    TextView size = (TextView) ViewBindings.findChildViewById(R.id.size_tv, root);
                                    if (size != null) {
                                        id = R.id.state_tv;
                                        TextView stateTv = (TextView) ViewBindings.findChildViewById(R.id.state_tv, root);
                                        if (stateTv != null) {
                                            ItemHolderViews views = new ItemHolderViews(
                                                    (ConstraintLayout) root, checkBox,
                                                    icon, itemLayout,
                                                    name, size,
                                                    stateTv);
                                            JunkScanViewHolder holder = new JunkScanViewHolder(views);
                                            holder.adapter = this;
                                            return holder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Preconditions3.throwNullPointer("Missing required view with ID: " + root.getResources().getResourceName(id));
                return null;
            }
            case 6: {
                // Footer rows need no child lookups, and the inflated root becomes the whole
                // holder view.
                root = LayoutInflater.from(parent.getContext()).inflate(R.layout.junk_footer, parent, false);
                if (root != null)
                    return new JunkFooterHolder((ConstraintLayout) root);
                Preconditions3.throwNullPointer("rootView");
                return null;
            }
            default: {
                // Reached for view type 2, which onCreateViewHolder sends here along with 6; types
                // 3 to 6 have their own cases.
                root = LayoutInflater.from(parent.getContext()).inflate(R.layout.junk_item, parent, false);
                int id = R.id.checkbox;
                ImageView checkbox = (ImageView) ViewBindings.findChildViewById(R.id.checkbox, root);
                if (checkbox != null) {
                    id = R.id.icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(R.id.icon, root);
                    if (icon != null) {
                        id = R.id.item_layout;
                        ConstraintLayout itemLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.item_layout, root);
                        if (itemLayout != null) {
                            id = R.id.name;
                            TextView name = (TextView) ViewBindings.findChildViewById(R.id.name, root);
                            if (name != null) {
                                id = R.id.size_tv;
                                TextView size = (TextView) ViewBindings.findChildViewById(R.id.size_tv, root);
                                if (size != null) {
                                    CheckableViews views = new CheckableViews((ConstraintLayout) root, checkbox, icon,
                                            name, size, (byte) 1);
                                    ViewModelHolder holder = new ViewModelHolder(views);
                                    holder.adapter = this;
                                    return holder;
                                }
                            }
                        }
                    }
                }
                Preconditions3.throwNullPointer("Missing required view with ID: " + root.getResources().getResourceName(id));
                return null;
            }
        }
    }

    /**
     * Counts rows: each group gives one header plus getChildCount rows while expanded. Two groups,
     * one expanded with three children and one collapsed, give (1 + 3) + 1 = 5.
     */
    @Override
    public final int getItemCount() {
        ArrayList groups = this.groupList.groups;
        int size = groups.size();
        int count = 0;
        int index = 0;
        while (index < size) {
            CleanItem group = (CleanItem) groups.get(index);
            index++;
            int rows;
            if (group.isExpanded()) {
                rows = 1 + group.getChildCount();
            } else {
                rows = 1;
            }
            count += rows;
        }

        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        GroupList groups = this.groupList;
        ItemPosition pos = groups.getItemPosition(position);
        int viewType;
        // The footer check comes first, so every row of a footer group is type 6, its header
        // included.
        if (groups.getGroup(pos.groupIndex).footer) {
            viewType = 6;
        } else if (pos.kind == 1) {
            viewType = 1;
        } else {
            CleanItem group = groups.getGroup(pos.groupIndex);
            group.getClass();
            JunkItem2 item = group.getItem(pos.childIndex);
            // The checks run in this order, so an app group item gets type 3 even if it is also a
            // JunkItem or ApkItem; an item matching none of the three gets type 2.
            if (item.isAppGroup()) {
                viewType = 3;
            } else if (groups.getGroup(pos.groupIndex).getItem(pos.childIndex) instanceof JunkItem) {
                viewType = 4;
            } else if (groups.getGroup(pos.groupIndex).getItem(pos.childIndex) instanceof ApkItem) {
                viewType = 5;
            } else {
                viewType = 2;
            }
        }

        // Hand the position object back to the shared pool
        ArrayList pool = ItemPosition.pool;
        synchronized (pool) {
            // At most five positions are kept and extra ones are dropped. The lock is needed
            // because the pool is a static list shared across instances.
            if (pool.size() < 5) pool.add(pos);
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // An empty payload list means a full bind, so the header's expand arrow is set without
        // animation.
        onBindViewHolder(vh, position, new ArrayList());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position, List payload) {
        GroupList list = groupList;
        // vh and payload are checked for null up front with the same getClass idiom.
        vh.getClass();

        payload.getClass();
        ItemPosition pos = list.getItemPosition(position);
        // The finally block returns pos to the pool even when binding throws.
        try {
            CleanItem group = list.getGroup(pos.groupIndex);
            int viewType = vh.getItemViewType();

            if (viewType == 1) {
                ItemHolder holder = (ItemHolder) vh;
                GroupHeaderViews views = holder.binding;

                holder.groupIndex = pos.groupIndex;

                // Both flags are refreshed from the adapter's current values on each header bind.
                holder.showExtras = expandAll;
                holder.isCompact = selectable;

                group.getClass();
                // Any Throwable from bind, checked ones included, is rethrown wrapped in a
                // RuntimeException.
                try {
                    holder.bind(group);
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }

                // Expanded groups turn the arrow to 180 degrees and collapsed ones to 0. A
                // non-empty payload, as sent with a partial change, animates the turn over 300 ms;
                // an empty one sets it at once.
                if (group.isExpanded()) {
                    if (!payload.isEmpty()) {
                        ObjectAnimator anim = ObjectAnimator.ofFloat(views.expandIcon, View.ROTATION, 180f);
                        anim.setDuration(300);
                        anim.start();
                    } else {
                        views.expandIcon.setRotation(180f);
                    }
                } else {
                    if (!payload.isEmpty()) {
                        ObjectAnimator anim = ObjectAnimator.ofFloat(views.expandIcon, View.ROTATION, 0f);
                        anim.setDuration(300);
                        anim.start();
                    } else {
                        views.expandIcon.setRotation(0f);
                    }
                    // Collapsed headers also get the clean-item background on their checkbox area.
                    views.checkboxArea.setBackgroundResource(R.drawable.junk_bg_clean_item);
                }
            } else if (viewType != 6) {
                JunkViewHolder itemHolder = (JunkViewHolder) vh;

                // Set before bindItemHolder, which reads childPosition back from app group
                // holders.
                itemHolder.groupPosition = pos.groupIndex;
                itemHolder.childPosition = pos.childIndex;

                group.getClass();
                bindItemHolder(itemHolder, group, pos.childIndex);
            }
        } finally {
            // Hand the position object back to the shared pool
            ArrayList pool = ItemPosition.pool;
            synchronized (pool) {
                if (pool.size() < 5) pool.add(pos);
            }
        }
    }

    /**
     * Types 3, 4 and 5 go to createItemHolder and type 1 builds a group header here. Types 2 and 6
     * reach createItemHolder through the default case, and any other type is logged and gets null.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        ItemHolder holder;

        switch (viewType) {
            case 3:
            case 4:
            case 5:
                return createItemHolder(parent, viewType);
            case 1: {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.junk_group_item, parent, false);
                // missingId works like id in createItemHolder: it names the first header view that
                // was not found.
                int missingId = R.id.category_arrow;
                ImageView categoryArrow = (ImageView) ViewBindings.findChildViewById(R.id.category_arrow, rootView);
                if (categoryArrow != null) {
                    missingId = R.id.categoryName;
                    TextView categoryName = (TextView) ViewBindings.findChildViewById(R.id.categoryName, rootView);
                    if (categoryName != null) {
                        missingId = R.id.checkedBox;
                        ImageView checkedBox = (ImageView) ViewBindings.findChildViewById(R.id.checkedBox, rootView);
                        if (checkedBox != null) {
                            missingId = R.id.cl_end;
                            ConstraintLayout clEnd = (ConstraintLayout) ViewBindings.findChildViewById(R.id.cl_end, rootView);
                            if (clEnd != null) {
                                missingId = R.id.full_black_bg;
                                View fullBlackBg = (View) ViewBindings.findChildViewById(R.id.full_black_bg, rootView);
                                if (fullBlackBg != null) {
                                    missingId = R.id.groupItemLayout;
                                    ConstraintLayout groupItemLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.groupItemLayout, rootView);
                                    if (groupItemLayout != null) {
                                        missingId = R.id.half_black_bg_bottom;
                                        View halfBlackBottom = (View) ViewBindings.findChildViewById(R.id.half_black_bg_bottom, rootView);
                                        if (halfBlackBottom != null) {
                                            missingId = R.id.half_black_bg_top;
                                            View halfBlackTop = (View) ViewBindings.findChildViewById(R.id.half_black_bg_top, rootView);
                                            if (halfBlackTop != null) {
                                                missingId = R.id.iv_help;
                                                ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(R.id.iv_help, rootView);
                                                if (ivHelp != null) {
                                                    missingId = R.id.progressbar;
                                                    ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(R.id.progressbar, rootView);
                                                    if (progressbar != null) {
                                                        missingId = R.id.scan_finish_iv;
                                                        ImageView scanFinishIv = (ImageView) ViewBindings.findChildViewById(R.id.scan_finish_iv, rootView);
                                                        if (scanFinishIv != null) {
                                                            missingId = R.id.size_tv;
                                                            TextView sizeTv = (TextView) ViewBindings.findChildViewById(R.id.size_tv, rootView);
                                                            if (sizeTv != null) {
                                                                missingId = R.id.top_space;
                                                                Space topSpace = (Space) ViewBindings.findChildViewById(R.id.top_space, rootView);
                                                                if (topSpace != null) {
                                                                    missingId = R.id.view_checkbox_click;
                                                                    View viewCheckboxClick = ViewBindings.findChildViewById(R.id.view_checkbox_click, rootView);
                                                                    if (viewCheckboxClick != null) {
                                                                        GroupHeaderViews groupHeaderViews =
                                                                                new GroupHeaderViews((ConstraintLayout) rootView,
                                                                                        categoryArrow, categoryName,
                                                                                        checkedBox, fullBlackBg,
                                                                                        groupItemLayout, halfBlackBottom,
                                                                                        halfBlackTop, ivHelp,
                                                                                        progressbar, scanFinishIv,
                                                                                        sizeTv, topSpace, viewCheckboxClick);


                                                                        holder = new ItemHolder(groupHeaderViews, expandState);
                                                                        // RecyclerView does not put header holders into its
                                                                        // view pool for reuse by other positions.
                                                                        holder.setIsRecyclable(false);
                                                                        holder.secondaryAdapter = this;
                                                                        // itemCount is the index of the last group at the
                                                                        // time the header is created.
                                                                        holder.itemCount = groupList.groups.size() - 1;
                                                                        holder.adapter = this;
                                                                        return holder;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Preconditions3.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
                return null;
            }
            default: {
                if (viewType != 2 && viewType != 6) {
                    Logger.logError("viewType is not valid");
                    return null;
                } else return createItemHolder(parent, viewType);
            }
        }
    }
}
