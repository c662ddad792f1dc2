/*
 * Handles clicks for several screens, with the byte action choosing how target is cast and used.
 * Action 0 removes a photo row and refreshes its list, 1 runs a browser more-menu item, 2 opens a
 * recycle-bin file in the pager, and 3 applies a picked option. Any other action forwards a chosen
 * source to a weakly held listener. Fields are fixed at construction, so one instance always takes
 * the same branch.
 */
package unnamed;

import applock.lockapps.fingerprint.password.locker.R;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.FeedbackView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelor.bases.component.activitys.BaseViewModel;
import com.talvelor.browser.bookmark.BookmarkActivity;
import com.talvelor.browser.history.HistoryActivity;
import com.talvelor.browser.home.PrivacyBrowserActivity;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;
import com.talvelor.browser.setting.BrowserSettingActivity;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ClickHandler2 implements View.OnClickListener {
    public final byte action;
    public final Object target;
    /**
     * id is a list position in actions 0, 2, 3 and the default branch, but a string resource id in
     * action 1.
     */
    public final int id;

    public ClickHandler2(Object target, int id, byte action) {
        this.action = action;
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View v) {

        switch (this.action) {

            case 0:
                PhotoResultsAdapter photoAdapter = (PhotoResultsAdapter) this.target;
                FeedbackView feedbackView = (FeedbackView) photoAdapter.renderedItems;
                ArrayList rv = feedbackView.m;

                int pos = this.id;
                // A position past the end skips the removal, but the list is still refreshed
                // below.
                if (pos < rv.size()) {
                    rv.remove(pos);
                }

                feedbackView.e();
                feedbackView.a.getClass();

                RecyclerView rc = feedbackView.k;
                // A null photoRV is reported as an uninitialized lateinit property named photoRV.
                if (rc == null) {
                    AppUtils3.throwLateinitError("photoRV");
                    throw null;
                }
                RecyclerView.Adapter rvA = rc.getAdapter();
                // The whole list is redrawn, since the removed row could have sat at any position.
                if (rvA != null) rvA.notifyDataSetChanged();
                break;

            case 1:
                PrivacyBrowserActivity browserActivity = (PrivacyBrowserActivity) this.target;
                // The popup is dismissed and its field cleared before the item runs, so the menu
                // is closed whichever item was chosen.
                PopupWindow pw = browserActivity.moreMenuWindow;
                if (pw != null) pw.dismiss();
                browserActivity.moreMenuWindow = null;
                String url = ((PrivacyBrowserViewModel) browserActivity.viewModel).getCurrentUrl();

                if (this.id == R.string.browser_share) {
                    Analytics.logEvent("browser_web", "browser_share");
                    // The title falls back to an empty string when there is no current tab, holder
                    // or title.
                    String title = "";
                    BrowserFragment bf = ((PrivacyBrowserViewModel) browserActivity.viewModel).currentTab;
                    if (bf != null) {
                        TabTitleInfo ti = bf.faviconHolder;
                        if (ti != null) {
                            if (ti.title != null) title = ti.title;
                        }
                    }

                    BundleUtils.share(browserActivity, url, title);
                } else if (this.id == R.string.browser_copy_link) {
                    Analytics.logEvent("browser_web", "browser_copy");
                    // A null URL is copied as an empty string.
                    BundleUtils.copyToClipboard(browserActivity, url == null ? "" : url);
                    AppUtils.showToastWithFlag(browserActivity, R.string.copied_link_to_clip, true);
                } else if (this.id == R.string.browser_bookmarks) {
                    Analytics.logEvent("browser_web", "browser_bookmark");
                    boolean fromThird = browserActivity.fromThirdParty;
                    Intent intent = new Intent(browserActivity, BookmarkActivity.class);
                    intent.putExtra("from_third", fromThird);
                    // Bookmarks and history both open for a result with request code 17 and carry
                    // from_third; settings is started without a result.
                    browserActivity.startActivityForResult(intent, 17);
                } else if (this.id == R.string.browser_add_bookmark) {
                    Analytics.logEvent("browser_web", "browser_add");
                    String t = "";

                    PrivacyBrowserViewModel vm = (PrivacyBrowserViewModel) browserActivity.viewModel;

                    BrowserFragment bf = vm.currentTab;
                    if (bf != null) {
                        if (bf.faviconHolder != null) {
                            if (bf.faviconHolder.title != null)
                                t = bf.faviconHolder.title;
                        }
                    }
                    url = url == null ? "" : url;

                    // The title and URL are paired in a CachedFile and handed, with the view
                    // model, to SwitchTaskRunnable code 29 launched through BaseViewModel.
                    CachedFile model = new CachedFile(t, url);
                    BaseViewModel.launch(new SwitchTaskRunnable(browserActivity, model, vm, (byte) 29));

                } else if (this.id == R.string.browser_history) {
                    Analytics.logEvent("browser_web", "browser_history");
                    boolean fromThird = browserActivity.fromThirdParty;
                    Intent intent = new Intent(browserActivity, HistoryActivity.class);
                    intent.putExtra("from_third", fromThird);
                    browserActivity.startActivityForResult(intent, 17);
                } else if (this.id == R.string.settings) {
                    Analytics.logEvent("browser_web", "browser_set");
                    boolean fromThird = browserActivity.fromThirdParty;
                    Intent intent = new Intent(browserActivity, BrowserSettingActivity.class);
                    intent.putExtra("from_third", fromThird);
                    browserActivity.startActivity(intent);
                }
                // Runs after every id, including one that matched none of the branches above.
                DocumentFile.afterMenuAction(browserActivity);
                break;
            case 2:
                RecycleFolderAdapter adapter = (RecycleFolderAdapter) this.target;
                TypedWrapper listener = adapter.itemListener;
                if (listener != null) {
                    FileEntry entry = (FileEntry) adapter.items.get(this.id);
                    RecycleFolderActivity activity = (RecycleFolderActivity) listener.target;
                    int launchMode = RecycleFolderActivity.REQUEST_PAGER;
                    // The pending pager position is reset to -1 before the pager starts.
                    ViewPagerActivity.pendingPosition = -1;
                    Intent pagerIntent = new Intent(activity, ViewPagerActivity.class);
                    pagerIntent.putExtra("path", entry.path);
                    pagerIntent.putExtra("show_all", false);
                    pagerIntent.putExtra("show_private", true);
                    pagerIntent.putExtra("show_recycle_bin", true);
                    pagerIntent.putExtra("frome_recycle_folder", true);
                    pagerIntent.putExtra("select_enter_detail", true);
                    // The pager opens for a result under request code 52130, on this entry's path,
                    // with the private and recycle-bin extras set to true and show_all set to
                    // false.
                    activity.startActivityForResult(pagerIntent, 52130);
                }
                break;
            case 3:
                OptionAdapter adapter2 = (OptionAdapter) this.target;
                OptionPicker picker = adapter2.picker;
                // Picking the already selected index skips select, but the popup is dismissed
                // either way.
                if (this.id != adapter2.selectedIndex) {
                    OptionPicker.select(picker, adapter2.options[this.id]);
                }

                picker.popup.dismiss();
                break;

            default:

                ProgressHolder holder = (ProgressHolder) this.target;
                ArrayList list = holder.items;
                // Positions outside the list are ignored.
                if (this.id >= 0 && this.id < list.size()) {
                    SourceItem item = (SourceItem) list.get(this.id);

                    // The listener is held weakly; once it is collected, the click does nothing.
                    // Only DelegatingSource items reach it, and other SourceItem kinds are
                    // skipped.
                    SourceListener sourceListener = (SourceListener) ((WeakReference) holder.listenerRef).get();
                    if (sourceListener != null) {
                        if (item instanceof DelegatingSource) {
                            DelegatingSource ds = (DelegatingSource) item;
                            sourceListener.onSourceSelected(ds.source);
                        }
                    }
                }
        }
    }
}
