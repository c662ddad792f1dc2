/*
 * Adapts a FolderDialog's folder list to a RecyclerView grid: one tile per FileGroup, then an
 * optional add tile and, for long lists, a feedback footer. Nearly all state lives on the host,
 * and the adapter reads it on every count, bind and click. The host's folders, selectMode,
 * isSelectionMode and selectedIds must therefore be current before any notify call. getItemCount
 * also sets hasFooter, which getItemViewType reads right after recounting. Binding fills covers
 * through Glide or AudioCache, and clicks are routed by the tag that bind leaves on each item
 * root: a FileGroup for folders and an ImageView for the add tile.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;
import com.zennolix.common.view.HollowMaskView;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class FolderGridAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener,
        View.OnLongClickListener {
    /**
     * Owning dialog; it supplies the folder list, both selection flags, the selected id set and
     * the views that the click handlers update.
     */
    public final FolderDialog host;
    /**
     * Folder index picked in single-pick (isSelectionMode) mode; -1 means nothing is picked, which
     * also keeps the add tile in the count.
     */
    public int selectedPosition;
    /**
     * Chooses between the mirrored and the normal check icon; read once from the construction
     * context.
     */
    public final boolean isRtl;
    /**
     * Written only by getItemCount: true when a footer occupies the last position.
     */
    public boolean hasFooter;
    /**
     * Audio paths whose cover load was already requested; putIfAbsent in onBindViewHolder lets
     * only the first bind for a path start AudioCache.loadCover.
     */
    public final ConcurrentHashMap<String, Boolean> pendingIcons;

    public FolderGridAdapter2(FolderDialog folderDialog, Context context) {
        this.selectedPosition =
                -1;
        this.hasFooter =
                false;
        this.pendingIcons =
                new ConcurrentHashMap<>();
        this.host =
                folderDialog;
        this.isRtl =
                LanguageHelper.isLayoutRtl(context);
    }

    @Override
    public final int getItemCount() {
        // Reset on every count, so a footer never survives the list shrinking to the threshold or
        // below.
        this.hasFooter =
                false;
        int i = 0;
        // With no folders, only single-pick mode shows a tile: the add tile, bound at position 0,
        // which equals folders.size(). The list is created here so that bind can call
        // folders.size() on it.
        if (host.folders == null
                || host.folders.isEmpty()) {
            if (host.isSelectionMode) {
                if (host.folders == null) {
                    host.folders =
                            new ArrayList();
                }
                return 1;
            }
            return 0;
        }
        // Multi-select mode shows folders only. Otherwise, single-pick mode adds the add tile
        // while nothing is picked, and normal mode always adds it, plus a footer once the list is
        // longer than PreviewDialogs.videoDurationCacheSize. Example: 5 folders above the
        // threshold give 7 items: 0–4 are folders, 5 is the add tile and 6 is the footer.
        if (!host.selectMode) {
            if (host.isSelectionMode) {
                if (selectedPosition < 0) {
                    i =
                            1;
                }
            } else if (host.folders.size()
                    <= PreviewDialogs.videoDurationCacheSize) {
                i =
                        1;
            } else {
                this.hasFooter =
                        true;
                i =
                        2;
            }
        }
        return i + host.folders.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // getItemCount runs here, so hasFooter is fresh when it is tested; only the last position
        // of a footer list gets type 2.
        return (this.hasFooter
                && i
                == getItemCount() - 1) ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer: its visibility repeats the getItemCount footer test, and the feedback button is
        // routed to onClick, which matches it by the bottom_feedback id.
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            View feedbackLayout = footerHolder.feedbackLayout;
            feedbackLayout.setVisibility(!host.folders.isEmpty()
                    && host.folders.size() > PreviewDialogs.videoDurationCacheSize ? View.VISIBLE : View.GONE);
            feedbackLayout.setTag(footerHolder);
            footerHolder.feedbackButton.setOnClickListener(this);
            // Copies the host's feedback text when the host has that view; otherwise the layout's
            // own text stays.
            CharSequence feedbackText = host.feedbackText != null ? host.feedbackText.getText() : null;
            if (feedbackText != null) {
                footerHolder.feedbackText.setText(feedbackText);
            }
            return;
        }
        FolderViewHolder folderHolder = (FolderViewHolder) holder;
        ImageView placeholderIcon = folderHolder.placeholderIcon;
        TextView nameText = folderHolder.nameText;
        View privateBadge = folderHolder.privateBadge;
        View infoLayout = folderHolder.infoLayout;
        TextView countText = folderHolder.countText;
        ImageView highlightView = folderHolder.highlightView;
        ImageView warningIcon = folderHolder.warningIcon;
        View uncheckedMark = folderHolder.uncheckedMark;
        View selectedOverlay = folderHolder.selectedOverlay;
        ImageView checkIcon = folderHolder.checkIcon;
        View itemRoot = folderHolder.itemRoot;
        ImageView coverImage = folderHolder.coverImage;
        // Resets every view a previous bind may have changed, since holders are reused across
        // folders and the add tile.
        placeholderIcon.setImageBitmap(null);
        coverImage.setBackground(null);
        coverImage.setImageBitmap(null);
        coverImage.setVisibility(View.VISIBLE);
        warningIcon.setVisibility(View.GONE);
        infoLayout.setVisibility(View.VISIBLE);
        highlightView.setBackground(null);
        List folders = host.folders;
        if (position < folders.size()) {
            FileGroup fileGroup = (FileGroup) folders.get(position);
            ArrayList files = fileGroup.files;
            FileEntry firstFile;
            if (files != null && !files.isEmpty()) {
                firstFile = (FileEntry) fileGroup.files.get(0);
            } else {
                firstFile = null;
            }
            int type;
            // Type -1 marks a folder with no files, so it never matches the type checks below.
            if (firstFile != null) {
                type = firstFile.getType();
            } else {
                type = -1;
            }
            String coverPath = fileGroup.tmb;
            String audioPath;
            if (firstFile != null) {
                audioPath = firstFile.path;
            } else {
                audioPath = null;
            }
            // Audio folders are keyed by the first file's path, the rest by the cover path
            String iconKey;
            if (type == 32) {
                iconKey = audioPath;
            } else {
                iconKey = coverPath;
            }
            // Each image view keeps, under its own id, the key of the folder it is now bound to.
            coverImage.setTag(coverImage.getId(), iconKey);
            placeholderIcon.setTag(placeholderIcon.getId(), iconKey);
            // The center_icon tag holds the key whose image was last set. alreadyLoaded is true
            // only when a drawable is showing and that key equals the new one, so rebinding the
            // same audio folder keeps its cover instead of clearing it.
            Object tag = coverImage.getTag(R.id.center_icon);
            String loadedKey = tag instanceof String ? (String) tag : null;
            boolean alreadyLoaded = coverImage.getDrawable() != null && TextUtils.equals(loadedKey, iconKey);
            // Glide failures while clearing are swallowed, so binding always continues.
            try {
                com.bumptech.glide.Glide.with(host).clear(placeholderIcon);
            } catch (Throwable ignored) {}
            placeholderIcon.setVisibility(View.GONE);
            if (type == 32 && !TextUtils.isEmpty(audioPath)) {
                if (!alreadyLoaded) {
                    try {
                        com.bumptech.glide.Glide.with(host).clear(coverImage);
                    } catch (Throwable ignored) {}
                    coverImage.setBackground(null);
                    coverImage.setImageDrawable(null);
                }
                // A cached cover is shown at once; otherwise the music icon stands in and at most
                // one cover load is started per path.
                Bitmap cover = AudioCache.getCachedCover(audioPath);
                if (cover != null) {
                    coverImage.setImageBitmap(cover);
                    placeholderIcon.setVisibility(View.GONE);
                    coverImage.setTag(R.id.center_icon, audioPath);
                } else {
                    com.bumptech.glide.Glide.with(host).load(R.drawable.music_icon)
                            .centerCrop()
                            .dontAnimate()
                            .skipMemoryCache(false)
                            .into(placeholderIcon);
                    placeholderIcon.setVisibility(View.VISIBLE);
                    // putIfAbsent returns null only for the first caller, so repeated binds of the
                    // same path do not queue more requests.
                    if (pendingIcons.putIfAbsent(audioPath, Boolean.TRUE) == null) {
                        AudioCache.loadCover(audioPath, new ViewCallback(this, folderHolder, audioPath, (byte) 14));
                    }
                }
            } else if (!TextUtils.isEmpty(coverPath)) {
                placeholderIcon.setVisibility(View.GONE);
                try {
                    com.bumptech.glide.Glide.with(host).clear(placeholderIcon);
                } catch (Throwable ignored) {}
                // The ObjectKey built from PathUtils.getSignature becomes part of Glide's cache
                // key, so a changed signature for the same path forces a new load instead of a
                // cached image. Type 2 folders use the video error drawable as both placeholder
                // and error image.
                com.bumptech.glide.Glide.with(host).load(coverPath)
                        .signature(new com.bumptech.glide.signature.ObjectKey(PathUtils.getSignature(coverPath)))
                        .centerInside()
                        .placeholder(type == 2 ? R.drawable.ic_video_list_error : R.drawable.ic_media_thumb_error)
                        .error(type == 2 ? R.drawable.ic_video_list_error : R.drawable.ic_media_thumb_error)
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .into(coverImage);
                coverImage.setTag(R.id.center_icon, coverPath);
            } else {
                // No cover at all: the cover view is hidden, a placeholder is shown, and all key
                // tags are cleared so a later bind never counts this view as loaded. Folder id
                // 211211L gets the download icon while need_show_default_icon (default true)
                // holds.
                com.bumptech.glide.Glide.with(host).clear(coverImage);
                coverImage.setVisibility(View.INVISIBLE);
                coverImage.setBackground(null);
                coverImage.setImageBitmap(null);
                placeholderIcon.setImageResource(fileGroup.id == 211211L
                        && VaultPreferences.getInstance().getBoolean(host.h(), "need_show_default_icon", true)
                        ? R.drawable.private_ic_download : R.drawable.ic_vault_no_photos);
                placeholderIcon.setVisibility(View.VISIBLE);
                coverImage.setTag(R.id.center_icon, null);
                coverImage.setTag(coverImage.getId(), null);
                placeholderIcon.setTag(placeholderIcon.getId(), null);
            }
            // The badge shows when the pinned-folder set holds this folder as "private_" plus its
            // id.
            if (MediaUtils2.getPrefs(host.f()).getPinnedFolders().contains("private_" + fileGroup.id)) {
                privateBadge.setVisibility(View.VISIBLE);
            } else {
                privateBadge.setVisibility(View.GONE);
            }
            // A long press starts selection, so it is offered only when neither selection mode is
            // active.
            itemRoot.setOnLongClickListener(!host.selectMode && !host.isSelectionMode ? this : null);
            // Multi-select: indicators follow host.selectedIds, and a TouchListener tied to this
            // position and folder is attached. Outside this mode the listener is removed, so
            // recycled tiles do not keep a stale one.
            if (host.selectMode) {
                if (host.selectedIds.contains(fileGroup.id)) {
                    checkIcon.setVisibility(View.VISIBLE);
                    checkIcon.setImageResource(isRtl ? R.drawable.ic_vault_ok_rtl_3 : R.drawable.ic_vault_ok_3);
                    selectedOverlay.setVisibility(View.VISIBLE);
                    uncheckedMark.setVisibility(View.GONE);
                } else {
                    checkIcon.setVisibility(View.GONE);
                    selectedOverlay.setVisibility(View.GONE);
                    uncheckedMark.setVisibility(View.VISIBLE);
                }
                TouchListener touchListener = new TouchListener(position, fileGroup);
                touchListener.callback = new SelectionCallback(this, (byte) 10);
                touchListener.attach(host.h());
                itemRoot.setOnTouchListener(touchListener);
            } else {
                checkIcon.setVisibility(View.GONE);
                selectedOverlay.setVisibility(View.GONE);
                uncheckedMark.setVisibility(View.GONE);
                itemRoot.setOnTouchListener(null);
            }
            // A negative status marks the folder with the warning icon.
            if (fileGroup.status < 0) {
                warningIcon.setVisibility(View.VISIBLE);
            } else {
                warningIcon.setVisibility(View.GONE);
            }
            // onClick and onLongClick read this FileGroup tag to tell folder tiles from the add
            // tile.
            itemRoot.setTag(fileGroup);
            countText.setVisibility(View.VISIBLE);
            nameText.setText(fileGroup.name);
            countText.setText(String.valueOf(fileGroup.mediaCount));
            // Runs after the multi-select block, so in single-pick mode the indicators reflect
            // selectedPosition: only the picked index shows the check and the overlay.
            if (host.isSelectionMode) {
                if (selectedPosition == position) {
                    checkIcon.setVisibility(View.VISIBLE);
                    checkIcon.setImageResource(isRtl ? R.drawable.ic_vault_ok_rtl_3 : R.drawable.ic_vault_ok_3);
                    selectedOverlay.setVisibility(View.VISIBLE);
                    uncheckedMark.setVisibility(View.GONE);
                } else {
                    checkIcon.setVisibility(View.GONE);
                    selectedOverlay.setVisibility(View.GONE);
                    uncheckedMark.setVisibility(View.VISIBLE);
                }
            }
        } else if (position == folders.size()) {
            // Trailing "add" item after the folders
            warningIcon.setVisibility(View.GONE);
            coverImage.setVisibility(View.INVISIBLE);
            coverImage.setBackground(null);
            coverImage.setImageBitmap(null);
            // Single-pick mode shows a placeholder image and keeps the info area. Normal mode
            // hides the info area and shows the add image, and it may also open the import guide.
            if (host.isSelectionMode) {
                placeholderIcon.setImageResource(R.drawable.private_vault_no_photos);
                placeholderIcon.setVisibility(View.VISIBLE);
            } else {
                infoLayout.setVisibility(View.GONE);
                placeholderIcon.setImageResource(R.drawable.private_image_add);
                placeholderIcon.setVisibility(View.VISIBLE);
                // The guide applies only when the vault already holds files. Because && binds
                // tighter than ||, the debug preference alone is enough; otherwise the guide must
                // be neither showing nor skipped, and IS_SHOW_ALL_FILE_GUILD must be true (default
                // true). When the conditions fail, an open guide is dismissed.
                if (VaultUtils.getFileCount(host.f()) > 0) {
                    if (!host.guideShowing.get() && !host.guideSkipped
                            && VaultPreferences.getInstance().getBoolean(host.f(), "IS_SHOW_ALL_FILE_GUILD", true)
                            || VaultPreferences.getInstance().getBoolean(host.f(), "debug_show_private_folder_guide", false)) {
                        highlightView.setBackgroundResource(R.drawable.bg_import_item);
                        if (host.f() instanceof PrivateFolderActivity) {
                            PrivateFolderActivity activity = (PrivateFolderActivity) host.f();
                            View importIcon = host.importIcon;
                            activity.guideTarget = highlightView;
                            activity.guideLayout = activity.findViewById(R.id.folder_guild_layout);
                            // The guide opens only if it, the all-file permission layout and the
                            // access-files layout are all hidden, so it never stacks on another
                            // overlay. It then hollows the mask around this tile, posts a
                            // ThemeLoadTask to run 3000 ms later, and records
                            // all_file_guild_is_showing.
                            if (activity.guideLayout.getVisibility() != View.VISIBLE
                                    && activity.findViewById(R.id.all_file_permission_layout).getVisibility() != View.VISIBLE
                                    && activity.findViewById(R.id.layout_access_files).getVisibility() != View.VISIBLE) {
                                activity.guideLayout.setVisibility(View.VISIBLE);
                                HollowMaskView maskView = (HollowMaskView) activity.findViewById(R.id.mask_view);
                                maskView.setOnHollowClickListener(new GuideClickListener(activity, importIcon, highlightView, (byte) 12));
                                activity.guideLayout.setOnClickListener(new GuideDismissListener(activity, highlightView, (byte) 0));
                                maskView.setTargetView(highlightView);
                                maskView.hollowVisible = true;
                                maskView.invalidate();
                                maskView.setShowGuideDrawable(true);
                                activity.findViewById(R.id.folder_guild_bt)
                                        .setOnClickListener(new GuideDismissListener(activity, highlightView, (byte) 1));
                                activity.guideLayout.postDelayed(new ThemeLoadTask((byte) 11, activity, highlightView, false), 3000L);
                                VaultPreferences.getInstance().putBoolean(activity, "all_file_guild_is_showing", true);
                            }
                        }
                    } else if (host.f() instanceof PrivateFolderActivity) {
                        ((PrivateFolderActivity) host.f()).dismissGuide();
                    }
                }
            }
            // Clears the key tags so the next folder bound here reloads its cover.
            coverImage.setTag(R.id.center_icon, null);
            coverImage.setTag(coverImage.getId(), null);
            placeholderIcon.setTag(placeholderIcon.getId(), null);
            nameText.setText("");
            countText.setVisibility(View.INVISIBLE);
            // This ImageView tag is how onClick recognises the add tile.
            itemRoot.setTag(coverImage);
            uncheckedMark.setVisibility(View.GONE);
            checkIcon.setVisibility(View.GONE);
            selectedOverlay.setVisibility(View.GONE);
            privateBadge.setVisibility(View.GONE);
        }
        // Every tile, whether folder or add tile, clicks through to onClick.
        itemRoot.setOnClickListener(this);
    }

    @Override
    public final void onCheckedChanged(
            CompoundButton compoundButton,
            boolean z)
    {
        // Only CompoundButtons tagged with a Long folder id count; checking adds the id to
        // host.selectedIds and unchecking removes it.
        if ((compoundButton.getTag()
                instanceof Long))
        {
            Long compoundButtonTag = (Long) compoundButton.getTag();
            HashSet hashSet =
                    host.selectedIds;
            if (z)
            {
                hashSet.add(compoundButtonTag);
            } else {
                hashSet.remove(compoundButtonTag);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        HashSet hashSet =
                host.selectedIds;
        // Clicks are ignored while the host is not added.
        if (host.isAdded()) {
            if (view.getTag() instanceof FileGroup) {
                FileGroup fileGroup = (FileGroup) view.getTag();
                // Multi-select toggles the id; the bottom bar hides when the last id is removed
                // and shows on any add.
                if (host.selectMode) {
                    if (hashSet.contains(fileGroup.id)) {
                        hashSet.remove(fileGroup.id);
                        host.refreshSelectedIndicators();
                        if (hashSet.isEmpty()) {
                            host.setBottomBarVisible(false);
                        }
                    } else {
                        hashSet.add(fileGroup.id);
                        host.refreshSelectedIndicators();
                        host.setBottomBarVisible(true);
                    }
                    if (host.actionBar != null) {
                        host.actionBar.setTitle(host.m(2131887666, String.valueOf(hashSet.size())));
                        host.actionBar.setSubtitle(null);
                    }
                    // The select-all checkbox is checked when at least as many ids are selected as
                    // there are folders. For example, 4 of 4 selected checks it and 3 of 4 clears
                    // it.
                    int size;
                    if (host.folders == null || host.folders.isEmpty()) {
                        size = 0;
                    } else {
                        size = host.folders.size();
                    }

                    boolean z = false;
                    if (hashSet.size() >= size)
                        z = true;

                    DisplayHelper.setCheckboxDrawable(host.selectAllText, z);
                    host.recyclerView.post(new TaskRunnable(this, (byte) 25));
                } else if (host.isSelectionMode) {
                    // Single-pick: a first pick or a deselect changes whether getItemCount
                    // includes the add tile, so the whole list is refreshed. Moving the pick
                    // between folders redraws only the two affected tiles; for example, with 2
                    // picked, tapping 5 refreshes items 5 and 2. The confirm text turns white
                    // while a folder is picked and dims to white_a50 when the pick is cleared.
                    int oldPos = selectedPosition;
                    int newPos = host.folders.indexOf(fileGroup);
                    selectedPosition = newPos;

                    if ((oldPos < 0) && (newPos >= 0)) {
                        host.confirmButton.setTextColor(
                                view.getContext().getResources().getColor(R.color.white)
                        );
                        notifyDataSetChanged();
                    }
                    else if ((oldPos >= 0) && (oldPos == newPos)) {
                        // Tapping the picked folder again clears the pick.
                        selectedPosition = -1;
                        host.confirmButton.setTextColor(
                                view.getContext().getResources().getColor(R.color.white_a50)
                        );
                        notifyDataSetChanged();
                    }
                    else {
                        host.confirmButton.setTextColor(
                                view.getContext().getResources().getColor(R.color.white)
                        );
                        notifyItemChanged(selectedPosition);
                        notifyItemChanged(oldPos);
                    }
                }
                else {
                    // Normal mode opens the tapped folder.
                    host.openFolder(fileGroup);
                    notifyDataSetChanged();
                }
            }
            else if ((view.getTag() instanceof CheckBox)) {
                // A CheckBox tag flips that box's checked state.
                CheckBox checkBox = (CheckBox) view.getTag();
                checkBox.setChecked(!checkBox.isChecked());
            }
            else if ((view.getTag() instanceof ImageView)) {
                // The add tile in single-pick mode calls PreviewDialogs.showRenameDialog with the
                // host's unusedFolderList, and logs an extra event when comeFrom is 4 and
                // fromThirdImport is false. In normal mode the click is forwarded to the host's
                // import icon.
                if (host.isSelectionMode) {
                    if ((host.comeFrom == 4)
                            &&
                            (!host.fromThirdImport))
                    {
                        Analytics.logEvent("third_import", "selfolder_new_click");
                    }
                    Analytics.logEvent("vault_select", "vault_newablum_show");
                    PreviewDialogs.showRenameDialog(
                            host.f(),
                            null,
                            false,
                            host.unusedFolderList,
                            new CallbackBridge(host, (byte) 10),
                            1
                    );

                } else {
                    host.importIcon.performClick();
                }
            }
            else if ((view.getId() == R.id.bottom_feedback)) {
                // The footer's feedback button, matched by id, starts FeedbackActivity.
                FeedbackActivity.start(host.f(), 4);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 1 inflates a folder tile. Type 2 inflates the footer and looks up its three views
        // here, so bind can use them directly.
        RecyclerView.ViewHolder gridHolder = null;
        if (i == 1) {
            View inflate =
                    LayoutInflater.from(
                            viewGroup.getContext()
                    ).inflate(
                            R.layout.item_folder_grid,
                            viewGroup,
                            false
                    );

            gridHolder =
                    new FolderViewHolder(inflate);

        } else if (i == 2) {
            View inflate2 =
                    LayoutInflater.from(
                            viewGroup.getContext()
                    ).inflate(
                            R.layout.zl_private_grid_footer,
                            viewGroup,
                            false
                    );

            FooterViewHolder gridFooterHolder =
                    new FooterViewHolder(inflate2);

            gridFooterHolder.feedbackLayout =
                    inflate2.findViewById(
                            R.id.rl_feedback
                    );

            gridFooterHolder.feedbackButton =
                    inflate2.findViewById(
                            R.id.bottom_feedback
                    );

            gridFooterHolder.feedbackText =
                    (TextView) inflate2.findViewById(
                            R.id.tv_feedback
                    );

            gridHolder =
                    gridFooterHolder;
        }
        return gridHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // These calls run before the selectMode check, so even a long press that is not consumed
        // schedules host.refreshRunnable after 200 ms and turns pull-to-refresh off.
        host.handler.postDelayed(host.refreshRunnable, 200);
        if (host.swipeRefreshLayout != null) {
            host.swipeRefreshLayout.setCanRefresh(false);
            host.swipeRefreshLayout.setLongClick(true);
        }
        // While already selecting, false is returned so the press is not consumed.
        if (host.selectMode) {
            return false;
        }
        // The pressed folder's id seeds the new selection; a tile without a FileGroup tag passes
        // null.
        Long folderId = view.getTag() instanceof FileGroup ?
                Long.valueOf(((FileGroup) view.getTag()).id) :
                null;

        host.recyclerView.getClass();
        // The pressed tile's adapter position goes to the host's dragHelper before select mode is
        // entered.
        int position = host.recyclerView.getChildAdapterPosition(view);
        host.dragHelper.select(position);
        host.enterSelectMode(folderId);
        return true;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels pending Glide loads and drops images and key tags so the holder keeps nothing
        // from its last folder. With the center_icon tag gone, alreadyLoaded is false on the next
        // bind.
        if ((holder instanceof FolderViewHolder)) {
            ImageView imageDisplay =
                    ((FolderViewHolder) holder).placeholderIcon;

            ImageView imageRecyclerView =
                    ((FolderViewHolder) holder).coverImage;

            try {
                com.bumptech.glide.Glide.with(host).clear(imageRecyclerView);

            } catch (Throwable ignored) {}

            try {
                com.bumptech.glide.Glide.with(host).clear(imageDisplay);
            } catch (Throwable ignored) {}

            imageRecyclerView.setImageDrawable(null);
            imageRecyclerView.setBackground(null);
            imageDisplay.setImageDrawable(null);
            imageDisplay.setVisibility(8);
            imageRecyclerView.setTag(R.id.center_icon, null);
            imageRecyclerView.setTag(imageRecyclerView.getId(), null);
            imageDisplay.setTag(imageDisplay.getId(), null);
        }
    }
}
