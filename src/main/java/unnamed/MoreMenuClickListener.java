package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.bases.component.activitys.BaseViewModel;
import com.talvelor.browser.bookmark.BookmarkActivity;
import com.talvelor.browser.bookmark.dialog.BookmarkDialog;
import com.talvelor.browser.bookmark.vm.BookmarkViewModel;
import com.talvelor.browser.database.db.BrowserDatabase;

/**
 * A row of a bookmark's more-actions popup: closes the popup, then runs the row's action (id, its
 * string resource) on the bookmark at position: edit, copy link, share, open in a new tab or delete.
 */
public final class MoreMenuClickListener implements View.OnClickListener {
    public final BookmarkActivity activity;
    public final int id;
    public final BrowserBookmark bookmark;
    public final int position;
    public final byte kind;

    public MoreMenuClickListener(BookmarkActivity activity, int id, BrowserBookmark bookmark, int position, byte kind) {
        this.activity = activity;
        this.id = id;
        this.bookmark = bookmark;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PopupWindow popup = activity.morePopup;
        if (popup != null) {
            popup.dismiss();
        }
        activity.morePopup = null;
        String url = bookmark.url;
        if (id == R.string.browser_edit) {
            // A negative position means the bookmark has no place in the list, so no dialog opens.
            if (position >= 0) {
                new BookmarkDialog(activity, new CachedFile(bookmark.title, url),
                        new BookmarkSaveOrEngineAction(bookmark, activity, position, (byte) 0)).show();
            }
        } else if (id == R.string.browser_copy_link) {
            BundleUtils.copyToClipboard(activity, url == null ? "" : url);
            AppUtils.showToastWithFlag(activity, R.string.copied_link_to_clip, true);
        } else if (id == R.string.browser_share) {
            BundleUtils.share(activity, url, bookmark.title == null ? "" : bookmark.title);
        } else if (id == R.string.browser_open_in_new_tab || id == R.string.browser_new_tab) {
            // 0x22 makes the browser open the link in a new tab.
            Intent intent = new Intent();
            intent.putExtra("p_open_type", 0x22);
            intent.putExtra("p_open_url", url);
            activity.setResult(-1, intent);
            activity.finish();
        } else if (id == R.string.browser_delete) {
            BookmarkViewModel model = (BookmarkViewModel) activity.viewModel;
            BaseViewModel.execute(() -> {
                CategoryDao dao = BrowserDatabase.getInstance(activity.getApplicationContext()).categoryDao();
                ListUtils.performBlocking(dao.db, false, true, new GuardedCallback(dao, bookmark, (byte) 2));
                // The screen removes the row at this position once the delete is posted.
                model.deleteData.postValue(position);
            });
        }
    }
}
