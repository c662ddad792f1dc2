package com.talvelor.browser.home.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.browser.home.PrivacyBrowserActivity;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

import java.util.ArrayList;

import unnamed.MessageRouter;
import unnamed.DensityUtils;
import unnamed.ScrollRunnable;
import unnamed.TabAdapter;
import unnamed.TabItem;
import unnamed.TabItemDecoration;
import unnamed.TabListBinding;
import unnamed.TabViewCallback;
import unnamed.ViewClickListener;

/**
 * The browser's tab switcher: a grid of the open tabs over the page. A closed tab (or all tabs)
 * can be restored with undo for a few seconds; only then is it closed in the view model
 * (handler messages 16 and 18, handled by MessageRouter kind 26; 17 hides the undo bar).
 */
public final class TabListView extends FrameLayout {
    public static final int FLAGS = 0;
    private static final long UNDO_DELAY = 3000L;

    public final TabListBinding binding;
    public final TabAdapter adapter;
    public final Handler handler = new MessageRouter(this, Looper.getMainLooper(), (byte) 26);

    public TabViewCallback tabViewCallback;
    public ScrollRunnable pendingScroll;
    public CloseAllTabDialog closeAllDialog;

    /** The tab closed last, its position and its item, kept for undo. */
    public TabItem pendingTab;
    public TabItem removedTab;
    public int removedIndex = -1;
    /** All tabs removed by close-all, kept for undo. */
    public ArrayList removedTabs;
    public boolean allRemoved;

    private int currentOrientation;

    public TabListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.browser_view_tab_list, this, true);
        binding = new TabListBinding(view, view.findViewById(R.id.iv_back), view.findViewById(R.id.iv_add),
                view.findViewById(R.id.iv_delete), view.findViewById(R.id.rv_tab_list),
                view.findViewById(R.id.ll_tab_undo), view.findViewById(R.id.tv_tab_message),
                view.findViewById(R.id.tv_undo));
        adapter = new TabAdapter(this, (itemView, item, position) -> selectTab(position));
        currentOrientation = context.getResources().getConfiguration().orientation;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, spanCountFor(currentOrientation)));
        binding.recyclerView.addItemDecoration(new TabItemDecoration(this,
                DensityUtils.getDimensionPx(R.dimen.cm_dp_7), DensityUtils.getDimensionPx(R.dimen.cm_dp_20)));
        binding.recyclerView.setAdapter(adapter);
        ViewClickListener clickListener = new ViewClickListener(this, context, (byte) 1);
        binding.backButton.setOnClickListener(clickListener);
        binding.addButton.setOnClickListener(clickListener);
        binding.deleteButton.setOnClickListener(clickListener);
        binding.undoButton.setOnClickListener(clickListener);
    }

    private static int spanCountFor(int orientation) {
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? 3 : 2;
    }

    public TabViewCallback getTabViewCallback() {
        return tabViewCallback;
    }

    public void setTabViewCallback(TabViewCallback callback) {
        this.tabViewCallback = callback;
    }

    public int getCurrentOrientation() {
        return currentOrientation;
    }

    public void onOrientationChanged(int orientation) {
        currentOrientation = orientation;
        if (binding.recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) binding.recyclerView.getLayoutManager()).setSpanCount(spanCountFor(orientation));
        }
        binding.recyclerView.invalidateItemDecorations();
    }

    private PrivacyBrowserViewModel viewModel() {
        return (PrivacyBrowserViewModel) ((PrivacyBrowserActivity) getContext()).viewModel;
    }

    /** A tab card was tapped: switch to it and close the switcher. */
    private void selectTab(int position) {
        prepareClose();
        viewModel().switchToTab(position);
        setVisibility(GONE);
        if (tabViewCallback != null) {
            tabViewCallback.onDismiss();
        }
    }

    /** Removes a tab from the grid and offers undo; the tab is closed when the undo time ends. */
    public void closeTab(int position) {
        adapter.prepare();
        if (position < 0 || position >= adapter.items.size()) {
            return;
        }
        // A removal still waiting is committed first, so each undo restores only the last one.
        prepareClose();
        TabItem tab = (TabItem) adapter.items.get(position);
        tab.deleted = true;
        pendingTab = tab;
        removedTab = tab;
        removedIndex = position;
        allRemoved = false;
        adapter.removeItem(position);
        showUndo(2131886880);
        handler.sendMessageDelayed(Message.obtain(handler, 16, position), UNDO_DELAY);
        handler.sendEmptyMessageDelayed(17, UNDO_DELAY);
    }

    /** Empties the grid after close-all was confirmed, with undo. */
    public void removeAllTabs() {
        prepareClose();
        adapter.prepare();
        removedTabs = new ArrayList(adapter.items);
        allRemoved = true;
        adapter.setData(null);
        showUndo(2131886880);
        handler.sendEmptyMessageDelayed(18, UNDO_DELAY);
        handler.sendEmptyMessageDelayed(17, UNDO_DELAY);
    }

    private void showUndo(int messageRes) {
        binding.messageText.setText(messageRes);
        binding.undoLayout.setVisibility(VISIBLE);
    }

    /** Closes the removed tab in the view model (message 16). */
    public void removeTab(int index) {
        viewModel().closeTab(index);
        pendingTab = null;
        removedTab = null;
        removedIndex = -1;
    }

    /** Closes all tabs in the view model after close-all (message 18); a blank tab is opened. */
    public void refreshTabs() {
        removedTabs = null;
        allRemoved = false;
        viewModel().clearAllTabs(true);
        setVisibility(GONE);
        if (tabViewCallback != null) {
            tabViewCallback.onDismiss();
        }
    }

    /** Commits a removal still waiting for its undo time, before the switcher closes. */
    public void prepareClose() {
        if (handler.hasMessages(16)) {
            handler.removeMessages(16);
            if (removedIndex >= 0) {
                removeTab(removedIndex);
            }
        }
        if (handler.hasMessages(18)) {
            handler.removeMessages(18);
            refreshTabs();
        }
        handler.removeMessages(17);
        binding.undoLayout.setVisibility(INVISIBLE);
    }

    /** Closes the switcher on back: pending removals are committed and snapshots released. */
    public void dismissTabs() {
        prepareClose();
        if (pendingScroll != null) {
            binding.recyclerView.removeCallbacks(pendingScroll);
            pendingScroll = null;
        }
        adapter.setData(null);
    }
}
