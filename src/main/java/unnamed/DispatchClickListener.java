/*
 * Routes item clicks from several adapters through one listener, choosing the behaviour from the
 * type byte fixed at construction. Each case casts source and data to the types it expects and
 * acts on the stored position, so a byte paired with the wrong objects throws ClassCastException
 * on click. Cases 1 and 6 expect the theme item as source and the adapter as data, the reverse of
 * case 3. The default case serves the recycle folder, either toggling an entry in the shared
 * PreviewDialogs.albumCache map or opening the pager activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.ThemeActivity;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

import java.io.Serializable;
import java.util.HashMap;

public final class DispatchClickListener implements View.OnClickListener {

    public final Object data;
    public final byte type;
    public final Object source;
    public final int position;

    /**
     * Stores the arguments as given, so the caller must put in source and data the objects that
     * the chosen case casts them to.
     */
    public DispatchClickListener(Object obj, Object obj2, int i, byte b) {
        this.type = b;
        this.source = obj;
        this.data = obj2;
        this.position = i;
    }

    /**
     * Sets the same fields as the other constructor, but position comes before data and the source
     * must be an adapter.
     */
    public DispatchClickListener(androidx.recyclerview.widget.RecyclerView.Adapter adapter, int i, Object serializable, byte b) {
        this.type = b;
        this.source = adapter;
        this.position = i;
        this.data = serializable;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.type;
        int i = this.position;
        Object obj = this.data;
        Object obj2 = this.source;
        switch (b) {
            case 0:
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) obj2;
                BrowserBookmark browserBookmark = (BrowserBookmark) obj;
                bookmarkAdapter.clickListener.onItemClick(view, browserBookmark, i);
                return;
            case 1:
                ThemeInfo themeInfo = (ThemeInfo) obj2;
                ThemeItemAdapter themeItemAdapter = (ThemeItemAdapter) obj;
                // Case 1 clears the selected flag, stores false under a key made from a decoded
                // prefix and the theme label, and redraws the row; the listener runs whether or
                // not the theme was selected.
                if (themeInfo.selected) {
                    themeInfo.selected = false;
                    BaseHolder instance = VaultPreferences.getInstance();
                    Context context = themeItemAdapter.context;
                    instance.writeBoolean(context, StringUtils.decodeString("", "") + themeInfo.label, false);
                    themeItemAdapter.notifyItemChanged(i);
                }
                ((MultiActionLambda) themeItemAdapter.listener).invoke(Integer.valueOf(i), themeInfo);
                return;
            case 2:
                StringActionHolder stringActionHolder = (StringActionHolder) obj2;
                String str = (String) obj;
                stringActionHolder.action.invoke(Integer.valueOf(i), str);
                return;
            case 3:
                ThemeItemAdapter themeItemAdapter2 = (ThemeItemAdapter) obj2;
                ThemeInfo themeInfo2 = (ThemeInfo) obj;
                ((MultiActionLambda) themeItemAdapter2.listener).invoke(Integer.valueOf(i), themeInfo2);
                return;
            case 4:
                HiddenFilePreviewAdapter hiddenFilePreviewAdapter = (HiddenFilePreviewAdapter) obj2;
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                try {
                    // Removing the item, then notifying the removal and a range change from i,
                    // moves the later rows to their new positions. Any exception, such as an index
                    // past the end, returns without calling the select listener.
                    hiddenFilePreviewAdapter.items.remove(i);
                    hiddenFilePreviewAdapter.notifyItemRemoved(i);
                    hiddenFilePreviewAdapter.notifyItemRangeChanged(i, hiddenFilePreviewAdapter.items.size());
                    hiddenFilePreviewAdapter.selectListener.invoke(mediaItem2);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 5:
                HistoryAdapter historyAdapter = (HistoryAdapter) obj2;
                BrowserHistory browserHistory = (BrowserHistory) obj;
                historyAdapter.clickListener.onItemClick(view, browserHistory, i);
                return;
            case 6:
                ThemeInfo themeInfo3 = (ThemeInfo) obj2;
                ThemeItemAdapter themeItemAdapter3 = (ThemeItemAdapter) obj;
                // Unlike case 1, the selected flag stays set, and the adapter's context must be a
                // ThemeActivity or the cast fails.
                if (themeInfo3.selected) {
                    BaseHolder instance2 = VaultPreferences.getInstance();
                    ThemeActivity themeActivity = (ThemeActivity) themeItemAdapter3.context;
                    instance2.writeBoolean(themeActivity, StringUtils.decodeString("", "") + themeInfo3.label, false);
                    themeItemAdapter3.notifyItemChanged(i);
                }
                ((MultiActionLambda) themeItemAdapter3.listener).invoke(Integer.valueOf(i), themeInfo3);
                return;
            default:
                RecycleFolderAdapter recycleFolderAdapter = (RecycleFolderAdapter) obj2;
                FileEntry fileEntry = (FileEntry) obj;
                Context context2 = recycleFolderAdapter.context;
                // In select mode a click toggles the entry: a path already in the map is removed,
                // and an absent one is added with its id, so two clicks restore the earlier state.
                if (recycleFolderAdapter.selectMode) {
                    HashMap map = PreviewDialogs.albumCache;
                    if (map.containsKey(fileEntry.path)) {
                        PreviewDialogs.albumCache.remove(fileEntry.path);
                    } else {
                        PreviewDialogs.albumCache.put(fileEntry.path, fileEntry.id);
                    }
                    TypedWrapper mode = recycleFolderAdapter.itemListener;
                    if (mode != null) {
                        FileEntry clickedEntry = (FileEntry) recycleFolderAdapter.items.get(i);
                        RecycleFolderActivity activity = (RecycleFolderActivity) mode.target;
                        // Refreshes the activity's select-all box, action buttons and title from
                        // the map size; for example three selected paths give the title "3".
                        DisplayHelper.setCheckboxDrawable(activity.selectAllView, activity.adapter.isAllSelected());
                        activity.updateActionButtons();
                        activity.setSelectedTitle(String.valueOf(PreviewDialogs.albumCache.size()));
                    }
                    // Redraws every row so that each checkbox matches the updated map.
                    recycleFolderAdapter.notifyDataSetChanged();
                } else {
                    // Outside select mode, resets the pending position and opens the pager on the
                    // clicked entry's path, with extras marking it as coming from the recycle
                    // folder.
                    ViewPagerActivity.pendingPosition = -1;
                    Intent intent = new Intent(context2, ViewPagerActivity.class);
                    intent.putExtra("path", ((FileEntry) recycleFolderAdapter.items.get(i)).path);
                    intent.putExtra("show_all", false);
                    intent.putExtra("show_private", true);
                    intent.putExtra("show_recycle_bin", true);
                    intent.putExtra("frome_recycle_folder", true);
                    intent.putExtra("show_viewpage_from_file_click", true);
                    context2.startActivity(intent);
                }
                return;
        }
    }
}
