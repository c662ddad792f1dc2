/*
 * Lists the folders of a media picker and, when one is tapped, switches the picker to that
 * folder's media. Binding loads each folder's cover with Glide into a rounded image. Folders of
 * types 32, or whose cover the audio check accepts, instead use a cached cover, or show a music
 * icon while a background load runs. View tags hold both the requested cover path and the last
 * path handed to the cover view, so a reused row can tell whether its image is current.
 * onViewRecycled clears those tags and the Glide requests. A click stores the selection, updates
 * the picker's title and album fields, refills its grid adapter and redraws the select-all box.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.view.RoundedBorderImageView;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class FolderAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	/**
	 * Shared by all adapter instances; marks cover paths whose background load has already been
	 * started here, so a marked path is not requested again from this adapter.
	 */
	public static final ConcurrentHashMap<String, Boolean> pendingLoads = new ConcurrentHashMap<>();

	public Context context;

	public ArrayList<AdRequestConfig2> folders;

	public TypedWrapper listener;

	/**
	 * Path of the folder chosen last; the row with this path is drawn highlighted.
	 */
	public String selectedFolderId;

	@Override
	public final void onViewRecycled(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
		Context ctx = context;
		super.onViewRecycled(holder);
		if (holder instanceof FolderViewHolder) {
			FolderViewHolder vh = (FolderViewHolder) holder;
			// Both the cover and the overlay icon may hold Glide requests; clearing them stops a
			// late load from landing in a row reused for another folder.
			ImageView bgImageView = vh.centerIcon;
			RoundedBorderImageView imageView = vh.imageView;

			// Any Throwable from Glide is swallowed so the rest of the view reset still runs.
			try {
				com.bumptech.glide.Glide.with(ctx).clear(imageView);
			} catch (Throwable e) {
			}

			try {
				com.bumptech.glide.Glide.with(ctx).clear(bgImageView);
			} catch (Throwable e) {
			}

			imageView.setImageDrawable(null);
			imageView.setBackground(null);
			bgImageView.setImageDrawable(null);
			bgImageView.setVisibility(View.GONE);
			// Clearing the shown-path tag and both requested-path tags makes the next bind treat
			// the row as empty, so alreadyLoaded starts false.
			imageView.setTag(R.id.center_icon, null);
			imageView.setTag(imageView.getId(), null);
			bgImageView.setTag(bgImageView.getId(), null);
		}
	}

	@Override
	public final void onClick(View v) {

		// The row's tag is the folder set in onBindViewHolder; the loop swaps it for the entry
		// with the same path in the current list, if there is one.
		AdRequestConfig2 folder = (AdRequestConfig2) v.getTag();
		selectedFolderId = folder.path;
		for (AdRequestConfig2 item : folders) {
			if (item.path.equals(folder.path)) {
				folder = item;
				break;
			}
		}

		// The listener's target must be a MediaPickerFragment, or this cast throws.
		TypedWrapper clickListener = listener;
		MediaPickerFragment picker = (MediaPickerFragment) clickListener.target;
		picker.toggleFolderList();
		String folderId = folder.path;
		picker.pickerAlbumPath = folderId;
		String folderName = folder.name;
		picker.pickerAlbumName = folderName;
		TextView tv = picker.folderTitleView;
		if (tv != null) {
			tv.setText(folderName);
		}

		picker.albumName = folder.name;

		// pickerAlbumPath was just set to folderId, so in this branch showAll is true and the grid
		// gets the picker's full media list.
		if (TextUtils.equals(folderId, "all_files")) {
			VideoGridAdapter vgAdapter = picker.mediaAdapter;
			if (vgAdapter != null) {
				boolean showAll = AppUtils3.objectsEqual(picker.pickerAlbumPath, "all_files");
				ArrayList<ListEntry> items = (ArrayList) picker.mediaItems;

				if (!showAll) {
					ArrayList<ListEntry> filteredItems = new ArrayList<>();
					int size = items.size();
					for (int index = 0; index < size; ++index) {
						Object item = items.get(index);
						ListEntry entry = (ListEntry) item;
						if (entry instanceof MediaItem2 && AppUtils3.objectsEqual(((MediaItem2) entry).folderId, picker.pickerAlbumPath)) {
							filteredItems.add((ListEntry) item);
						}
					}
					items = new ArrayList<>(filteredItems);
				}

				// Here the grid gets the same list object as picker.mediaItems, not a copy.
				vgAdapter.items = items;
				vgAdapter.notifyDataSetChangedSafely();
			}
		}

		else {
			// Any other folder keeps only MediaItem2 entries whose parentPath equals the folder
			// path; e.g. with entries under /a and /b, tapping /a leaves only the /a entries, and
			// non-media entries are dropped.
			ArrayList<ListEntry> itemList = (ArrayList) picker.mediaItems;
			ArrayList<ListEntry> filteredItems = new ArrayList<>();
			int size = itemList.size();
			for (int index = 0; index < size; ++index) {
				Object item = itemList.get(index);
				ListEntry entry = (ListEntry) item;
				if (entry instanceof MediaItem2 && TextUtils.equals(((MediaItem2) entry).parentPath, folder.path)) {
					filteredItems.add((ListEntry) item);
				}
			}

			VideoGridAdapter vgAdapter = picker.mediaAdapter;
			if (vgAdapter != null) {
				vgAdapter.items = filteredItems;
				vgAdapter.notifyDataSetChangedSafely();
			}
		}

		// The grid's filter key follows the tapped folder, then the select-all box is redrawn from
		// areAllSelected.
		VideoGridAdapter vgAdapter = picker.mediaAdapter;
		if (vgAdapter != null) {
			vgAdapter.filterKey = folder.path;
		}

		if (vgAdapter != null) {
			boolean allSelected = vgAdapter.areAllSelected();
			DisplayHelper.setCheckboxDrawable(picker.selectAllView, allSelected);
		}
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

	}

	@Override
	public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches item views itself.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false);
		FolderViewHolder holder = new FolderViewHolder(itemView);
		holder.centerIcon = (ImageView) itemView.findViewById(R.id.center_icon);
		holder.nameView = (TextView) itemView.findViewById(R.id.folder_name);
		holder.descView = (TextView) itemView.findViewById(R.id.folder_desc);
		holder.imageView = (RoundedBorderImageView) itemView.findViewById(R.id.folder_image);
		holder.selectView = (ImageView) itemView.findViewById(R.id.folder_select);
		// The marker starts hidden; onBindViewHolder shows it only for the selected folder.
		holder.selectView.setVisibility(View.GONE);
		return holder;
	}

	@Override
	public final int getItemCount() {
		return folders.size();
	}

	@Override
	public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
		Context ctx = this.context;
		FolderViewHolder viewHolder = (FolderViewHolder) holder;
		// A position at or past the list size returns early and leaves the row's previous content
		// untouched.
		if (position >= this.folders.size())
			return;

		AdRequestConfig2 folder = (AdRequestConfig2) this.folders.get(position);
		View itemView = viewHolder.itemView;
		ImageView selectView = viewHolder.selectView;
		TextView nameView = viewHolder.nameView;
		ImageView centerIcon = viewHolder.centerIcon;
		RoundedBorderImageView folderImageView = viewHolder.imageView;
		// Kept as the row's tag so onClick can recover the folder.
		itemView.setTag(folder);
		nameView.setText(TextUtils.isEmpty(folder.name) ? "" : folder.name);

		String countText = DensityUtils.formatItemCount(ctx, folder.imageCount, folder.videoCount, folder.audioCount);
		viewHolder.descView.setText(countText);

		String coverPath = folder.thumbnail;
		// The requested path goes under each view's own id, while the R.id.center_icon tag on the
		// cover view keeps the path last handed to it; comparing the two detects a reused row.
		folderImageView.setTag(folderImageView.getId(), coverPath);
		centerIcon.setTag(centerIcon.getId(), coverPath);
		Object loadedTag = folderImageView.getTag(R.id.center_icon);
		String loadedPath = loadedTag instanceof String ? (String) loadedTag : null;

		// The cover is already on screen when the view still shows the same path.
		Drawable drawable = folderImageView.getDrawable();
		boolean alreadyLoaded = drawable != null && TextUtils.equals(loadedPath, coverPath);

		try {
			com.bumptech.glide.Glide.with(ctx).clear(centerIcon);
		} catch (Throwable e) {}

		centerIcon.setVisibility(View.GONE);

		// An empty cover path is never treated as audio.
		boolean isAudio = !TextUtils.isEmpty(coverPath) && AdLayoutHelper.isAudio(coverPath);

		DebugLog.trace();

		// Folders of types 32 and audio covers take the second branch; every other folder gets its
		// image through Glide.
		if (folder.types != 32 && !isAudio) {
			if (!TextUtils.isEmpty(coverPath)) {
				centerIcon.setVisibility(View.GONE);

				try {
					com.bumptech.glide.Glide.with(ctx).clear(centerIcon);
				} catch (Throwable e) {}

				// The request uses the view's current width and height. Video folders (types 2)
				// use the video error drawable as both placeholder and error image, and all others
				// use the media one.
				com.bumptech.glide.Glide.with(ctx).load(AppUtils.wrapLargeImage(folderImageView.getWidth(), folderImageView.getHeight(), coverPath)).centerCrop()
						.placeholder(folder.types == 2 ? R.drawable.ic_video_list_error : R.drawable.ic_media_thumb_error)
						.error(folder.types == 2 ? R.drawable.ic_video_list_error : R.drawable.ic_media_thumb_error).dontAnimate().into(folderImageView);
				folderImageView.setTag(R.id.center_icon, coverPath);
			} else {
				// Without a cover path the default folder artwork is shown and all path tags are
				// cleared, so a later bind can never count this row as already loaded.
				com.bumptech.glide.Glide.with(ctx).load(R.drawable.ic_vault_folder_with_bg).centerCrop().skipMemoryCache(false).into(folderImageView);
				folderImageView.setTag(R.id.center_icon, null);
				folderImageView.setTag(folderImageView.getId(), null);
				centerIcon.setTag(centerIcon.getId(), null);
			}
		} else {
			// The cover is wiped only when it does not already show this path, so rebinding the
			// same audio folder keeps its current image.
			if (!alreadyLoaded) {
				try {
					com.bumptech.glide.Glide.with(ctx).clear(folderImageView);
				} catch (Throwable e) {}

				folderImageView.setBackground(null);
				folderImageView.setImageDrawable(null);
			}

			// A bitmap from getCachedCover is shown at once. Otherwise a music icon appears on the
			// overlay view and a background load may start.
			Bitmap bitmap = AudioCache.getCachedCover(coverPath);
			if (bitmap != null) {
				folderImageView.setImageBitmap(bitmap);
				centerIcon.setVisibility(View.GONE);
				folderImageView.setTag(R.id.center_icon, coverPath);
			} else {
				com.bumptech.glide.Glide.with(ctx).load(R.drawable.music_icon).fitCenter().dontAnimate().skipMemoryCache(false).into(centerIcon);
				centerIcon.setVisibility(View.VISIBLE);
				// putIfAbsent returns null only for the first caller per path, so repeated or
				// concurrent binds start one load; the callback gets this holder and the path.
				if (pendingLoads.putIfAbsent(coverPath, Boolean.TRUE) == null) {
					AudioCache.loadCover(coverPath, new CallbackDispatcher(viewHolder, coverPath, (byte) 25));
				}
			}
		}

		// All styling is reapplied on every bind, so a recycled row never keeps a stale highlight:
		// the selected folder gets a 2dp blue border, the marker and blue text, and all others get
		// no border and white text.
		folderImageView.setCornerRadius(DensityUtils.dpToPx(10.0F));
		if (TextUtils.equals(this.selectedFolderId, folder.path)) {
			folderImageView.setBorderWidthDp(2.0F);
			folderImageView.setBorderColor(folderImageView.getResources().getColor(R.color.blue_3D56FF));
			selectView.setVisibility(View.VISIBLE);
			nameView.setTextColor(nameView.getResources().getColor(R.color.blue_3D56FF));
		} else {
			folderImageView.setBorderWidthDp(0.0F);
			folderImageView.setBorderColor(folderImageView.getResources().getColor(R.color.blue_3D56FF));
			selectView.setVisibility(View.GONE);
			nameView.setTextColor(nameView.getResources().getColor(R.color.white));
		}

		// The adapter itself handles every row click.
		viewHolder.itemView.setOnClickListener(this);
	}
}
