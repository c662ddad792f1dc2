/*
 * Routes clicks from several browser screens to one action each, chosen by the type byte fixed at
 * construction: 0 handles bookmark rows through BookmarkAdapter2, 1 the bookmark screen's toolbar,
 * 2 leaving the settings screen, 3 the history screen, 4 the browser's bottom and top bars, and
 * any other value the confirm click of the search engine dialog. The target field holds the screen
 * object, and each branch casts it to the class that branch expects. Each branch reads the clicked
 * view's id, runs at most one action and returns, so a click on an id a branch does not list does
 * nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.talvelor.bases.component.activitys.BaseViewModel;
import com.talvelor.browser.bookmark.BookmarkActivity;
import com.talvelor.browser.bookmark.dialog.BookmarkDialog;
import com.talvelor.browser.bookmark.dialog.DeleteHistoryDialog;
import com.talvelor.browser.bookmark.vm.BookmarkViewModel;
import com.talvelor.browser.history.HistoryActivity;
import com.talvelor.browser.home.PrivacyBrowserActivity;
import com.talvelor.browser.home.view.TabListView;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;
import com.talvelor.browser.setting.BrowserSettingActivity;
import com.talvelor.browser.setting.dialog.SearchEngineChooseDialog;

import java.util.ArrayList;

public final class HomeClickListener extends ThrottledClickListener {

    /**
     * Cast per type at click time: BookmarkAdapter2 for 0, BookmarkActivity for 1,
     * BrowserSettingActivity for 2, HistoryActivity for 3, PrivacyBrowserActivity for 4 and
     * SearchEngineChooseDialog otherwise. A type and target that do not match are not caught here;
     * the cast throws a ClassCastException only when the view is clicked.
     */
    public final Object target;

    // Selects which click action this listener handles
    public final byte type;

    /**
     * Used for types 2 and up; it calls no superclass constructor with an interval, so the
     * superclass's no-argument constructor applies. The caller must pair the byte with a target of
     * the class its branch casts to.
     */
    public HomeClickListener(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    /**
     * Row clicks of the bookmark list: passes 500 to the superclass and fixes the type to 0.
     */
    public HomeClickListener(BookmarkAdapter2 bookmarkAdapter2) {
        super(500);
        this.type = (byte) 0;
        this.target = bookmarkAdapter2;
    }

    /**
     * Toolbar clicks of the bookmark screen: passes 200 to the superclass and fixes the type to 1.
     */
    public HomeClickListener(BookmarkActivity bookmarkActivity) {
        super(200);
        this.type = (byte) 1;
        this.target = bookmarkActivity;
    }

    @Override
    public final void onThrottledClick(View view) {
        // Shared by the branches that look at view ids; it stays null when the view is null, and
        // then no id test matches, so the click is ignored.
        Integer viewId;
        switch (this.type) {
            // The row position comes from the view's R.id.item_position tag. A tag that is missing
            // or not an Integer, or a position outside the list, is ignored; with 3 items a tag of
            // 3 fails the test because only 0 to 2 pass.
            case 0:
                BookmarkAdapter2 bookmarkAdapter2 = (BookmarkAdapter2) this.target;
                Object tag = view.getTag(R.id.item_position);
                if (tag instanceof Integer) {
                    int intValue = ((Number) tag).intValue();
                    if (intValue >= 0 && intValue < bookmarkAdapter2.getItemCount()) {
                        bookmarkAdapter2.itemListener.onItemClick(view, bookmarkAdapter2.items.get(intValue), intValue);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                BookmarkActivity bookmarkActivity = (BookmarkActivity) this.target;
                if (view != null) {
                    viewId = Integer.valueOf(view.getId());
                } else {
                    viewId = null;
                }
                // Both ids act as the select-all control: the view's selected flag is flipped,
                // every bookmark in the adapter's list gets the new flag and the whole range is
                // redrawn, then the same list and flag go to the view model's setAllSelected so
                // its selection follows the screen.
                if ((viewId != null && viewId.intValue() == R.id.iv_all_select) || (viewId != null && viewId.intValue() == R.id.exe_all_tv)) {
                    view.setSelected(!view.isSelected());
                    BookmarkAdapter bookmarkAdapter = bookmarkActivity.adapter;
                    if (bookmarkAdapter != null) {
                        boolean isSelected = view.isSelected();
                        bookmarkAdapter.prepare();
                        ArrayList<BrowserBookmark> list = bookmarkAdapter.items;
                        for (BrowserBookmark browserBookmark : list) {
                            browserBookmark.selected = isSelected;
                        }
                        // Redraws positions 0 to getItemCount() - 1 in one call, so each row shows
                        // its new selected flag.
                        bookmarkAdapter.notifyItemRangeChanged(0, bookmarkAdapter.getItemCount());
                    }
                    BookmarkViewModel bookmarkViewModel = (BookmarkViewModel) bookmarkActivity.viewModel;
                    boolean isSelected2 = view.isSelected();
                    BookmarkAdapter2 bookmarkAdapter22 = bookmarkActivity.adapter;
                    if (bookmarkAdapter22 != null) {
                        bookmarkAdapter22.prepare();
                        if (bookmarkAdapter22.items != null) {
                            bookmarkViewModel.setAllSelected(bookmarkAdapter22.items, isSelected2);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (viewId != null && viewId.intValue() == R.id.iv_close) {
                    int i = BookmarkActivity.DEFAULT_VALUE;
                    // The close button leaves edit mode and does nothing else.
                    bookmarkActivity.setEditMode(false);
                    return;
                } else if (viewId != null && viewId.intValue() == R.id.iv_back) {
                    // The back button on the bookmark screen finishes the activity.
                    bookmarkActivity.finish();
                    return;
                } else if (viewId != null && viewId.intValue() == R.id.iv_edit_ll) {
                    int i2 = BookmarkActivity.DEFAULT_VALUE;
                    ArrayList list2 = ((BookmarkViewModel) bookmarkActivity.viewModel).selectedItems;
                    // Editing needs exactly one selected bookmark; with none, or with two or more,
                    // the click is ignored.
                    if (list2 == null || list2 == null || list2.size() != 1) {
                        return;
                    }
                    ArrayList list3 = ((BookmarkViewModel) bookmarkActivity.viewModel).selectedItems;
                    if (list3 != null) {
                        BrowserBookmark browserBookmark3 = (BrowserBookmark) list3.get(0);
                        int i3 = browserBookmark3.position;
                        // A negative stored position is ignored. Otherwise the dialog opens with
                        // the bookmark's title and URL, and its save action gets the bookmark, the
                        // activity and that position.
                        if (i3 >= 0) {
                            new BookmarkDialog(bookmarkActivity, new CachedFile(browserBookmark3.title, browserBookmark3.url), new BookmarkSaveOrEngineAction(browserBookmark3, bookmarkActivity, i3, (byte) 0)).show();
                            return;
                        }
                        return;
                    }
                    return;
                } else if (viewId != null && viewId.intValue() == R.id.iv_delete_ll) {
                    // The event is logged on every delete click, even when nothing is selected.
                    Analytics.logEvent("browser_bookmark", "bookmark_delete");
                    int i4 = BookmarkActivity.DEFAULT_VALUE;
                    BookmarkViewModel bookmarkViewModel2 = (BookmarkViewModel) bookmarkActivity.viewModel;
                    bookmarkViewModel2.getClass();
                    ArrayList list4 = bookmarkViewModel2.selectedItems;
                    // Deletion runs only when the selection is not empty; the work goes to
                    // BaseViewModel.execute as an InitRunnable of kind 11, not on this click
                    // thread.
                    if (list4 != null && list4.size() != 0) {
                        BaseViewModel.execute(new InitRunnable(bookmarkActivity, bookmarkViewModel2, (byte) 11));
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 2:
                ((BrowserSettingActivity) this.target).finish();
                return;
            case 3:
                HistoryActivity historyActivity = (HistoryActivity) this.target;
                if (view != null) {
                    viewId = Integer.valueOf(view.getId());
                } else {
                    viewId = null;
                }
                // On the history screen, back finishes the activity. Clear logs its event and
                // opens a DeleteHistoryDialog in the bottom-sheet style, whose confirm step is a
                // HistoryDeleteListener of kind 2. Any other id is ignored.
                if (viewId == null || viewId.intValue() != R.id.iv_back) {
                    if (viewId != null && viewId.intValue() == R.id.iv_clear) {
                        Analytics.logEvent("browser_history", "history_all_delete");
                        DeleteHistoryDialog deleteHistoryDialog = new DeleteHistoryDialog(historyActivity, R.style.BottomSheetDialog);
                        deleteHistoryDialog.onConfirm = new HistoryDeleteListener(historyActivity, (byte) 2);
                        deleteHistoryDialog.show();
                        return;
                    }
                    return;
                }
                historyActivity.finish();
                return;
            case 4:
                if (view != null) {
                    viewId = Integer.valueOf(view.getId());
                } else {
                    viewId = null;
                }
                // The home button does not match here; it falls through to the end of this case,
                // which loads about:blank in the current tab.
                if (viewId == null || viewId.intValue() != R.id.iv_home) {
                    if (viewId != null && viewId.intValue() == R.id.iv_previous) {
                        Analytics.logEvent("browser_web", "browser_last");
                        PrivacyBrowserActivity privacyBrowserActivity = (PrivacyBrowserActivity) this.target;
                        int i5 = PrivacyBrowserActivity.DEFAULT_VALUE;
                        ((PrivacyBrowserViewModel) privacyBrowserActivity.viewModel).goBack();
                        return;
                    } else if (viewId != null && viewId.intValue() == R.id.iv_next) {
                        Analytics.logEvent("browser_web", "browser_next");
                        PrivacyBrowserActivity privacyBrowserActivity2 = (PrivacyBrowserActivity) this.target;
                        int i6 = PrivacyBrowserActivity.DEFAULT_VALUE;
                        BrowserFragment browserFragment = ((PrivacyBrowserViewModel) privacyBrowserActivity2.viewModel).currentTab;
                        if (browserFragment != null) {
                            // Runs under the tab fragment's lock. The binding is read again before
                            // goForward because getBinding can return null, and forward moves only
                            // when the web view reports it can.
                            synchronized (browserFragment) {
                                ProgressOverlay pageBinding = browserFragment.getBinding();
                                if (pageBinding != null ? pageBinding.webView.canGoForward() : false) {
                                    ProgressOverlay pageBinding2 = browserFragment.getBinding();
                                    if (pageBinding2 != null) {
                                        pageBinding2.webView.goForward();
                                    }
                                }
                            }
                        }
                        return;
                    } else if (viewId != null && viewId.intValue() == R.id.fl_page_count) {
                        Analytics.logEvent("browser_web", "browser_tab");
                        PrivacyBrowserActivity privacyBrowserActivity3 = (PrivacyBrowserActivity) this.target;
                        int i7 = PrivacyBrowserActivity.DEFAULT_VALUE;
                        PrivacyBrowserViewModel viewModel = (PrivacyBrowserViewModel) privacyBrowserActivity3.viewModel;
                        viewModel.getClass();
                        // Opening the tab list builds one TabItem per tab, holding its title, page
                        // snapshot, icon and whether it is the current tab.
                        ArrayList arrayList = new ArrayList();
                        java.util.List list5 = viewModel.tabs;
                        int tabCount = list5.size();
                        int i9 = 0;
                        int i8 = 0;
                        int index = 0;
                        // i8 counts the tab's position and i9 keeps the position of the current
                        // tab. If no tab equals currentTab, i9 stays 0 and the list opens at its
                        // top.
                        while (index < tabCount) {
                            Object item = list5.get(index);
                            index++;
                            int i10 = i8 + 1;
                            if (i8 < 0) {
                                vx8.V();
                                throw null;
                            }
                            BrowserFragment browserFragment5 = (BrowserFragment) item;
                            TabTitleInfo tabTitleInfo = browserFragment5.faviconHolder;
                            boolean b2 = kotlin.jvm.internal.Intrinsics.areEqual(viewModel.currentTab, browserFragment5);
                            ProgressOverlay pageBinding3 = browserFragment5.getBinding();
                            boolean isHomePage = BrowserUrlUtils.isHomeUrl(pageBinding3 != null ? pageBinding3.webView.getUrl() : null);
                            View view2 = browserFragment5.getView();
                            Drawable background = view2 != null ? view2.getBackground() : null;
                            // A home-page tab gets a fixed background color only while its
                            // snapshot is drawn; the old background is put back right after.
                            if (isHomePage && view2 != null) {
                                view2.setBackgroundResource(R.color.color_141523);
                            }
                            Bitmap bitmap = null;
                            if (view2 != null) {
                                int measuredWidth = view2.getMeasuredWidth();
                                int measuredHeight = view2.getMeasuredHeight();
                                // A view that has no measured size yet gives no snapshot, so its
                                // TabItem carries a null bitmap.
                                if (measuredWidth <= 0 || measuredHeight <= 0) {
                                    bitmap = null;
                                } else {
                                    bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.RGB_565);
                                    if (bitmap != null) {
                                        Canvas canvas = new Canvas(bitmap);
                                        // The bitmap is filled with white (-1) first, so parts of
                                        // the page that draw nothing come out white.
                                        canvas.drawColor(-1);
                                        view2.draw(canvas);
                                    }
                                }
                            }
                            if (isHomePage && view2 != null) {
                                view2.setBackground(background);
                            }
                            // Cut off the top part of snapshots taken from the home page
                            if (isHomePage && bitmap != null && bitmap.getHeight() > 1) {
                                // Worked number: a snapshot 990 pixels high gives 990 / 3.3 = 300,
                                // so rows 300 to 989 are kept and the new bitmap is 690 pixels
                                // high. The height > 1 test keeps a 1-pixel bitmap out of this
                                // cut.
                                int height = (int) (bitmap.getHeight() / 3.3d);
                                bitmap = Bitmap.createBitmap(bitmap, 0, height, bitmap.getWidth(), bitmap.getHeight() - height);
                            }
                            String str3 = tabTitleInfo.title;
                            Bitmap bitmap2 = tabTitleInfo.bitmap;
                            // A tab with no icon gets the app's default web icon, drawn at its own
                            // size into a new ARGB_8888 bitmap.
                            if (bitmap2 == null) {
                                Drawable a2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(LockApplication.instance, R.drawable.browser_ic_web_icon_default);
                                if (a2 == null) {
                                    bitmap2 = null;
                                } else {
                                    Canvas canvas2 = new Canvas();
                                    Bitmap createBitmap = Bitmap.createBitmap(a2.getIntrinsicWidth(), a2.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                                    canvas2.setBitmap(createBitmap);
                                    a2.setBounds(0, 0, a2.getIntrinsicWidth(), a2.getIntrinsicHeight());
                                    a2.draw(canvas2);
                                    bitmap2 = createBitmap;
                                }
                                bitmap2.getClass();
                            }
                            arrayList.add(new TabItem(str3, bitmap, bitmap2, b2));
                            if (b2) {
                                i9 = i8;
                            }
                            i8 = i10;
                        }
                        Number valueOf = Integer.valueOf(i9);
                        TabListView tabListView = ((BrowserBinding) ((PrivacyBrowserActivity) this.target).binding).tabList;
                        int intValue2 = valueOf.intValue();
                        TabListBinding tabListHolder = tabListView.binding;
                        // A delayed scroll left over from an earlier opening is removed first, so
                        // it cannot move the list after the new data is set.
                        ScrollRunnable scrollRunnable = tabListView.pendingScroll;
                        if (scrollRunnable != null) {
                            tabListHolder.recyclerView.removeCallbacks(scrollRunnable);
                        }
                        tabListView.adapter.setData(arrayList);
                        RecyclerView.LayoutManager layoutManager = tabListHolder.recyclerView.getLayoutManager();
                        GridLayoutManager gridLayoutManager;
                        if (layoutManager instanceof GridLayoutManager) {
                            gridLayoutManager = (GridLayoutManager) layoutManager;
                        } else {
                            gridLayoutManager = null;
                        }
                        int spanCount;
                        if (gridLayoutManager != null) {
                            spanCount = gridLayoutManager.getSpanCount();
                        } else {
                            // Without a GridLayoutManager one item counts as a row; no scroll
                            // happens at once, and only the delayed ScrollRunnable is posted.
                            spanCount = 1;
                        }
                        // Scroll to the start of the row that holds the current tab
                        int rowStart;
                        if (intValue2 > 0) {
                            // Worked number: with the current tab at 7 and 3 columns, 7 / 3 * 3 =
                            // 6, so the row holding tabs 6 to 8 starts the view.
                            rowStart = intValue2 / spanCount * spanCount;
                        } else {
                            rowStart = 0;
                        }
                        if (gridLayoutManager != null) {
                            gridLayoutManager.scrollToPositionWithOffset(rowStart, 0);
                        }
                        // The same position is scrolled to again after 300 ms by a ScrollRunnable
                        // of kind 6; it is stored in pendingScroll so the next opening can remove
                        // it.
                        ScrollRunnable scrollRunnable2 = new ScrollRunnable(tabListView, rowStart, (byte) 6);
                        tabListView.pendingScroll = scrollRunnable2;
                        tabListHolder.recyclerView.postDelayed(scrollRunnable2, 300L);
                        ((BrowserBinding) ((PrivacyBrowserActivity) this.target).binding).tabList.setVisibility(0);
                        ((BrowserBinding) ((PrivacyBrowserActivity) this.target).binding).rootLayout.setBackgroundResource(R.color.color_141523);
                        // Once the list is shown and the root background is changed, a CachedFile
                        // of the current tab and FALSE is emitted to navigationState; with no
                        // current tab nothing is emitted.
                        PrivacyBrowserViewModel viewModel2 = (PrivacyBrowserViewModel) ((PrivacyBrowserActivity) this.target).viewModel;
                        BrowserFragment browserFragment7 = viewModel2.currentTab;
                        if (browserFragment7 != null) {
                            viewModel2.navigationState.emit(new CachedFile(browserFragment7, Boolean.FALSE));
                            return;
                        }
                        return;
                    } else if (viewId != null && viewId.intValue() == R.id.iv_back) {
                        PrivacyBrowserActivity privacyBrowserActivity4 = (PrivacyBrowserActivity) this.target;
                        int i13 = PrivacyBrowserActivity.DEFAULT_VALUE;
                        // The back event is logged only when the current URL counts as the home
                        // page.
                        if (BrowserUrlUtils.isHomeUrl(((PrivacyBrowserViewModel) privacyBrowserActivity4.viewModel).getCurrentUrl())) {
                            Analytics.logEvent("browser_home", "browser_back");
                        }
                        KeyboardUtils.hideKeyboard((PrivacyBrowserActivity) this.target);
                        PrivacyBrowserActivity privacyBrowserActivity5 = (PrivacyBrowserActivity) this.target;
                        // While browsing data is being cleared, back clicks are ignored, so the
                        // clearing cannot be started twice.
                        if (privacyBrowserActivity5.isClearing) {
                            return;
                        }
                        // With the search field focused, back only drops the focus and posts a
                        // BrowserActionRunnable of kind 2 to the root view; the browser stays
                        // open.
                        if (((BrowserBinding) privacyBrowserActivity5.binding).etTopSearch.hasFocus()) {
                            ((BrowserBinding) ((PrivacyBrowserActivity) this.target).binding).etTopSearch.clearFocus();
                            ((BrowserBinding) ((PrivacyBrowserActivity) this.target).binding).rootView.post(new BrowserActionRunnable((PrivacyBrowserActivity) this.target, (byte) 2));
                            return;
                        }
                        ((PrivacyBrowserViewModel) ((PrivacyBrowserActivity) this.target).viewModel).getClass();
                        // When clear-on-exit is on, back starts clearBrowsingData and does not
                        // call finish here; otherwise the activity finishes at once.
                        if (PrivacyBrowserViewModel.isClearOnExitEnabled()) {
                            ((PrivacyBrowserActivity) this.target).clearBrowsingData();
                            return;
                        } else {
                            ((PrivacyBrowserActivity) this.target).finish();
                            return;
                        }
                    } else if (viewId != null && viewId.intValue() == R.id.iv_web_reload) {
                        PrivacyBrowserActivity privacyBrowserActivity6 = (PrivacyBrowserActivity) this.target;
                        int i14 = PrivacyBrowserActivity.DEFAULT_VALUE;
                        // The reload button's selected state marks a page that is loading. When
                        // selected while the search field has focus, the click only empties the
                        // field.
                        if (((BrowserBinding) privacyBrowserActivity6.binding).ivWebReload.isSelected() && ((BrowserBinding) ((PrivacyBrowserActivity) this.target).binding).etTopSearch.hasFocus()) {
                            ((BrowserBinding) ((PrivacyBrowserActivity) this.target).binding).etTopSearch.setText("");
                            return;
                        }
                        boolean stopSelected = ((BrowserBinding) ((PrivacyBrowserActivity) this.target).binding).ivWebReload.isSelected();
                        PrivacyBrowserViewModel reloadViewModel = (PrivacyBrowserViewModel) ((PrivacyBrowserActivity) this.target).viewModel;
                        // Selected means stop: the progress bar is hidden and loading stops. Not
                        // selected means reload: the progress bar is shown and the page reloads.
                        // Both run under the tab's lock and read the binding again, as it may be
                        // null.
                        if (stopSelected) {
                            BrowserFragment stopTab = reloadViewModel.currentTab;
                            if (stopTab != null) {
                                synchronized (stopTab) {
                                    ProgressOverlay stopBinding = stopTab.getBinding();
                                    if (stopBinding != null) {
                                        stopBinding.progressBar.setVisibility(8);
                                    }
                                    ProgressOverlay stopBinding2 = stopTab.getBinding();
                                    if (stopBinding2 != null) {
                                        stopBinding2.webView.stopLoading();
                                    }
                                }
                            }
                        } else {
                            BrowserFragment reloadTab = reloadViewModel.currentTab;
                            if (reloadTab != null) {
                                synchronized (reloadTab) {
                                    ProgressOverlay reloadBinding = reloadTab.getBinding();
                                    if (reloadBinding != null) {
                                        reloadBinding.progressBar.setVisibility(0);
                                    }
                                    ProgressOverlay reloadBinding2 = reloadTab.getBinding();
                                    if (reloadBinding2 != null) {
                                        reloadBinding2.webView.reload();
                                    }
                                }
                            }
                        }
                        return;
                    } else if (viewId != null && viewId.intValue() == R.id.iv_menu) {
                        PrivacyBrowserActivity privacyBrowserActivity7 = (PrivacyBrowserActivity) this.target;
                        int i15 = PrivacyBrowserActivity.DEFAULT_VALUE;
                        // The menu event is logged only when the current URL counts as the home
                        // page; the menu opens either way.
                        if (BrowserUrlUtils.isHomeUrl(((PrivacyBrowserViewModel) privacyBrowserActivity7.viewModel).getCurrentUrl())) {
                            Analytics.logEvent("browser_home", "browser_more");
                        }
                        ((PrivacyBrowserActivity) this.target).showMoreMenu();
                        return;
                    } else {
                        return;
                    }
                }
                // Home loads about:blank in the current tab; with no current tab only the event is
                // logged.
                Analytics.logEvent("browser_web", "browser_home");
                PrivacyBrowserActivity privacyBrowserActivity8 = (PrivacyBrowserActivity) this.target;
                int i16 = PrivacyBrowserActivity.DEFAULT_VALUE;
                BrowserFragment homeTab = ((PrivacyBrowserViewModel) privacyBrowserActivity8.viewModel).currentTab;
                if (homeTab != null) {
                    homeTab.loadUrl("about:blank");
                }
                return;
            default:
                SearchEngineChooseDialog searchEngineChooseDialog = (SearchEngineChooseDialog) this.target;
                // The chosen engine goes to the onEngineSelected callback before the dialog is
                // dismissed, so the callback runs while the dialog is still showing.
                searchEngineChooseDialog.getOnEngineSelected().invoke(searchEngineChooseDialog.getSelectedEngine());
                searchEngineChooseDialog.dismiss();
                return;
        }
    }
}
