/*
 * Handles throttled clicks for two browser screens, with kind choosing the screen: kind 0 serves
 * the bookmark edit dialog and every other kind serves the tab list view. The clicked view's id
 * picks the action, and a null view matches no button, so nothing happens. The bookmark branch
 * validates and saves an edited bookmark or clears an input. The tab branch opens a blank tab,
 * closes the list, asks to close all tabs, or undoes the last tab removal using undo state kept on
 * the TabListView.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.bases.component.activitys.BaseViewModel;
import com.talvelor.browser.bookmark.BookmarkActivity;
import com.talvelor.browser.bookmark.dialog.BookmarkDialog;
import com.talvelor.browser.bookmark.vm.BookmarkViewModel;
import com.talvelor.browser.home.PrivacyBrowserActivity;
import com.talvelor.browser.home.view.CloseAllTabDialog;
import com.talvelor.browser.home.view.TabListView;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

import java.util.ArrayList;

public final class ViewClickListener extends ThrottledClickListener {

    /**
     * Used for the error toast and the close-all dialog. The bookmark branch casts it to
     * BookmarkActivity, so there it must be one.
     */
    public final Context context;

    /**
     * 0 selects the bookmark dialog branch; any other value selects the tab list branch.
     */
    public final byte kind;

    /**
     * The view being served, cast on each click: a BookmarkDialog for kind 0 and a TabListView
     * otherwise.
     */
    public final KeyEvent.Callback callback;

    public ViewClickListener(KeyEvent.Callback callback, Context context, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.context = context;
    }

    /**
     * The nested id checks form an if-else chain, and each match breaks out of the switch after
     * acting.
     */
    @Override
    public final void onThrottledClick(View view) {
        Integer num = null;
        switch (this.kind) {
            case 0:
                KeyEvent.Callback callback = this.callback;
                BookmarkDialog bookmarkDialog = (BookmarkDialog) callback;
                if (view != null) {
                    num = Integer.valueOf(view.getId());
                }
                if (num == null || num.intValue() != R.id.iv_clear_title) {
                    if (num == null || num.intValue() != R.id.iv_clear_url) {
                        if (num == null || num.intValue() != R.id.tv_confirm) {
                            if (num != null && num.intValue() == R.id.tv_cancel) {
                                bookmarkDialog.dismiss();
                                break;
                            }
                        } else {
                            // The URL is trimmed before it is checked. An empty field, or text
                            // that does not fully match Patterns.WEB_URL, shows an error toast and
                            // leaves the dialog open.
                            String url = StringHelpers.trimmed(String.valueOf(((BookmarkDialogBinding) bookmarkDialog.binding).urlInput.getText())).toString();
                            if (url.length() == 0 || !Patterns.WEB_URL.matcher(url).matches()) {
                                Context context = (BookmarkActivity) this.context;
                                AppUtils.showErrorToastWithIcon(context, context.getString(2131887656));
                            } else {
                                AnalyticsLogger.logEvent("browser_bookmark", "bookmark_edit_ok");
                                BookmarkSaveOrEngineAction bookmarkSaveOrEngineAction = bookmarkDialog.saveAction;
                                // The title is saved untrimmed, unlike the URL. Both are written
                                // into the bookmark held by saveAction before the save task, built
                                // from the activity, its view model and the list position, is
                                // queued through BaseViewModel.runAsync.
                                String title = String.valueOf(((BookmarkDialogBinding) bookmarkDialog.binding).titleInput.getText());
                                BrowserBookmark browserBookmark = (BrowserBookmark) bookmarkSaveOrEngineAction.target;
                                BaseBindingActivity activity = (BookmarkActivity) bookmarkSaveOrEngineAction.argument;
                                int position = bookmarkSaveOrEngineAction.position;
                                int activityFlags = BookmarkActivity.FLAGS;
                                browserBookmark.title = title;
                                browserBookmark.url = url;
                                BookmarkViewModel viewModel = (BookmarkViewModel) activity.viewModel;
                                BaseViewModel.runAsync(new SaveBookmarkTask(activity, browserBookmark, viewModel, position, (byte) 0));
                                bookmarkDialog.dismiss();
                                break;
                            }
                        }
                    } else {
                        ((BookmarkDialogBinding) bookmarkDialog.binding).urlInput.setText("");
                        // Visibility 4 is INVISIBLE, which hides the clear button but keeps its
                        // layout space; the title's clear button below is handled the same way.
                        view.setVisibility(4);
                        break;
                    }
                } else {
                    ((BookmarkDialogBinding) bookmarkDialog.binding).titleInput.setText("");
                    view.setVisibility(4);
                    break;
                }
                break;
            default:
                // The binding, adapter and handler are read once up front because the undo path
                // uses all three.
                TabListView tabListView = (TabListView) this.callback;
                TabListBinding binding = tabListView.binding;
                TabAdapter adapter = tabListView.adapter;
                Handler handler = tabListView.handler;
                if (view != null) {
                    num = Integer.valueOf(view.getId());
                }
                if (num == null || num.intValue() != R.id.iv_back) {
                    if (num == null || num.intValue() != R.id.iv_add) {
                        if (num == null || num.intValue() != R.id.iv_delete) {
                            if (num != null && num.intValue() == R.id.tv_undo) {
                                AnalyticsLogger.logEvent("browser_tab", "tab_single_undo");
                                // Undo restores either the whole saved list, when all tabs were
                                // removed, or the single removed tab at its old index.
                                if (tabListView.allRemoved) {
                                    ArrayList arrayList = tabListView.removedTabs;
                                    if (arrayList != null) {
                                        adapter.prepare();
                                        adapter.items.clear();
                                        adapter.prepare();
                                        adapter.items.addAll(arrayList);
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    int removedIndex = tabListView.removedIndex;
                                    if (removedIndex >= 0) {
                                        adapter.prepare();
                                        // Reinsertion needs 0 <= index <= size. With three tabs,
                                        // index 3 appends at the end and index 4 is skipped. The
                                        // pending tab's deleted flag is cleared in either case.
                                        if (removedIndex <= adapter.items.size() && tabListView.removedTab != null) {
                                            adapter.prepare();
                                            adapter.items.add(tabListView.removedIndex, tabListView.removedTab);
                                        }
                                    }
                                    TabItem pendingTab = tabListView.pendingTab;
                                    if (pendingTab != null) {
                                        pendingTab.deleted = false;
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                                // Queued handler messages 16, 17 and 18 are removed, so none of
                                // them runs after the undo.
                                if (handler.hasMessages(16)) {
                                    handler.removeMessages(16);
                                }
                                if (handler.hasMessages(18)) {
                                    handler.removeMessages(18);
                                }
                                if (handler.hasMessages(17)) {
                                    handler.removeMessages(17);
                                }
                                binding.undoLayout.setVisibility(4);
                                binding.messageText.setText(2131886880);
                                // All undo state is reset, so a second undo has nothing to
                                // restore: index -1 skips insertion and the list is only redrawn.
                                tabListView.pendingTab = null;
                                tabListView.removedTab = null;
                                tabListView.removedIndex = -1;
                                tabListView.removedTabs = null;
                                tabListView.allRemoved = false;
                                break;
                            }
                        } else {
                            AnalyticsLogger.logEvent("browser_tab", "tab_all_off");
                            // The close-all dialog gets a DeleteConfirmListener for this view and
                            // is kept in closeAllDialog.
                            CloseAllTabDialog closeAllTabDialog = new CloseAllTabDialog(this.context, new DeleteConfirmListener(tabListView, (byte) 24));
                            closeAllTabDialog.show();
                            tabListView.closeAllDialog = closeAllTabDialog;
                            break;
                        }
                    } else {
                        // A new blank tab opens through the view model of the browser activity
                        // behind the callback, and then the list closes the same way as back.
                        AnalyticsLogger.logEvent("browser_tab", "tab_create");
                        int tabFlags = TabListView.FLAGS;
                        tabListView.prepareClose();
                        TabViewCallback tabViewCallback = tabListView.getTabViewCallback();
                        if (tabViewCallback != null) {
                            BaseBindingActivity browserActivity = (PrivacyBrowserActivity) ((TaggedDelegate) tabViewCallback).target;
                            int browserFlags = PrivacyBrowserActivity.FLAGS;
                            ((PrivacyBrowserViewModel) browserActivity.viewModel).openTab("about:blank", true);
                        }
                        tabListView.setVisibility(8);
                        TabViewCallback tabViewCallback2 = tabListView.getTabViewCallback();
                        if (tabViewCallback2 != null) {
                            ((TaggedDelegate) tabViewCallback2).onDismiss();
                            break;
                        }
                    }
                } else {
                    // Back runs prepareClose, hides the list with GONE (8) and tells the callback
                    // it was dismissed, if a callback is set.
                    int tabFlags = TabListView.FLAGS;
                    tabListView.prepareClose();
                    tabListView.setVisibility(8);
                    TabViewCallback tabViewCallback3 = tabListView.getTabViewCallback();
                    if (tabViewCallback3 != null) {
                        ((TaggedDelegate) tabViewCallback3).onDismiss();
                        break;
                    }
                }
                break;
        }
    }
}
