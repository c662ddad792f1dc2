/*
 * RecyclerView adapter that shows folders as a grid and has a selection mode. In that mode taps
 * toggle folders, and the listener receives the selected media total and whether all folders are
 * selected. Selection is kept as path hash codes, so it carries over when updateItems swaps in new
 * objects with the same paths. Outside selection mode a tap stores the folder in the static
 * lastSelectedName and lastSelectedType and opens it. updateItems later compares against those
 * fields to redraw the opened folder's cell. Covers load through Glide, except audio folders,
 * which use a cached cover or start one load per path, tracked in loadingThumbnails.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class FolderGridAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    // Paths whose cover load has already been started.
    public static final ConcurrentHashMap loadingThumbnails = new ConcurrentHashMap();
    /**
     * Path of the folder last opened by a tap outside selection mode; it is static, so every
     * adapter instance shares it.
     */
    public static String lastSelectedName;
    /**
     * The types value of that folder when it was opened; updateItems compares items against it.
     */
    public static int lastSelectedType;
    /**
     * When true, the right-to-left check icon is used for selected cells.
     */
    public boolean reversed;
    /**
     * Holds AdRequestConfig2 elements; updateItems replaces the whole list.
     */
    public List items;
    /**
     * Serves as the Glide context for every load and clear in this adapter.
     */
    public FragmentActivity glideManager;
    public boolean selectionMode;
    /**
     * Holds Integer path hash codes rather than folders, so two paths with equal hashCode share
     * one selection slot.
     */
    public LinkedHashSet selectedIds;
    /**
     * Receives selection changes; on a normal tap its target is also cast to FolderPickerFragment.
     */
    public DialogContext listener;

    public final void select(AdRequestConfig2 folder) {
        // The hash is autoboxed, and adding an id that is already selected leaves the set
        // unchanged.
        selectedIds.add(folder.path.hashCode());
    }

    /**
     * Sums mediaCount over the selected folders in items. For example, selected folders holding 3
     * and 5 files give 8, and selected ids that match no current item add nothing.
     */
    public final int totalCount() {
        int count = 0;
        for (AdRequestConfig2 folder : (List<AdRequestConfig2>) items) {
            if (isSelected(folder)) {
                count += folder.mediaCount;
            }
        }
        return count;
    }

    /**
     * Returns the selected folders in the same order as items.
     */
    public final ArrayList getSelectedItems() {
        ArrayList list = new ArrayList();
        for (AdRequestConfig2 folder : (List<AdRequestConfig2>) items) {
            if (isSelected(folder)) {
                list.add(folder);
            }
        }
        return list;
    }

    public final boolean isSelected(AdRequestConfig2 folder) {
        return selectedIds.contains(folder.path.hashCode());
    }

    public final boolean isAllSelected() {
        // An empty list reports false, so nothing counts as all selected when there is nothing to
        // select.
        if (items.isEmpty()) {
            return false;
        }
        for (AdRequestConfig2 folder : (List<AdRequestConfig2>) items) {
            if (!isSelected(folder)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rebuilds the selection from plain paths, ignoring any path not in items, then redraws every
     * cell and notifies the listener.
     */
    public final void restoreSelection(List paths) {
        selectedIds.clear();
        for (AdRequestConfig2 folder : (List<AdRequestConfig2>) items) {
            if (paths.contains(folder.path)) {
                select(folder);
            }
        }
        notifyDataSetChanged();
        listener.onSelectionChanged(totalCount(), isAllSelected());
    }

    public final void updateItems(List newItems) {
        ArrayList indices = new ArrayList();
        // A size change or an item reused by reference needs a full refresh.
        boolean fullRefresh = true;
        // With equal sizes, each index is compared. fullRefresh becomes false only if the walk
        // passes every index without finding the same object at one position. For example, old
        // [A,B] and new [A',B'], where only B' changed types, yield notifyItemChanged(1).
        if (items.size() == newItems.size()) {
            int i = 0;
            while (true) {
                if (i >= items.size()) {
                    fullRefresh = false;
                    break;
                }
                // Finding an identical reference stops the walk with fullRefresh still true, so
                // the whole list is redrawn and the indices gathered so far go unused.
                if (items.get(i) == newItems.get(i)) {
                    break;
                }
                AdRequestConfig2 oldItem = (AdRequestConfig2) items.get(i);
                AdRequestConfig2 newItem = (AdRequestConfig2) newItems.get(i);
                // A changed types value marks the cell for redraw.
                if (oldItem.types != newItem.types) {
                    indices.add(i);
                } else if (oldItem.path.equals(lastSelectedName)
                        && oldItem.types != lastSelectedType) {
                    // The folder last opened by a tap is also redrawn when its old types differs
                    // from the value recorded at that tap.
                    indices.add(i);
                }
                i++;
            }
        }
        // The list is swapped before notifying, so the rebinds that follow read the new items.
        items = newItems;
        if (fullRefresh) {
            notifyDataSetChanged();
        } else if (indices.size() > 0) {
            for (Object index : indices) {
                notifyItemChanged((Integer) index);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    }

    @Override
    public void onClick(View view) {
        DialogContext selectionListener = listener;
        // The view's tag may be an older object from an earlier bind. It is swapped for the
        // current item with the same path, so that indexOf finds its position; if no path matches,
        // the tagged object is kept.
        AdRequestConfig2 item = (AdRequestConfig2) view.getTag();
        for (AdRequestConfig2 folder : (List<AdRequestConfig2>) items) {
            if (folder.path.equals(item.path)) {
                item = folder;
                break;
            }
        }
        if (selectionMode) {
            // O(1) hashCode-based selection toggle.
            if (isSelected(item)) {
                selectedIds.remove(item.path.hashCode());
            } else {
                select(item);
            }
            // The listener receives the new media total and the all-selected flag before the cell
            // is redrawn.
            selectionListener.onSelectionChanged(totalCount(), isAllSelected());
            notifyItemChanged(items.indexOf(item));
            return;
        }
        // Records the opened folder's path and types so a later updateItems can detect a changed
        // types value.
        String path = lastSelectedName = item.path;
        lastSelectedType = item.types;
        // This requires the listener's target to be a FolderPickerFragment, or the cast fails.
        BaseFragment2 fragment = (FolderPickerFragment) selectionListener.target;
        PrivateFolderActivity.open(fragment, fragment.getActivity(), path);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_grid, parent, false)
        );
    }

    @Override
    public void onViewRecycled(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        // On recycle, pending Glide requests are cancelled and images and tags are cleared, so a
        // reused holder neither shows nor claims the previous folder's cover. Each Glide clear and
        // the whole block are wrapped separately, so one failing step does not abort recycling.
        FragmentActivity activity = glideManager;
        super.onViewRecycled(holder);
        try {
            FolderViewHolder folderHolder = (FolderViewHolder) holder;
            try {
                com.bumptech.glide.Glide.with(activity).clear(folderHolder.coverImage);
            } catch (Throwable th) {}

            try {
                com.bumptech.glide.Glide.with(activity).clear(folderHolder.placeholderIcon);
            } catch (Throwable th) {
            }

            folderHolder.coverImage.setImageDrawable(null);
            folderHolder.coverImage.setBackground(null);
            folderHolder.placeholderIcon.setImageDrawable(null);
            folderHolder.placeholderIcon.setVisibility(8);
            // The drawable and the center_icon tag are both cleared, so the next bind cannot treat
            // this holder as already showing a cover.
            folderHolder.coverImage.setTag(R.id.center_icon, null);
            folderHolder.coverImage.setTag(folderHolder.coverImage.getId(), null);
            folderHolder.placeholderIcon.setTag(folderHolder.placeholderIcon.getId(), null);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        FragmentActivity activity = glideManager;
        FolderViewHolder holder = (FolderViewHolder) viewHolder;
        // A position past the current list leaves the holder unchanged.
        if (i >= items.size()) {
            return;
        }

        AdRequestConfig2 folder = (AdRequestConfig2) items.get(i);
        String str = folder.thumbnail;
        ImageView viewImage = holder.coverImage;
        View viewCheckMark = holder.uncheckedMark;
        View viewCheckmarkBG = holder.selectedOverlay;
        ImageView viewCheck = holder.checkIcon;
        View viewFolder = holder.itemRoot;
        final ImageView iconImage = holder.placeholderIcon;
        // Both image views are tagged, under their own id keys, with the thumbnail path being
        // bound.
        viewImage.setTag(viewImage.getId(), str);
        iconImage.setTag(iconImage.getId(), str);

        // center_icon holds the path whose cover is actually displayed. When it equals this path
        // and a drawable is present, the audio branch keeps the image instead of blanking it
        // first.
        Object tag = viewImage.getTag(R.id.center_icon);
        String tagPath = tag instanceof String ? (String) tag : null;
        boolean thumbnailAlreadyMatches = viewImage.getDrawable() != null
                && TextUtils.equals(tagPath, str);

        try {
            com.bumptech.glide.Glide.with(activity).clear(iconImage);
        } catch (Throwable th) {
        }

        viewFolder.setTag(folder);
        holder.nameText.setText(folder.name);
        holder.countText.setText(String.valueOf(folder.mediaCount));
        iconImage.setVisibility(View.GONE);

        // Folders with types 32, or whose thumbnail path is audio, take the audio-cover branch;
        // all others load through Glide.
        boolean isAudio = !TextUtils.isEmpty(str) && AdLayoutHelper.isAudio(str);
        if (folder.types != 32 && !isAudio) {
            if (!TextUtils.isEmpty(str)) {
                iconImage.setVisibility(View.GONE);
                try {
                    com.bumptech.glide.Glide.with(activity).clear(iconImage);
                } catch (Throwable th) {
                }
                // The requested size is the image view's width and height at bind time, which are
                // 0 before layout. Type 2 folders use the video error icon as placeholder and
                // error image, and all others use the media icon.
                com.bumptech.glide.Glide.with(activity)
                        .load(AppUtils.wrapLargeImage(viewImage.getWidth(), viewImage.getHeight(), str))
                        .centerCrop()
                        .placeholder(folder.types == 2 ? R.drawable.ic_video_list_error : R.drawable.ic_media_thumb_error)
                        .error(folder.types == 2 ? R.drawable.ic_video_list_error : R.drawable.ic_media_thumb_error)
                        .dontAnimate()
                        .into(viewImage);
                // Records the path as the displayed cover while the Glide load may still be
                // pending.
                viewImage.setTag(R.id.center_icon, str);
            } else {
                // With no thumbnail, the default folder icon is shown and all path tags are
                // cleared, so this cell is not taken as holding a cover.
                com.bumptech.glide.Glide.with(activity)
                        .load(R.drawable.ic_vault_folder_with_bg).centerCrop().dontAnimate()
                        .skipMemoryCache(false).into(viewImage);
                viewImage.setTag(R.id.center_icon, null);
                viewImage.setTag(viewImage.getId(), null);
                iconImage.setTag(iconImage.getId(), null);
            }
        } else {
            // The image is blanked unless it already shows this path's cover.
            if (!thumbnailAlreadyMatches) {
                try {
                    com.bumptech.glide.Glide.with(activity).clear(viewImage);
                } catch (Throwable th) {
                }
                viewImage.setBackground(null);
                viewImage.setImageDrawable(null);
            }
            // A cached cover is shown at once; otherwise the music icon appears on the overlay
            // view while the cover loads.
            Bitmap cachedBitmap = AudioCache.getCachedCover(str);
            if (cachedBitmap != null) {
                viewImage.setImageBitmap(cachedBitmap);
                iconImage.setVisibility(View.GONE);
                viewImage.setTag(R.id.center_icon, str);
            } else {
                com.bumptech.glide.Glide.with(activity)
                        .load(R.drawable.music_icon).fitCenter().dontAnimate()
                        .skipMemoryCache(false).into(iconImage);
                iconImage.setVisibility(View.VISIBLE);

                // putIfAbsent returns null only for the first caller with this path, so only one
                // load starts per path. Later binds of the same path just show the music icon.
                if (loadingThumbnails.putIfAbsent(str, Boolean.TRUE) == null) {
                    AudioCache.loadCover(str, new CallbackDispatcher(holder, str, (byte) 26));
                }
            }
        }


        // A selected cell shows the check icon and its overlay, and an unselected one shows only
        // the empty mark.
        if (selectionMode) {
            if (isSelected(folder)) {
                viewCheck.setVisibility(View.VISIBLE);
                viewCheck.setImageResource(reversed ? R.drawable.ic_vault_ok_rtl_3 : R.drawable.ic_vault_ok_3);
                viewCheckmarkBG.setVisibility(View.VISIBLE);
                viewCheckMark.setVisibility(View.GONE);
            } else {
                viewCheck.setVisibility(View.GONE);
                viewCheckmarkBG.setVisibility(View.GONE);
                viewCheckMark.setVisibility(View.VISIBLE);
            }
            // Long clicks and touches both go to a LongClickHandler that holds the bound position
            // i.
            View.OnLongClickListener handler = new LongClickHandler(this, i, (byte) 0);

            viewFolder.setOnLongClickListener(handler);
            TouchListener touchListener = new TouchListener(i, folder);
            touchListener.callback = new LongClickHandler(this, i, (byte) 0);
            touchListener.attach(activity);
            viewFolder.setOnTouchListener(touchListener);
        } else {
            viewCheck.setVisibility(View.GONE);
            viewCheckmarkBG.setVisibility(View.GONE);
            viewCheckMark.setVisibility(View.GONE);
            // Outside selection mode, the touch and long-click listeners are removed, so a
            // recycled holder keeps none from an earlier bind.
            viewFolder.setOnTouchListener((View.OnTouchListener) null);
            viewFolder.setOnLongClickListener(null);
        }
        // Clicks always reach onClick, which reads the folder back from the tag set on viewFolder
        // above.
        viewFolder.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        try {
            String folderPath = ((AdRequestConfig2) items.get(i)).path;
            // The stable id is the path's hash read as an unsigned 32-bit value, so a hash of -1
            // becomes 4294967295. A null path or any failure, such as an out-of-range position,
            // yields -1.
            return folderPath == null ? -1 : folderPath.hashCode() & 0xFFFFFFFFL;
        } catch (Throwable th) {
            return -1;
        }
    }
}
